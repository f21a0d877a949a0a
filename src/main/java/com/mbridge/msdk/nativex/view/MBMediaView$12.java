/*
 * Handles a click on the media view by picking one of three paths from the enclosing MBMediaView's
 * fields d, h and E. The sound indicator and progress view on w are shown first, whichever path
 * runs. Any Throwable is logged and swallowed, so a failure never leaves this handler.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.foundation.tools.ac;
import com.mbridge.msdk.widget.a_2;

final class MBMediaView$12 extends a_2 {
    final /* synthetic */ MBMediaView this$0;

    MBMediaView$12(MBMediaView view) {
        this$0 = view;
    }

    @Override
    protected final void a(View view) {
        try {
            // access$10400 runs only when h is false, and it runs before the branch test below
            // reads h again.
            if (!this$0.h) {
                MBMediaView.access$10400(this$0);
            }
            this$0.w.showSoundIndicator(true);
            this$0.w.showProgressView(true);
            // This branch needs d true, h false, and E either null or without a parent. If E is
            // still attached, control falls through to the h test and, with h false, to the last
            // branch.
            if ((this$0.d) && (!this$0.h) && (this$0.E == null || this$0.E.getParent() == null)) {
                if (this$0.w.halfLoadingViewisVisible() || !this$0.w.isPlaying()) {
                    ac.b("MBMediaView", "is loading or no playing return;");
                } else {
                    MBMediaView.access$10200(this$0);
                }
            } else if (this$0.h) {
                ac.b("MBMediaView", "fullScreenShowUI");
                MBMediaView.access$10000(this$0);
            } else {
                // al is preferred as the context for access$9300, and the clicked view's context
                // is used only when al is null.
                if (this$0.al != null) {
                    MBMediaView.access$9300(this$0, this$0.al);
                } else {
                    MBMediaView.access$9300(this$0, view.getContext());
                }
                ac.d("MBMediaView", "不允许全屏 跳gp");
                if (this$0.u != null) {
                    this$0.u.a(com.iab.omid.library.mmadbridge.adsession.media.a_2.CLICK);
                }
            }
        } catch (Throwable e) {
            ac.c("MBMediaView", e.getMessage(), e);
        }
    }
}
