package com.lorradex.listener;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.j0_2;

import java.util.function.Function;

/**
 * Hands an easy-play widget listener to the host as a bridge function.
 */
public class EasyPlayListenerBridge implements Function<SparseArray<Object>, Object> {
    public final j0_2.b_2 listener;

    public EasyPlayListenerBridge(j0_2.b_2 listener) {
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
