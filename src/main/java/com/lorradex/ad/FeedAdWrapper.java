package com.lorradex.ad;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.k0_2;
import com.bytedance.sdk.openadsdk.r;

import java.util.function.Function;

import mediation.MediationManager;

/**
 * An express ad the host hands over. No host renderer is part of this build, so it has no view and
 * its render fails at once.
 */
public class FeedAdWrapper implements k0_2 {
    public final Function<SparseArray<Object>, Object> bridge;
    private k0_2.b_2 interactionListener;

    public FeedAdWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    @Override
    public View getExpressAdView() {
        return null;
    }

    @Override
    public void setExpressInteractionListener(k0_2.b_2 listener) {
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
