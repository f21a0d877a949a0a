// Stand-in for the base classes of GroMore's Mintegral adapter (com.bytedance.msdk.adapter.mintegral.base), part of
// the Pangle/GroMore ad SDK, which no registry serves; the obfuscated names are the ones the project calls.
// The result of a load or init as reported to the SDK: success, code and message.
package com.bytedance.msdk.adapter.mintegral.base.config;

import android.util.SparseArray;

public class a_2 {
    private boolean success;
    private int code;
    private String message;

    public static a_2 b() {
        return new a_2();
    }

    public a_2 e(boolean success) {
        this.success = success;
        return this;
    }

    public a_2 c(int code) {
        this.code = code;
        return this;
    }

    public a_2 d(String message) {
        this.message = message;
        return this;
    }

    public SparseArray<Object> a() {
        SparseArray<Object> result = new SparseArray<>();
        result.put(-999903, success);
        result.put(-999900, code);
        result.put(-999901, message);
        return result;
    }
}
