package com.lorradex.ad;

import android.util.SparseArray;

import com.lorradex.bridge.BridgeValues;

import java.util.function.Function;

/**
 * Turns an object handed over by the host into the bridge function it is; anything else becomes
 * the no-op bridge, so the wrappers built on it never hold null.
 */
public class AdDataConverter {
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> convert(Object value) {
        return value instanceof Function ? (Function<SparseArray<Object>, Object>) value : BridgeValues.NO_OP;
    }
}
