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

    interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    interface e_2 extends ErrorListener {
        void onNativeAdLoad(List<j0_2> ads);
    }

    interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface RewardVideoAdListener extends ErrorListener {
        void a();

        void b(TTRewardVideoAd ad);

        void c(TTRewardVideoAd ad);
    }

    interface SplashAdListener extends ErrorListener {
        void onSplashAdLoad(View splashView);

        void onSplashAdClose();
    }

    void loadFeedAd(com.bytedance.sdk.openadsdk.b_2 slot, c_2 listener);

    void loadFullScreenVideoAd(com.bytedance.sdk.openadsdk.b_2 slot, FullScreenVideoAdListener listener);

    void loadRewardVideoAd(com.bytedance.sdk.openadsdk.b_2 slot, RewardVideoAdListener listener);

    void loadBannerExpressAd(com.bytedance.sdk.openadsdk.b_2 slot, NativeExpressAdListener listener);

    void loadSplashAd(com.bytedance.sdk.openadsdk.b_2 slot, SplashAdListener listener, int timeout);
}
