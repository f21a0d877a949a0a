// Stand-in for the base classes of GroMore's Kuaishou adapter (com.bytedance.msdk.adapter.ks.base), part of
// the Pangle/GroMore ad SDK, which no registry serves; the obfuscated names are the ones the project calls.
// A bridge object the SDK calls as a function: key -99999987 of the argument array is the call id,
// key -99999985 the expected result type.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class a_2 implements Function<SparseArray<Object>, Object> {
    public SparseArray<Object> get() {
        return null;
    }

    public <T> T applyFunction(int id, SparseArray<Object> data, Class<T> type) {
        return null;
    }

    @Override
    public Object apply(SparseArray<Object> data) {
        if (data == null) {
            return null;
        }
        Object id = data.get(-99999987);
        Object type = data.get(-99999985);
        Class<?> resultType = type instanceof Class ? (Class<?>) type : Object.class;
        return applyFunction(id instanceof Integer ? (Integer) id : 0, data, resultType);
    }
}
