package com.lorradex.mediation;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.k_2;

import java.util.function.Function;

/**
 * Hands a mediation express render listener to the host as a bridge function.
 */
public class ExpressRenderAdapter implements Function<SparseArray<Object>, Object> {
    public final k_2 listener;

    public ExpressRenderAdapter(k_2 listener) {
        this.listener = listener;
    }

    /**
     * The host's calls carry nothing this listener type takes, so they are answered with null.
     */
    @Override
    public Object apply(SparseArray<Object> args) {
        return null;
    }
}
