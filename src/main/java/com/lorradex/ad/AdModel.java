package com.lorradex.ad;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * An ad the host reports an action for; host calls go on to its bridge.
 */
public class AdModel implements Function<SparseArray<Object>, Object> {
    public final Function<SparseArray<Object>, Object> bridge;

    public AdModel(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object apply(SparseArray<Object> args) {
        return bridge.apply(args);
    }
}
