// Stand-in for the Pangle (CSJ) open ad SDK API, com.bykv.vk.openvk, which no registry serves.
// An int-keyed set of values, as the SDK's bridge passes arguments and results.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    interface ValueGetter<T> {
        T get();
    }

    int intValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    boolean booleanValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();
}
