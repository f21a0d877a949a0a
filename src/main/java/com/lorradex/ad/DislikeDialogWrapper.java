package com.lorradex.ad;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.r;

import java.util.function.Function;

/**
 * The dislike handling of an ad, as the host hands it over.
 */
public class DislikeDialogWrapper implements r {
    public final Function<SparseArray<Object>, Object> bridge;

    public DislikeDialogWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
