package com.lorradex.log;

import android.util.Log;

/**
 * Debug output of the ad bridge classes.
 */
public class DebugLog {
    private static final String TAG = "AdDebug";

    public static void print(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(Throwable e) {
        Log.w(TAG, e);
    }
}
