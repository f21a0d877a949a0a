package com.lorradex.bridge2;

import android.util.SparseArray;

/**
 * The request conditions the host reads through the bridge (event 8303).
 */
public class ConfigStore {
    public final SparseArray<Object> values = new SparseArray<>();
}
