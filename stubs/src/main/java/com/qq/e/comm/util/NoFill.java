// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
// Every load of this stand-in ends here: the no-fill error is posted to the main thread, as the
// SDK delivers its callbacks, so the caller's own fallback runs. No ad is ever filled.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int CODE = 5004;
    public static final String MESSAGE = "no ad (stand-in SDK)";

    private NoFill() {
    }

    public static AdError error() {
        return new AdError(CODE, MESSAGE);
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
