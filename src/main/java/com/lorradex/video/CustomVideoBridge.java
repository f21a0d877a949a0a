package com.lorradex.video;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.d0_2;

import java.util.function.Function;

/**
 * The custom video of a feed ad, as the host hands it over.
 */
public class CustomVideoBridge implements d0_2.a_2 {
    public final Function<SparseArray<Object>, Object> bridge;

    public CustomVideoBridge(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
