// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
// Splash ad: showing it answers onNoAD, so the splash screen goes on.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.NoFill;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void preLoad() {
    }

    public void showFullScreenAd(ViewGroup container) {
        if (listener != null) {
            NoFill.post(() -> listener.onNoAD(NoFill.error()));
        }
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        showFullScreenAd(container);
    }
}
