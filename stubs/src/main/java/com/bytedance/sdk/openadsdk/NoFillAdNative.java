// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// The loader handed out by w_2.a(): each load answers the listener's onError with "no ad", posted
// to the main thread as the SDK delivers its callbacks, so the caller's own fallback runs.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

class NoFillAdNative implements v_2 {
    static final int NO_AD = 20001;
    static final String NO_AD_MESSAGE = "no ad (stand-in SDK)";

    private static void noFill(v_2.ErrorListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
        }
    }

    @Override
    public void loadFeedAd(com.bytedance.sdk.openadsdk.b_2 slot, v_2.c_2 listener) {
        noFill(listener);
    }

    @Override
    public void loadFullScreenVideoAd(com.bytedance.sdk.openadsdk.b_2 slot, v_2.FullScreenVideoAdListener listener) {
        noFill(listener);
    }

    @Override
    public void loadRewardVideoAd(com.bytedance.sdk.openadsdk.b_2 slot, v_2.RewardVideoAdListener listener) {
        noFill(listener);
    }

    @Override
    public void loadBannerExpressAd(com.bytedance.sdk.openadsdk.b_2 slot, v_2.NativeExpressAdListener listener) {
        noFill(listener);
    }

    @Override
    public void loadSplashAd(com.bytedance.sdk.openadsdk.b_2 slot, v_2.SplashAdListener listener, int timeout) {
        noFill(listener);
    }
}
