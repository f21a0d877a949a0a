/*
 * Clock helpers: currentTimeMillis wraps System.currentTimeMillis, and formatNow renders the
 * current time as yyyy-MM-dd HH:mm:ss in the default locale and time zone.
 */
package com.prisazo.platform.report;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private TimeUtils() {
    }

    public static long currentTimeMillis(){
        return System.currentTimeMillis();
    }

    public static String formatNow() {
        Date now = new Date();
        return formatter.format(now);
    }
}
