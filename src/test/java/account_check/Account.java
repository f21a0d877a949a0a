package account_check;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.presenter.AuthCodePresenter;
import com.prisazo.lyhxq.ui.activity.LoginActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import mvp.base.BaseViewDelegate;

/**
 * The backend stand-in on a free local port (app.server.url points the app at it), waiting for
 * answers while the main looper runs, the toasts shown, and signing in through the app's own
 * SMS-code login.
 */
public final class Account {
    private static StubServer server;

    private Account() {
    }

    public static synchronized StubServer backend() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("app.server.url", server.getBaseUrl());
        return server;
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                Toast latest = ShadowToast.getLatestToast();
                throw new AssertionError("timed out waiting for " + what + " (latest toast: "
                        + (latest == null ? null : texts(latest.getView())) + ")");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the opener on the host and answers the screen it started. */
    static Intent opened(Activity host, Runnable opener) throws InterruptedException {
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        opener.run();
        Intent intent = shadowOf(host).getNextStartedActivity();
        Assert.assertNotNull("nothing opened", intent);
        return intent;
    }

    /** Lays the window out on a tall screen so every list row is bound, until the text shows. */
    static void waitForText(View root, String text) throws InterruptedException {
        try {
            waitFor(text, () -> {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 20000);
                return shows(root, text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on screen: " + texts(root));
        }
    }

    /** True when a toast shown so far carries this text (a toast with its own view: the latest). */
    public static boolean toasted(String text) {
        Toast latest = ShadowToast.getLatestToast();
        return ShadowToast.showedToast(text) || (latest != null && shows(latest.getView(), text));
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Signs in with the phone number: the server issues a code, LoginActivity logs in with it. */
    public static void signIn(String phone) throws Exception {
        StubServer s = backend();
        AuthCodePresenter codes = new AuthCodePresenter(new BaseViewDelegate<BaseResponse>() {
            @Override
            public void onFailed(String msg) {
            }
        });
        codes.requestAuthCode(phone);
        waitFor("an SMS code", () -> s.lastCodeFor(phone) != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginWithPhone(phone, s.lastCodeFor(phone), false);
        waitFor("the session", () -> AppManager.getInstance().getClient().isLoggedIn());
    }
}
