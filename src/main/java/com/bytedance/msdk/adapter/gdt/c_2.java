/*
 * Loads only when given an Activity. g_2.a gets the context, slot values, inherited field a and a
 * fresh b_2, and its callback starts an f_2 built around this adapter.
 */
package com.bytedance.msdk.adapter.gdt;

import android.app.Activity;
import android.content.Context;

public class c_2 extends n0.a_2 {
    @Override
    public void x(final Context context, final com.bytedance.msdk.adapter.gdt.base.config.d_2 adSlotValueSet) {
        if (context instanceof Activity) {
            com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.g_2.a(context, adSlotValueSet, this.a, new com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.b_2(), new com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.g_2.a_2() {
                @Override
                public void a() {
                    new com.QSfO.QSfO.QSfO.QSfO.f_2(c_2.this).d(context, adSlotValueSet);
                }
            });
        } else {
            // A null or non-Activity context fails at once with 80006.
            u(80006, "context type error, context need activity");
        }
    }
}
