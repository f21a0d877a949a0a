package com.lorradex.callback;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.y_2;

import java.util.function.Function;

/**
 * Hands a download listener to the host as a bridge function.
 */
public class DownloadListenerWrapper implements Function<SparseArray<Object>, Object> {
    public final y_2 listener;

    public DownloadListenerWrapper(y_2 listener) {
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
