package com.lorradex.config;

import android.util.SparseArray;

/**
 * A sub-config of the ad settings, as its int-keyed values came.
 */
public class SubConfig {
    public final SparseArray<Object> values;

    public SubConfig(SparseArray<Object> values) {
        this.values = values;
    }
}
