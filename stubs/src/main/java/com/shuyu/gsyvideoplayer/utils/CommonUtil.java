// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): helpers.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class CommonUtil {

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static String stringForTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        return h > 0 ? String.format("%d:%02d:%02d", h, (seconds % 3600) / 60, seconds % 60)
                : String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
