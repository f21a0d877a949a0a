// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
// A rendered template ad view. This stand-in never fills, so none is ever handed out.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public boolean isValid() {
        return false;
    }

    public NativeUnifiedADData getBoundData() {
        return null;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    public void render() {
    }

    public void preloadVideo() {
    }
}
