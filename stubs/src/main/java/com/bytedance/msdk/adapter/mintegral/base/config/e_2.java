// Stand-in for the base classes of GroMore's Mintegral adapter (com.bytedance.msdk.adapter.mintegral.base), part of
// the Pangle/GroMore ad SDK, which no registry serves; the obfuscated names are the ones the project calls.
// The adapter's init config as the SDK hands it over. No SDK host runs in this build, so there is
// no reporter function to send events back to.
package com.bytedance.msdk.adapter.mintegral.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class e_2 {
    private final SparseArray<Object> values;
    private Object adapterInfo;

    private e_2(SparseArray<Object> values) {
        this.values = values;
    }

    public static e_2 f(SparseArray<Object> values) {
        return new e_2(values != null ? values : new SparseArray<>());
    }

    public Function<SparseArray<Object>, Object> A() {
        return null;
    }

}
