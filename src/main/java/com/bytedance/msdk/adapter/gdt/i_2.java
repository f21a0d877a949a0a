/*
 * Runs the shared g_2.a step with an o helper, and its callback passes the context and slot values
 * to a k_2 built around this adapter.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.o;

public class i_2 extends n0.a_2 {
    @Override
    public void x(final Context context, final com.bytedance.msdk.adapter.gdt.base.config.d_2 adSlotValueSet) {
        // A null context is ignored and no error is reported.
        if (context != null) {
            com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.g_2.a(context, adSlotValueSet, this.a, new o(), new com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.g_2.a_2() {
                @Override
                public void a() {
                    new com.QSfO.QSfO.QSfO.QSfO.k_2(i_2.this).d(context, adSlotValueSet);
                }
            });
        }
    }
}
