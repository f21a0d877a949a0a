package web_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.delegate.AppAudioDelegate;
import com.prisazo.lyhxq.delegate.WebBridge;
import com.prisazo.lyhxq.delegate.X5WebDelegate;
import com.prisazo.lyhxq.dialog.ShareBonusDialog;
import com.prisazo.lyhxq.ui.activity.SplashActivity;
import com.prisazo.lyhxq.ui.activity.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * H1: the generic H5 screen binds its four page bridges, and a page call on one of them
 * (keeping the back key) is honoured by the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityBridgeTest {

    @Test
    public void registersBridgesAndPageKeepsBackKey() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("KEY_HOST", "file:///android_asset/yhxy.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RelativeLayout container = activity.getWebContainer();
        WebView page = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                page = (WebView) container.getChildAt(i);
            }
        }
        ShadowWebView web = shadowOf(page);
        assertTrue(web.getJavascriptInterface("AndroidWebView") instanceof WebBridge);
        assertTrue(web.getJavascriptInterface("AndroidAppWeb") instanceof WebBridge);
        assertTrue(web.getJavascriptInterface("AndroidVideo") instanceof X5WebDelegate);
        assertTrue(web.getJavascriptInterface("AndroidAudio") instanceof AppAudioDelegate);

        // The page asks to handle the back key itself: back stays in the page and reaches it.
        ((WebBridge) web.getJavascriptInterface("AndroidWebView")).setInterceptBackKey(true);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("javascript:onBackPressed()", web.getLastLoadedUrl());

        // Released again, back leaves the screen.
        ((WebBridge) web.getJavascriptInterface("AndroidWebView")).setInterceptBackKey(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The page asks to show its video while it is already shown: the video stays on screen. */
    @Test
    public void videoAskedShownWhileShownStaysShown() {
        WebViewActivity activity = open();
        X5WebDelegate video = (X5WebDelegate) shadowOf(page(activity)).getJavascriptInterface("AndroidVideo");
        video.setVisibility("VISIBLE");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.getWebContainer().getChildAt(0).getVisibility());
        assertTrue(activity.getWebContainer().getChildAt(0) instanceof VideoView);
    }

    /** The page opens an app that is not installed, on a device with no app store: the screen goes on. */
    @Test
    public void openingAnAbsentAppWithNoStoreKeepsTheScreen() {
        WebViewActivity activity = open();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((WebBridge) shadowOf(page(activity)).getJavascriptInterface("AndroidWebView")).openApp("com.example.absent", "");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    /** With the page's logs on, a logged programme name with a quote reaches the page's logEpg whole. */
    @Test
    public void loggedNameWithQuoteReachesThePageWhole() {
        WebViewActivity activity = open();
        ((WebBridge) shadowOf(page(activity)).getJavascriptInterface("AndroidWebView")).isSendEpgLog(true);
        LogUtil.info("DownloadManager2", " update: Qing'an Fort");
        LogUtil.remoteEnabled = false;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:logEpg(\"DownloadManager2 update: Qing'an Fort\")", shadowOf(page(activity)).getLastLoadedUrl());
    }

    /** A second web screen opens and the first one closes: the page still open keeps the back key it asked for. */
    @Test
    public void closingTheFirstWebScreenKeepsTheSecondPagesCallbacks() {
        ActivityController<WebViewActivity> first = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                        .putExtra("KEY_HOST", "file:///android_asset/yhxy.html")).setup();
        WebViewActivity second = open();
        first.pause().stop().destroy();
        ((WebBridge) shadowOf(page(second)).getJavascriptInterface("AndroidWebView")).setInterceptBackKey(true);
        second.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBackPressed()", shadowOf(page(second)).getLastLoadedUrl());
    }

    /** A link handed to the start screen opens the app's own page in the web screen, and no outside page. */
    @Test
    public void startLinkOpensOnlyTheAppsOwnPages() throws InterruptedException {
        Thread.sleep(520);
        Intent own = startWithLink(AppManager.getInstance().getWebBaseUrl() + "h5/page.html");
        assertEquals(WebViewActivity.class.getName(), own.getComponent().getClassName());
        Thread.sleep(520);
        assertNull(startWithLink("https://outside.example/page.html"));
    }

    /** The page's share-bonus dialog is showing when the screen rotates: it still shows its coupon text. */
    @Test
    public void shareBonusDialogKeepsItsCouponAfterRotation() {
        ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                        .putExtra("KEY_HOST", "file:///android_asset/yhxy.html")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((WebBridge) shadowOf(page(screen.get())).getJavascriptInterface("AndroidWebView"))
                .shareBonus("满50减10", "file:///android_asset/qr.png"));
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ShareBonusDialog dialog = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareBonusDialog) dialog = (ShareBonusDialog) f;
        }
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("满50减10", ((TextView) dialog.getDialog().findViewById(R.id.tv_coupon)).getText().toString());
    }

    private static Intent startWithLink(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lyhxq://open?url=" + Uri.encode(url)))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).create().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    private static WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("KEY_HOST", "file:///android_asset/yhxy.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebView page(WebViewActivity activity) {
        RelativeLayout container = activity.getWebContainer();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                return (WebView) container.getChildAt(i);
            }
        }
        return null;
    }
}
