/*
 * Debounces clicks by remembering the time of the last accepted click, either globally or per
 * string key, and reports a double click when the next one arrives less than 500 ms later.
 * Rejected clicks leave the stored time unchanged. For taps every 300 ms this gives accept at 0,
 * reject at 300 and accept at 600.
 */
package com.prisazo.commonbusiness.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class DoubleClickUtil {
    private static long lastClickTime = 0;
    private static final long DOUBLE_CLICK_INTERVAL = 500;
    private static final String TAG = "DoubleClickUtil";
    /**
     * Holds one timestamp per distinct key. Entries are only added or overwritten here.
     */
    static HashMap<String, Long> lastClickTimes = new HashMap<>();
    /**
     * lastClickTime starts at 0, so the first call is always accepted.
     */
    public static boolean isDoubleClick() {
        final long timeInterval = System.currentTimeMillis() - lastClickTime;
        Log.i(TAG, "doubleClick: " + timeInterval);
        final boolean b = (timeInterval < DOUBLE_CLICK_INTERVAL);
        if (b){
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }



    public static boolean isDoubleClickByKey(String tag) {
        Log.i(TAG, "doubleClick: key= " + tag);
        // An empty or null key is never treated as a double click and stores nothing.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        final Long aLong = lastClickTimes.get(tag);
        final long lastTime = aLong != null ? aLong : 0;
        final long timeInterval = System.currentTimeMillis() - lastTime;
        final boolean b = (timeInterval < DOUBLE_CLICK_INTERVAL);
        if (b){
            return true;
        }
        lastClickTimes.put(tag,System.currentTimeMillis());
        return false;
    }
}
