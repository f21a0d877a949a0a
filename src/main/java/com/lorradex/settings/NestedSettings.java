package com.lorradex.settings;

import android.util.SparseArray;

/**
 * Nested ad settings, as their int-keyed values came.
 */
public class NestedSettings {
    public final SparseArray<Object> values;

    public NestedSettings(SparseArray<Object> values) {
        this.values = values;
    }
}
