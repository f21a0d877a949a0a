/*
 * Answers integer request codes from the base class with a fixed string, values from the stored
 * config, or calls on a lazily built i_2 helper, and falls back to p0.b_2.a(cls) for codes it does
 * not handle. h stores the config and then, under a class-wide lock, either passes context, this
 * and config to the helper's e or calls g. Only j changes initialized, so it decides which of
 * those two branches later h calls take. Codes 8105 and 8124 read config, so h must run before
 * them.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;
import android.util.SparseArray;

import java.util.Map;

public class b_2 extends n0.b_2 {
    private com.bytedance.msdk.adapter.gdt.base.config.e_2 config;
    private volatile boolean initialized = false;
    private volatile com.QSfO.QSfO.QSfO.QSfO.i_2 d;

    @Override
    public <T> T c(int code, SparseArray<Object> sparseArray, Class<T> cls) {
        // Same string as BuildConfig.d.
        if (code == 8101) {
            return (T) "4.670.1540.0";
        }
        if (code != 8103) {
            if (code == 8104) {
                try {
                    return (T) i().i();
                } catch (Throwable unused) {
                    // Any failure in the helper yields "0.0" instead of an exception.
                    return (T) "0.0";
                }
            } else if (code == 8105) {
                return (T) this.config.x();
            } else {
                if (code != 8124) {
                    if (code == 8126) {
                        return (T) Integer.valueOf(i().a());
                    }
                } else {
                    // The entry under key 8517 is stored into config before the whole config goes
                    // to the helper's g. A helper failure is only printed, and the call then falls
                    // through to the default return.
                    this.config.Z(p0.b_2.b(sparseArray.get(8517), Object.class, null));
                    try {
                        i().g(this.config);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        } else {
            // The entry under key 8006 is cast to Map by p0.b_2.b, with null as the fallback.
            return (T) i().d(p0.b_2.b(sparseArray.get(8006), Map.class, null));
        }
        return p0.b_2.a(cls);
    }

    @Override
    public void h(Context context, com.bytedance.msdk.adapter.gdt.base.config.e_2 config) {
        this.config = config;
        // Locking on the class object serialises the flag check across every b_2 instance.
        synchronized (b_2.class) {
            if (!this.initialized) {
                i().e(context, this, config);
            } else {
                g();
            }
        }
    }

    // Lazily created with double-checked locking
    public com.QSfO.QSfO.QSfO.QSfO.i_2 i() {
        // Volatile reads let threads skip the lock once the helper exists. Each instance still
        // keeps its own helper.
        if (this.d == null) {
            synchronized (com.QSfO.QSfO.QSfO.QSfO.i_2.class) {
                if (this.d == null) {
                    this.d = new com.QSfO.QSfO.QSfO.QSfO.i_2();
                }
            }
        }
        return this.d;
    }

    /**
     * j is the only writer of initialized, and h reads it.
     */
    public void j(boolean initialized) {
        this.initialized = initialized;
    }
}
