package com.lorradex.ad;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.r;

import java.util.function.Function;

import mediation.MediationManager;

/**
 * An express ad the host hands over. No host renderer is part of this build, so it has no view and
 * its render fails at once.
 */
public class FeedAdWrapper implements TTNativeExpressAd {
    public final Function<SparseArray<Object>, Object> bridge;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public FeedAdWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    @Override
    public View getExpressAdView() {
        return null;
    }

    @Override
    public void setExpressInteractionListener(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, r.a_2 callback) {
    }

    @Override
    public MediationManager getMediationManager() {
        return null;
    }

    @Override
    public void render() {
        if (interactionListener != null) {
            interactionListener.onRenderFail(null, "no view", -1);
        }
    }

    @Override
    public void destroy() {
        interactionListener = null;
    }
}
