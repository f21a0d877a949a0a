package ads_check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.cj.sg.lib_ad.opad.SplashAdHelper;
import com.cyralin.ylh.TemplateExpressAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.constants.AdPatternType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.AdCallback;
import ad.callback.VisibilityListener;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * The splash ad as SplashActivity.loadSplashAd drives it: with no ad to show, it must end in the
 * listener's onClose, the call that lets the splash go on, and never in onShow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdTest {

    @Test
    public void splashWithoutAdClosesSoTheSplashGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frameLayout = new FrameLayout(activity);
        int[] shown = {0};
        int[] closed = {0};

        SplashAdHelper adView = AppAdManager.getInstance().createSplashHelper(activity);
        adView.setListener(new VisibilityListener() {
            @Override
            public void onShow() {
                shown[0]++;
            }

            @Override
            public void onClose() {
                closed[0]++;
            }
        });
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        adView.setSizePx(metrics.widthPixels, metrics.heightPixels);
        adView.setSizeDp(ConvertUtils.px2dp(metrics.widthPixels), ConvertUtils.px2dp(metrics.heightPixels));
        adView.show(frameLayout, adView.getSlotId());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, closed[0]);
        assertEquals(0, shown[0]);
        assertEquals(0, frameLayout.getChildCount());
    }

    /** A template video ad watched to its end and then closed is reported shown once, not twice. */
    @Test
    public void templateVideoAdWatchedThenClosedIsShownOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] shown = {0};
        TemplateExpressAd ad = new TemplateExpressAd(new AdCallback<NativeExpressADView>() {
            @Override
            public void onShow() {
                shown[0]++;
            }
        }, activity, new FrameLayout(activity), new TextView(activity), new TextView(activity));
        ad.loadAd(null);
        Field loader = TemplateExpressAd.class.getDeclaredField("expressAd");
        loader.setAccessible(true);
        Field events = NativeExpressAD.class.getDeclaredField("listener");
        events.setAccessible(true);
        NativeExpressAD.NativeExpressADListener sdk = (NativeExpressAD.NativeExpressADListener) events.get(loader.get(ad));
        NativeUnifiedADData video = (NativeUnifiedADData) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeUnifiedADData.class}, (proxy, method, args) -> AdPatternType.NATIVE_VIDEO);
        NativeExpressMediaListener[] player = {null};
        NativeExpressADView view = new NativeExpressADView(activity) {
            @Override
            public boolean isValid() {
                return true;
            }

            @Override
            public NativeUnifiedADData getBoundData() {
                return video;
            }

            @Override
            public void setMediaListener(NativeExpressMediaListener listener) {
                player[0] = listener;
            }
        };
        sdk.onADLoaded(Collections.singletonList(view));
        player[0].onVideoComplete(view);
        sdk.onADClosed(view);
        assertEquals(1, shown[0]);
    }
}
