package com.lorradex.dislike;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.r;

import java.util.function.Function;

/**
 * Hands a dislike callback to the host as a bridge function.
 */
public class DislikeCallbackWrapper implements Function<SparseArray<Object>, Object> {
    public final r.a_2 listener;

    public DislikeCallbackWrapper(r.a_2 listener) {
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
