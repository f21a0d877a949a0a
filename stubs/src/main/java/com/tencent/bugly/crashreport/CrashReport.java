// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport): the real SDK needs its
// native library and a report server; this one keeps the settings in memory and uploads nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {

    private static String appId;
    private static String appChannel;
    private static String userId;
    private static final Map<String, String> userData = new HashMap<>();

    public static synchronized void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
    }

    public static synchronized void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }
}
