// Stand-in for the RangersAppLog (DataRangers) analytics SDK, com.bytedance.applog, which no registry
// serves; the obfuscated names are the ones the project calls.
// The SDK's logger: B() hands out the shared one; debug lines go to logcat while debug logging is
// on.
package com.bytedance.applog.log;

import android.util.Log;

public class l_2 {
    private static final String TAG = "AppLog";
    private static final l_2 INSTANCE = new l_2();

    public static l_2 B() {
        return INSTANCE;
    }

    public void debug(String message) {
        if (DebugLog.isEnabled()) {
            Log.d(TAG, message);
        }
    }
}
