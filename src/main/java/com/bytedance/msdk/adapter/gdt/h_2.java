/*
 * Maps integer codes to new adapter objects and builds a fresh instance on every call. 10000 gives
 * b_2, and 20001 through 20007 give c_2, e_2, f_2, g_2, i_2, j_2 and k_2 in that order.
 */
package com.bytedance.msdk.adapter.gdt;

import android.util.SparseArray;

public class h_2 extends com.bytedance.msdk.adapter.gdt.base.proto.a_2 {
    @Override
    public <T> T applyFunction(int code, SparseArray<Object> sparseArray, Class<T> cls) {
        if (code == 10000) {
            return (T) new b_2();
        }
        if (code == 20001) {
            return (T) new c_2();
        }
        if (code == 20002) {
            return (T) new e_2();
        }
        if (code == 20003) {
            return (T) new f_2();
        }
        if (code != 20004) {
            if (code == 20005) {
                return (T) new i_2();
            }
            if (code == 20006) {
                return (T) new j_2();
            }
            if (code != 20007) {
                // Any code outside these eight returns null.
                return null;
            }
            return (T) new k_2();
        }
        return (T) new g_2();
    }

    @Override
    public SparseArray<Object> get() {
        // No data is offered here, so the result is always null.
        return null;
    }
}
