// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
package com.yanbo.lib_screen.utils;

public class TimeUtils {

    /** Milliseconds as HH:mm:ss, the form the renderer's seek takes. */
    public static String formatTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
}
