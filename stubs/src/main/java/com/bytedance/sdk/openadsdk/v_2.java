// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// The ad loader and its load listeners.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.List;

public interface v_2 {
    interface ErrorListener {
        void onError(int code, String message);
    }

    interface b_2 extends ErrorListener {
        void a(List<c0_2> ads);
    }

    interface c_2 extends ErrorListener {
        void onFeedAdLoad(List<d0_2> ads);
    }

    interface d_2 extends ErrorListener {
        void onFullScreenVideoAdLoad(e0_2 ad);

        void onFullScreenVideoCached(e0_2 ad);

        void onFullScreenVideoCached();
    }

    interface e_2 extends ErrorListener {
        void onNativeAdLoad(List<j0_2> ads);
    }

    interface f_2 extends ErrorListener {
        void onNativeExpressAdLoad(List<k0_2> ads);
    }

    interface g_2 extends ErrorListener {
        void a();

        void b(m0_2 ad);

        void c(m0_2 ad);
    }

    interface SplashAdListener extends ErrorListener {
        void onSplashAdLoad(View splashView);

        void onSplashAdClose();
    }

    void loadFeedAd(com.bytedance.sdk.openadsdk.b_2 slot, c_2 listener);

    void loadFullScreenVideoAd(com.bytedance.sdk.openadsdk.b_2 slot, d_2 listener);

    void loadRewardVideoAd(com.bytedance.sdk.openadsdk.b_2 slot, g_2 listener);

    void loadBannerExpressAd(com.bytedance.sdk.openadsdk.b_2 slot, f_2 listener);

    void loadSplashAd(com.bytedance.sdk.openadsdk.b_2 slot, SplashAdListener listener, int timeout);
}
