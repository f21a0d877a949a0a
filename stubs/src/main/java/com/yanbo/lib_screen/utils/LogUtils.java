// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
package com.yanbo.lib_screen.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** Debug-level log (obfuscated name). */
    public static void h(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
