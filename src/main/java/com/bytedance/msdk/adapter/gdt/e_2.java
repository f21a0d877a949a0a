/*
 * Same flow as c_2, except that it uses an e_2 helper and a g_2 loader and accepts any non-null
 * context.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

public class e_2 extends n0.a_2 {
    @Override
    public void x(final Context context, final com.bytedance.msdk.adapter.gdt.base.config.d_2 adSlotValueSet) {
        // A null context returns silently, with no error reported.
        if (context != null) {
            com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.g_2.a(context, adSlotValueSet, this.a, new com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.e_2(), new com.mBOBVljjHo.QSfO.QSfO.QSfO.QSfO.g_2.a_2() {
                @Override
                public void a() {
                    new com.QSfO.QSfO.QSfO.QSfO.g_2(e_2.this).d(context, adSlotValueSet);
                }
            });
        }
    }
}
