package account_check;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.presenter.AuthCodePresenter;
import com.prisazo.lyhxq.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import mvp.base.BaseViewDelegate;
import uni.UNIA317E51.wxapi.WXEntryActivity;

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

    /** Lets the requests under way be answered (the main looper runs meanwhile). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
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
                layOutTall(root);
                return shows(root, text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on screen: " + texts(root));
        }
    }

    /** Lays the window out on a phone-wide screen tall enough that every list row is bound. */
    public static void layOutTall(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** Taps the text shown (waitForText) as a user does: the nearest view around it that takes clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        Assert.assertNotNull(text, view);
        tap(view);
    }

    /** Clicks the first clickable view from this one up. */
    static void tap(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        Assert.assertNotNull("nothing to tap", view);
        view.performClick();
    }

    /** The first TextView under view whose text contains this text. */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** True when a toast shown so far carries this text (a toast with its own view: the latest). */
    public static boolean toasted(String text) {
        Toast latest = ShadowToast.getLatestToast();
        return ShadowToast.showedToast(text) || (latest != null && shows(latest.getView(), text));
    }

    /** How many toasts with their own view shown so far carry this text. */
    public static long toasts(String text) {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(Toast::getView).filter(v -> v != null && shows(v, text)).count();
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
        return find(view, text) != null;
    }


    /**
     * The intent the WeChat app sends back to WXEntryActivity for the app's SendAuth request: the
     * answer's bundle with WeChat's token and the SDK's checksum over content, version and package.
     */
    static Intent weChatAuthReply(Context context, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=stand-in";
        int version = 0x26000000;
        Intent reply = new Intent(context, WXEntryActivity.class).putExtras(answer);
        reply.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        reply.putExtra("_mmessage_content", content);
        reply.putExtra("_mmessage_sdkVersion", version);
        reply.putExtra("_mmessage_appPackage", "com.tencent.mm");
        reply.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, "com.tencent.mm"));
        return reply;
    }

    /** Another device (its own userId) signs in with the phone number by SMS code, straight at the backend. */
    static void signInElsewhere(String phone) throws Exception {
        StubServer s = backend();
        post("API_UBP/send/login/code", "{\"phoneNumber\":\"" + phone + "\"}");
        post("API_UBP/user/login/phone", "{\"phone\":\"" + phone + "\",\"code\":\"" + s.lastCodeFor(phone)
                + "\",\"userId\":\"another-device\"}");
    }

    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        Assert.assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":10000000"));
    }

    /** Signs in with the phone number: the server issues a code, LoginActivity logs in with it. */
    public static void signIn(String phone) throws Exception {
        StubServer s = backend();
        AuthCodePresenter codes = new AuthCodePresenter(new BaseViewDelegate<BaseResponse>() {
            @Override
            public void onDataLoaded(BaseResponse response) {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        codes.requestAuthCode(phone);
        waitFor("an SMS code", () -> s.lastCodeFor(phone) != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginWithPhone(phone, s.lastCodeFor(phone), false);
        waitFor("the session", () -> AppManager.getInstance().getClient().isLoggedIn());
        settle(); // the sign-in's own follow-ups (uid, union info) are answered before the test goes on
    }

    /** True when some of the view is within the window as the window lays it out (its real size). */
    public static boolean onScreen(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** A finger's tap on the middle of what is seen of the view: the window hands it to what lies there. */
    public static void touch(View view) throws InterruptedException {
        Assert.assertNotNull("nothing to touch", view);
        waitFor("the view on screen", () -> onScreen(view));
        android.graphics.Rect seen = new android.graphics.Rect();
        view.getGlobalVisibleRect(seen);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
