package com.lorradex.log;

import android.util.Log;

public class LogUtils2 {
    private static final String TAG = "lorradex";

    public static void log(Throwable e) {
        Log.w(TAG, e);
    }
}
