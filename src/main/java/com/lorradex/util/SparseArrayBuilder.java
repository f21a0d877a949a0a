package com.lorradex.util;

import android.util.SparseArray;

public class SparseArrayBuilder {
    private final SparseArray<Object> values = new SparseArray<>();

    public static SparseArrayBuilder create() {
        return new SparseArrayBuilder();
    }

    public SparseArrayBuilder put(int key, double value) {
        values.put(key, value);
        return this;
    }

    public SparseArray<Object> build() {
        return values;
    }
}
