package com.lorradex.mediation;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.f_2;

import java.util.function.Function;

/**
 * Hands the mediation info of a view registration to the host as a bridge function.
 */
public class ExpressSlotAdapter implements Function<SparseArray<Object>, Object> {
    public final f_2 listener;

    public ExpressSlotAdapter(f_2 listener) {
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
