package ads_check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.cj.sg.lib_ad.opad.SplashAdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.callback.VisibilityListener;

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
}
