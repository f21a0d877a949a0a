package com.lorradex.manager;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * The mediation manager of an ad, as the host hands it over.
 */
public class MediationManagerWrapper implements k1.e_2 {
    public final Function<SparseArray<Object>, Object> bridge;

    public MediationManagerWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
