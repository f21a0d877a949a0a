package com.lorradex.video;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.d0_2;

import java.util.function.Function;

/**
 * Hands a feed video listener to the host as a bridge function.
 */
public class VideoAdListenerBridge implements Function<SparseArray<Object>, Object> {
    public final d0_2.b_2 listener;

    public VideoAdListenerBridge(d0_2.b_2 listener) {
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
