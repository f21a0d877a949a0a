package browse_check;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.presenter.AuthCodePresenter;
import com.prisazo.lyhxq.ui.activity.LoginActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import mvp.base.BaseViewDelegate;

/**
 * Starts the backend stand-in on a free local port, points the app at it, and waits for answers
 * that arrive on the network threads while the main looper runs.
 */
final class Backend {
    private static StubServer server;

    private Backend() {
    }

    static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("app.server.url", server.getBaseUrl());
        return server;
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in as a user does: the server issues an SMS code, the login screen logs in with it. */
    static void signIn(String phone) throws Exception {
        StubServer s = start();
        new AuthCodePresenter(new BaseViewDelegate<BaseResponse>() {
            @Override
            public void onFailed(String msg) {
            }
        }).requestAuthCode(phone);
        waitFor("an SMS code", () -> s.lastCodeFor(phone) != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginWithPhone(phone, s.lastCodeFor(phone), false);
        waitFor("the session", () -> AppManager.getInstance().getClient().isLoggedIn());
    }
}
