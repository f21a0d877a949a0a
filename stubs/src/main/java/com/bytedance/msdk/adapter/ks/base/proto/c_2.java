// Stand-in for the base classes of GroMore's Kuaishou adapter (com.bytedance.msdk.adapter.ks.base), part of
// the Pangle/GroMore ad SDK, which no registry serves; the obfuscated names are the ones the project calls.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class c_2 {
    /**
     * The values as an int-keyed array: a value set gives its array, an array is kept, anything
     * else gives an empty array.
     */
    @SuppressWarnings("unchecked")
    public static SparseArray<Object> k(Object values) {
        if (values instanceof ValueSet) {
            SparseArray<Object> array = ((ValueSet) values).sparseArray();
            return array != null ? array : new SparseArray<>();
        }
        if (values instanceof SparseArray) {
            return (SparseArray<Object>) values;
        }
        return new SparseArray<>();
    }
}
