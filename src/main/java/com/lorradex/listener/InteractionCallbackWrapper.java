package com.lorradex.listener;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.j0_2;

import java.util.function.Function;

/**
 * Hands a native ad interaction listener to the host as a bridge function.
 */
public class InteractionCallbackWrapper implements Function<SparseArray<Object>, Object> {
    public final j0_2.a_2 listener;

    public InteractionCallbackWrapper(j0_2.a_2 listener) {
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
