package com.lorradex.video;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.d0_2;

import java.util.function.Function;

/**
 * Hands a feed video reward listener to the host as a bridge function.
 */
public class VideoRewardListenerBridge implements Function<SparseArray<Object>, Object> {
    public final d0_2.c_2 listener;

    public VideoRewardListenerBridge(d0_2.c_2 listener) {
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
