/*
 * Tells whether a millisecond timestamp falls on today's date in the default time zone, by
 * comparing the year and the day of the year of two calendars.
 */
package com.prisazo.core.utils;

import java.util.Calendar;

public class DateUtils2 {

    public static boolean isSameDay(long timestamp) {
        // 创建当前时间的 Calendar 实例
        Calendar currentCalendar = Calendar.getInstance();

        // 创建给定时间戳的 Calendar 实例
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(timestamp);

        // 比较年份和一年中的天数
        return currentCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR);
    }

    private DateUtils2() {
    }
}
