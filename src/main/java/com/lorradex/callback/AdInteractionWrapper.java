package com.lorradex.callback;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.s_2;

import java.util.function.Function;

/**
 * Hands an ad interaction listener to the host as a bridge function.
 */
public class AdInteractionWrapper implements Function<SparseArray<Object>, Object> {
    public final s_2 listener;

    public AdInteractionWrapper(s_2 listener) {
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
