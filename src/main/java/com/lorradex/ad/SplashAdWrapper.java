package com.lorradex.ad;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.function.Function;

/**
 * A full-screen ad the host hands over. No host player is part of this build, so showing it shows
 * nothing: the ad closes at once.
 */
public class SplashAdWrapper implements TTFullScreenVideoAd {
    public final Function<SparseArray<Object>, Object> bridge;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public SplashAdWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }
}
