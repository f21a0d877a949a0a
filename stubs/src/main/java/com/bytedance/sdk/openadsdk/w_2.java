// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// The SDK entry point: init and start always succeed (there is nothing to start), and the ad
// loader it hands out answers every load with an error, so no ad is ever filled.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class w_2 {
    private static q config;
    private static boolean started;

    public interface a_2 {
        void a();

        void b(int code, String message);
    }

    public interface TTAdManager {
        v_2 createAdNative(Context context);
    }

    private static final TTAdManager MANAGER = context -> new NoFillAdNative();

    public static TTAdManager a() {
        return MANAGER;
    }

    public static void d(Context context, q adConfig) {
        config = adConfig;
    }

    public static void h(a_2 callback) {
        started = config != null;
        if (callback != null) {
            if (started) {
                callback.a();
            } else {
                callback.b(4000, "not initialised");
            }
        }
    }

    public static boolean g() {
        return started;
    }
}
