package com.cj.sg.lib_ad.opad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.b_2;
import com.bytedance.sdk.openadsdk.v_2;

import ad.callback.VisibilityListener;

/**
 * Splash (open-screen) ad: loads one ad for the slot and shows it in the given container. Every
 * end of the ad, no ad included, reaches the listener's onClose so the splash goes on, unless
 * active has been cleared because the splash shows something else instead.
 */
public class SplashAdHelper extends BaseOppoAd {

    private static final String TAG8 = "SplashAdHelper";

    public static String splashSlotId = "YOUR_SPLASH_SLOT_ID";

    /**
     * How long the SDK may take before it reports no ad, in milliseconds.
     */
    private static final int LOAD_TIMEOUT = 3500;

    public boolean active = true;

    private int widthPx;
    private int heightPx;
    private int widthDp;
    private int heightDp;
    private View splashView;

    public SplashAdHelper(Activity activity) {
        super(activity);
    }

    public void setListener(VisibilityListener listener) {
        setCloseListener(listener);
    }

    public void setSizePx(int width, int height) {
        widthPx = width;
        heightPx = height;
    }

    public void setSizeDp(int width, int height) {
        widthDp = width;
        heightDp = height;
    }

    public String getSlotId() {
        return splashSlotId;
    }

    public void show(FrameLayout container, String slotId) {
        this.container = container;
        // Without a loader there is no ad to wait for.
        if (adLoader == null) {
            finish();
            return;
        }
        b_2 adSlot = new b_2.b_3()
                .g(slotId)
                .l(widthPx, heightPx)
                .i(widthDp, heightDp)
                .a();
        adLoader.loadSplashAd(adSlot, new v_2.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG8, "onError: " + code + " " + message);
                finish();
            }

            @Override
            public void onSplashAdLoad(View view) {
                splashView = view;
                render();
            }

            @Override
            public void onSplashAdClose() {
                finish();
            }
        }, LOAD_TIMEOUT);
    }

    @Override
    protected void render() {
        if (splashView != null && container != null) {
            container.removeAllViews();
            container.addView(splashView);
            if (active) {
                onShow2();
            }
        }
    }

    private void finish() {
        if (active) {
            onClose();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        splashView = null;
        adLoader = null;
    }
}
