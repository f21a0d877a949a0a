/*
 * Click handler for the install action: it calls access$9300 with the clicked view's context, then
 * records a CLICK event on u when one is set.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.foundation.tools.ac;
import com.mbridge.msdk.widget.a_2;

final class MBMediaView$5 extends a_2 {
    final /* synthetic */ MBMediaView val$a;

    MBMediaView$5(MBMediaView view) {
        val$a = view;
    }

    @Override
    protected final void a(View v) {
        try {
            ac.b("MBMediaView", "点击安装 click");
            MBMediaView.access$9300(val$a, v.getContext());
            // u may be null, and the click itself still goes through without the CLICK record.
            if (this.val$a.u != null) {
                this.val$a.u.a(com.iab.omid.library.mmadbridge.adsession.media.a_2.CLICK);
            }
        } catch (Exception e) {
            ac.d("MBMediaView", e.getMessage());
        }
    }
}
