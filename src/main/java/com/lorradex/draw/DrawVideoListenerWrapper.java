package com.lorradex.draw;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.c0_2;

import java.util.function.Function;

/**
 * Hands a draw video listener to the host as a bridge function.
 */
public class DrawVideoListenerWrapper implements Function<SparseArray<Object>, Object> {
    public final c0_2.a_2 listener;

    public DrawVideoListenerWrapper(c0_2.a_2 listener) {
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
