package com.lorradex.listener;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.j0_2;

import java.util.function.Function;

/**
 * Hands an express render listener to the host as a bridge function.
 */
public class ExpressRenderWrapper implements Function<SparseArray<Object>, Object> {
    public final j0_2.c_2 listener;

    public ExpressRenderWrapper(j0_2.c_2 listener) {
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
