/*
 * Requires both inputs, then runs g_2.a with a q helper. Its callback builds an l_2 from the slot
 * values, h() and this adapter, then calls w with the context.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.QSfO.QSfO.QSfO.QSfO.l_2;
import com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.q;

public class j_2 extends n0.a_2 {
    @Override
    public void x(final Context context, final com.bytedance.msdk.adapter.gdt.base.config.d_2 adSlotValueSet) {
        if (context != null && adSlotValueSet != null) {
            com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.g_2.a(context, adSlotValueSet, this.a, new q(), new com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.g_2.a_2() {
                @Override
                public void a() {
                    new l_2(adSlotValueSet, j_2.this.h(), j_2.this).w(context);
                }
            });
        } else {
            // If either input is null, code 80001 is reported instead of loading.
            u(80001, "context is null or adSlotValueSet is null");
        }
    }
}
