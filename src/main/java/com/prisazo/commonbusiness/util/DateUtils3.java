/*
 * Static date and time helpers built on Calendar and SimpleDateFormat; the zone-dependent ones use
 * the device's default time zone, except isSameDayUtc8, which fixes UTC+8. Parsing helpers report
 * failure differently: some return the current time, some -1 and some the input string unchanged,
 * so callers must know which they use. Some build on each other: formatHms pads through joinTime,
 * isSameMonth and isSameYear compare formatTimestamp output, and isSameDay compares localDayIndex
 * values. Inputs in seconds and in milliseconds are mixed across methods.
 */
package com.prisazo.commonbusiness.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils3 {
    public static final int SECONDS_PER_DAY = 60 * 60 * 24;
    public static final long MILLIS_PER_DAY = SECONDS_PER_DAY * 1000L;

    /**
     * 获取星期
     */
    public static String getWeekdayName(int year, int month, int dayOfMonth) {
        // The month goes straight into Calendar.MONTH, so it is zero-based (0 is January); the
        // time of day comes from now, and the lenient Calendar rolls out-of-range values forward.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String nowWeek = "";
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                nowWeek = "星期天";
                break;
            case Calendar.MONDAY:
                nowWeek = "星期一";
                break;
            case Calendar.TUESDAY:
                nowWeek = "星期二";
                break;
            case Calendar.WEDNESDAY:
                nowWeek = "星期三";
                break;
            case Calendar.THURSDAY:
                nowWeek = "星期四";
                break;
            case Calendar.FRIDAY:
                nowWeek = "星期五";
                break;
            case Calendar.SATURDAY:
                nowWeek = "星期六";
                break;
        }
        return nowWeek;
    }

    /**
     * 将毫秒时间戳字符串格式化为指定格式的日期字符串，失败时原样返回
     *
     * @param date 毫秒时间戳字符串
     * @param dateFormat 日期格式
     * @return 格式化后的日期字符串
     */
    public static String formatTimestamp(String date, String dateFormat) {
        try {
            // Reads the input as epoch milliseconds; a non-numeric or null string, or a bad
            // pattern, is caught and the input is returned as-is.
            Long timestamp = Long.parseLong(date);
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            return formatter.format(new Date(Long.parseLong(String.valueOf(timestamp))));
        } catch (Exception exp) {
            return date;
        }
    }

    /**
     * 格式化多少秒为00:00:00格式
     *
     * @param seconds 秒数
     * @return 00:00:00格式的字符串
     */
    public static String formatDuration(int seconds) {
        StringBuffer sb = new StringBuffer();
        // Example: 3725 seconds gives hour 1, then temp 125 splits into 2 minutes and 5 seconds,
        // producing "01:02:05"; hours of 100 or more print in full.
        int hour = seconds / 3600;
        if (hour < 10) {
            sb.append("0" + hour + ":");
        } else {
            sb.append("" + hour + ":");
        }
        int temp = seconds % 3600;
        int min = temp / 60;

        if (min < 10) {
            sb.append("0" + min + ":");
        } else {
            sb.append("" + min + ":");
        }
        int sec = temp % 60;

        if (sec < 10) {
            sb.append("0" + sec);
        } else {
            sb.append("" + sec);
        }

        return sb.toString();
    }

    /**
     * 解析指定形式时间字符串为毫秒时间戳，解析失败时返回当前时间
     *
     * @param str    时间字符串
     * @param format 指定数据格式化格式如：yyyy-MM-dd HH:mm:ss
     * @return 毫秒时间戳
     */
    public static long parseDateToMillis(String str, String format) {
        Date expiryDate;

        // The pattern constructor sits outside the try, so an invalid pattern throws; a parse
        // failure yields the current time, which a caller cannot tell apart from a real result.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            expiryDate = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
        return expiryDate.getTime();
    }

    /**
     * 解析指定形式时间字符串为秒时间戳，解析失败时返回当前时间
     *
     * @param str    时间字符串
     * @param format 指定数据格式化格式如：yyyy-MM-dd HH:mm:ss
     * @return 秒时间戳
     */
    public static long parseDateToSeconds(String str, String format) {
        Date expiryDate;

        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            expiryDate = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            // Same fallback as parseDateToMillis, truncated to whole seconds.
            return System.currentTimeMillis() / 1000;
        }
        return expiryDate.getTime() / 1000;
    }

    /**
     * 格式化日期
     *
     * @param date   日期，为空时返回空字符串
     * @param format 日期格式
     * @return 格式化后的日期字符串
     */
    public static final String formatDate(Date date, String format) {
        if (date == null)
            return ("");

        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return (dateFormat.format(date));
    }

    /**
     * 将int类型的数据 xx:xx:xx格式化
     */
    public static String joinTime(int... params) {
        StringBuilder builder = new StringBuilder();
        for (int param : params) {
            if (param < 10) {
                // Values below 10 get one leading zero, so joinTime(1, 2, 30) gives "01:02:30".
                builder.append("0");
                builder.append(param);
                builder.append(":");
            } else {
                builder.append(param);
                builder.append(":");
            }
        }
        // Drops the trailing colon; at least one value is required, since with none the builder is
        // empty and deleteCharAt(-1) throws.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * 追加版的计算两个日期相隔的月数，如 2014 6 29 跟 2014 5 30相隔一个月
     *
     * @param early 日期1
     * @param late  日期2
     * @return 相隔的月数
     */
    public static int monthsBetween(Date early, Date late) {
        // Swapping makes argument order irrelevant; null dates throw from after().
        if (early.after(late)) {
            Date temp = early;
            early = late;
            late = temp;
        }

        Calendar calEarly = Calendar.getInstance();
        calEarly.setTime(early);
        Calendar calLate = Calendar.getInstance();
        calLate.setTime(late);
        Calendar calLateChecker = Calendar.getInstance();
        calLateChecker.setTime(late);
        // The checker is the day after late, so its day of month is 1 exactly when late is the
        // last day of its month.
        calLateChecker.add(Calendar.DATE, 1);

        int yearsInBetween = calLate.get(Calendar.YEAR) - calEarly.get(Calendar.YEAR);
        int monthsDiff = calLate.get(Calendar.MONTH) - calEarly.get(Calendar.MONTH);

        // Early on the 1st and late at month end counts both months inclusively, so both ends in
        // the same month give 0 + 1 = 1.
        if (calEarly.get(Calendar.DAY_OF_MONTH) == 1 && calLateChecker.get(Calendar.DAY_OF_MONTH) == 1) {
            return yearsInBetween * 12 + monthsDiff + 1;
        } else if (calEarly.get(Calendar.DAY_OF_MONTH) != 1 && calLateChecker.get(Calendar.DAY_OF_MONTH) == 1) {
            return yearsInBetween * 12 + monthsDiff;
        } else if (calEarly.get(Calendar.DAY_OF_MONTH) == 1 && calLateChecker.get(Calendar.DAY_OF_MONTH) != 1) {
            return yearsInBetween * 12 + monthsDiff;
        } else {
            // When neither end is on a month boundary the plain month difference is used, with
            // zero or less reported as 0.
            int months = yearsInBetween * 12 + monthsDiff;
            return months - 1 < 0 ? 0 : months;
        }

    }

    /**
     * 获取发布时间格式化
     *
     * @param time time是时间戳秒
     * @return 时间描述
     */
    public static String formatRelativeTime(long time) {
        //获取当前时间
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed seconds, with time in seconds; the largest whole unit wins, e.g. 7300 seconds
        // gives deltaDay 0 and deltaHour 2, so "2小时前". A future time makes every delta negative
        // and falls through to "0秒前".
        long divide = currentTimeMillis / 1000 - time;
        long deltaDay = divide / (24 * 3600);
        long deltaHour = divide / (3600);
        long deltaMins = divide / 60;
        StringBuilder builder = new StringBuilder();
        if (deltaDay > 0) {
            builder.append(deltaDay).append("天前");
        } else if (deltaHour > 0) {
            builder.append(deltaHour).append("小时前");
        } else if (deltaMins > 0) {
            builder.append(deltaMins).append("分钟前");
        } else if (divide < 0) {
            builder.append("0秒前");
        } else {
            builder.append(divide).append("秒前");
        }
        return builder.toString();
    }


    /**
     * 输入字符串时分秒 转 毫秒
     *
     * @param time 时间字符串
     * @return 毫秒
     */
    public static long parseHmsToMillis(String time) {
        int hour;
        int min;
        int mic;
        try {
            // Needs at least three colon-separated integers; fewer parts or non-numeric text is
            // caught and returns 0, and extra parts are ignored. Example: "01:02:03" gives 3600000
            // + 120000 + 3000 = 3723000.
            String[] split = time.split(":");
            hour = Integer.valueOf(split[0]);
            min = Integer.valueOf(split[1]);
            mic = Integer.valueOf(split[2]);
        } catch (Exception e) {
            return 0;
        }
        return hour * 60 * 60 * 1000 + min * 60 * 1000 + mic * 1000;
    }

    /**
     * 获取当日0点的 时间戳  ，精度到秒
     */
    public static int todayStartSeconds() {
        Calendar now = Calendar.getInstance();   //获取当前日期
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.MILLISECOND, 0);
        // Local midnight of today, cast to int seconds.
        return (int) (now.getTimeInMillis() / 1000);
    }

    /**
     * 计算日期是一周的第几天
     *
     * @param createDate 日期秒
     * @return Calendar.DAY_OF_WEEK 的值
     */
    public static int getDayOfWeek(long createDate) {
        Calendar calendar = Calendar.getInstance();
        // Converts seconds to milliseconds; the result is Calendar.SUNDAY (1) through
        // Calendar.SATURDAY (7) in the default zone.
        calendar.setTimeInMillis(createDate * 1000);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * 获取本周 DAY_OF_WEEK 为7的那天的日期（yyyyMMdd）并拼接 235959999
     *
     * @return 拼接后的字符串
     */
    public static String getSundayEndKey(){
        SimpleDateFormat fmt= new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar calendar=Calendar.getInstance();
        // Value 7 is Calendar.SATURDAY, and which week it falls in follows the default locale's
        // first day of week; the appended suffix makes a 17-character key.
        calendar.set(Calendar.DAY_OF_WEEK,7);
       return fmt.format(calendar.getTime()) + "235959999";
    }

    /**
     * 获取周一开始时间 的时间戳（秒）
     *
     * @return 秒时间戳字符串
     */
    public static  String getMondayStartSeconds() {
        Calendar now = Calendar.getInstance();   //获取当前日期
        // Day 2 is MONDAY, taken within a week that starts on Monday.
        now.setFirstDayOfWeek(Calendar.MONDAY);
        // With a Monday week start, a call on Sunday moves back six days to the preceding Monday
        // rather than forward.
        now.set(Calendar.DAY_OF_WEEK,2);
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.MILLISECOND, 0);
        return  now.getTimeInMillis() / 1000 +"";
    }

    public static boolean isSameDayUtc8(long time1, long time2) {
        // Inputs are epoch seconds; adding eight hours and then integer-dividing by 86400 numbers
        // days in UTC+8 whatever the device zone. Example: 57599 maps to day 0 and 57600 to day 1,
        // so they differ.
        return (time1 + 8 * 60 * 60l) / (24 * 60 * 60l) == (time2 + 8 * 60 * 60l) / (24 * 60 * 60l);
    }

    /**
     * 判断是否是同一天，毫秒
     *
     * @param time1 毫秒时间戳
     * @param time2 毫秒时间戳
     * @return 是否同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        long detli = time1 - time2;
        long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
        // Instants a full day or more apart cannot share a local day, so only closer pairs reach
        // the day-index comparison.
        if (detli < MILLIS_PER_DAY && detli > -MILLIS_PER_DAY) {
            return localDayIndex(time1) == localDayIndex(time2);
        }
        return false;
    }

    private static long localDayIndex(long tt) {
        TimeZone tz = TimeZone.getDefault();
        // 获取时区，GMT时区下获取的偏移量为0
        int timeZone = tz.getOffset(tt);
        // 加上本地时区的毫秒数差值，获取相应时区的从1970.1.1开始的天数
        tt += timeZone;
        // getOffset includes daylight saving for that instant; e.g. at UTC+8, 16:00 UTC plus 8
        // hours lands in the next day's index.
        return tt / MILLIS_PER_DAY;
    }


    /**
     * 判断是否是同一月
     */
    public static boolean isSameMonth(long timeStamp, long timeStamp1) {
        // Timestamps are milliseconds here, since formatTimestamp treats its input that way; the
        // comparison uses the default-zone year and month.
        String format = formatTimestamp(String.valueOf(timeStamp), "yyyy-MM");
        String format1 = formatTimestamp(String.valueOf(timeStamp1), "yyyy-MM");
        return format.equals(format1);
    }


    /**
     * 判断是否是同一年
     */
    public static boolean isSameYear(long timeStamp, long timeStamp1) {
        String format = formatTimestamp(String.valueOf(timeStamp), "yyyy");
        String format1 = formatTimestamp(String.valueOf(timeStamp1), "yyyy");
        return format.equals(format1);
    }

    /**
     *
     * @param cou 传进来换算好当前实际播放秒
     * @return mm:ss格式的字符串
     */
    public static String formatMinutesSeconds(long cou) {

        long minutes = 0;

        String second = "";
        String counter = "00:00";

        if (cou < 60) {
            if (cou < 10) {
                second = "0" + cou;
                counter = "00:" + second;
            } else {
                counter = "00:" + cou;
            }
        } else {

            // Example: 125 gives minutes 2 and second "5", so "02:05"; 6005 gives "100:05", since
            // minutes never roll into hours.
            minutes = (int) Math.floor(cou / 60);
            second = cou % 60 + "";

            if (minutes < 10) {
                if (Integer.parseInt(second) < 10) {
                    counter = "0" + minutes + ":0" + second;
                } else {
                    counter = "0" + minutes + ":" + second;
                }
            } else {
                if (Integer.parseInt(second) < 10) {
                    counter = minutes + ":0" + second;
                } else {
                    counter = minutes + ":" + second;
                }
            }
        }
        return counter;
    }




    /**
     * 将秒格式化xx:xx:xx这种形式
     * @param second 秒数
     * @return xx:xx:xx格式的字符串
     */
    public static String formatHms(int second){

        // Example: 45296 becomes 12 hours, 34 minutes and 56 seconds, which joinTime turns into
        // "12:34:56".
        int hour = second / 3600;
        second = second % 3600;
        int minute = second / 60;
        second = second % 60;

        return   joinTime(hour,minute,second);

    }

    /**
     * 按指定格式解析日期字符串为毫秒时间戳
     * @param format 日期格式
     * @param formatDate 日期字符串
     * @return -1时失败
     */
    public static long parseTimeMillis(String format,String formatDate){

        // Both null input and a parse failure give -1; an invalid pattern throws from the
        // constructor, which is outside the try.
        if (formatDate==null){
            return -1;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date parse = sdf.parse(formatDate);
            long time = parse.getTime();
            return time;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 按指定格式解析日期字符串，返回毫秒时间戳字符串，
     *  如果失败 就原样返回日期字符串
     * @param formatDate 日期字符串
     * @param format 日期格式
     * @return 毫秒时间戳字符串
     */

    public static String toEpochMillisString(String formatDate,String format){

        try {
            SimpleDateFormat simpleDate = new SimpleDateFormat(format);
            Calendar now = Calendar.getInstance();
            // Any failure, including a bad pattern or null input, is caught and returns formatDate
            // unchanged, so the result is either digits or the original text.
            now.setTime(simpleDate.parse(formatDate));
            return now.getTimeInMillis()+"";
        }catch (Exception e){
            return formatDate;
        }
    }

    public static String reformatDate(String time, String fFmt, String tFmt) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(fFmt);
            Calendar now = Calendar.getInstance();
            // Parses with fFmt and formats with tFmt, both in the default zone; any failure
            // returns the input unchanged.
            now.setTime(sdf.parse(time));
            long tt = now.getTimeInMillis();
            return new SimpleDateFormat(tFmt).format(new Date(tt));
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * java date 接受秒
     * @param date 秒时间戳字符串
     * @param format 日期格式
     * @return 格式化后的日期字符串，失败时原样返回
     */
    public static String formatUnixSeconds(String date, String format) {
        try {
            // The input is epoch seconds, scaled to milliseconds; failures return the input
            // string.
            Long timestamp = Long.parseLong(date) * 1000;

            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.format(new Date(Long.parseLong(String.valueOf(timestamp))));
        } catch (Exception e) {
            return date;
        }

    }

    /**
     * 两个日期的日期差
     * @return 相差天数
     */
    public static int daysBetween(long startSecond, long endsSecond) {
        // Subtracts the second argument from the first, so the result is positive when startSecond
        // is later; division truncates toward zero, e.g. 200000 and 0 give 2.
        return (int) ((startSecond-endsSecond)/ SECONDS_PER_DAY);
    }
}
