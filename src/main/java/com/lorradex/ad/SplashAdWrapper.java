package com.lorradex.ad;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.e0_2;

import java.util.function.Function;

/**
 * A full-screen ad the host hands over. No host player is part of this build, so showing it shows
 * nothing: the ad closes at once.
 */
public class SplashAdWrapper implements e0_2 {
    public final Function<SparseArray<Object>, Object> bridge;
    private e0_2.a_2 interactionListener;

    public SplashAdWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(e0_2.a_2 listener) {
        interactionListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }
}
