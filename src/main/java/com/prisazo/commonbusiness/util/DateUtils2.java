/*
 * Turns a timestamp into a Chinese weekday label. normalizeMillis scales second-based values to
 * milliseconds. getCalendarAtDayStart puts the result into a Calendar in the default time zone and
 * zeroes its time of day. getWeekdayName then maps DAY_OF_WEEK to its label.
 */
package com.prisazo.commonbusiness.util;

import java.util.Calendar;

/**
 * 星期工具类
 */
public class DateUtils2 {
    /**
     * 归一化毫秒时间戳
     * @param tm
     * @return
     */
    private static long normalizeMillis(long tm) {
        String seconds = Long.toString(tm);
        // A 10-digit value is taken as seconds, so 1700000000 becomes 1700000000000. Values of any
        // other length, such as 13-digit milliseconds, pass through unchanged.
        if (seconds.length() == 10){
            //该时间戳是秒为单位，需要转换为毫秒为单位
            tm *= 1000;
        }
        return tm;
    }

    /**
     * 获取星期几
     * @param time
     * @return
     */
    public static String getWeekdayName(long time) {
        // Zeroing the time of day does not change DAY_OF_WEEK, so the weekday depends only on the
        // date in the default time zone.
        Calendar calendar = getCalendarAtDayStart(time);
        // 周六
        String name = (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) ? "周六" : "";
        //周日
        name = (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) ? "周日" : name;
        //周一
        name = (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) ? "周一" : name;
        //周二
        name = (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) ? "周二" : name;
        //周三
        name = (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) ? "周三" : name;
        //周四
        name = (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) ? "周四" : name;
        //周五
        name = (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) ? "周五" : name;
        // Each conditional keeps the previous name unless its own day matches. DAY_OF_WEEK is
        // always one of the seven constants, so exactly one label is left and the initial "" never
        // survives.
        return name;
    }

    /**
     * 日历实例化
     * @param millis
     * @return
     */
    private static Calendar getCalendarAtDayStart(long millis) {
        final Calendar calendar = Calendar.getInstance();
        //毫秒时间戳转日历实例
        calendar.setTimeInMillis(normalizeMillis(millis));
        //清除天内时间
        clearTimeOfDay(calendar);
        //返回日历实例
        return calendar;
    }

    /**
     * The fields are changed in place on the caller's Calendar, and the new values take effect the
     * next time a field is read.
     */
    private static void clearTimeOfDay(Calendar calendar) {
        //小时设为0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        //分钟设为0
        calendar.set(Calendar.MINUTE, 0);
        //秒设为0
        calendar.set(Calendar.SECOND, 0);
        //毫秒设为0
        calendar.set(Calendar.MILLISECOND, 0);
    }

}
