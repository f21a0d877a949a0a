/*
 * Formats and parses dates with SimpleDateFormat and keeps one formatter per thread in
 * ThreadLocals, because SimpleDateFormat is not thread-safe. Fixed-pattern formatters cover
 * date-time, date and time. PatternThreadLocal keeps a single reusable formatter per thread and
 * rebuilds it whenever a different pattern is requested. Parse failures are printed and become
 * null, which parseMillis turns into 0. Day comparisons use the default Calendar, so they follow
 * the device's time zone.
 */
package com.prisazo.commonbusiness.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class DateUtil {
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "HH:mm:ss";

    public static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                }
            };

    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return new SimpleDateFormat("yyyy-MM-dd");
                }
            };

    /**
     * Each thread keeps only the formatter for the pattern it used last, so switching back and
     * forth between two patterns builds a new formatter on every switch.
     */
    public static final PatternThreadLocal PATTERN_FORMAT =
            new PatternThreadLocal();

    public static final ThreadLocal<SimpleDateFormat> TIME_FORMAT =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return new SimpleDateFormat("HH:mm:ss");
                }
            };

    private DateUtil() {
        // Throwing here stops instances from being created even through reflection, so the class
        // is used only through its static members.
        throw new RuntimeException("￣ 3￣");
    }

    public static String formatWithPattern(Date date, String pattern) {
        // A fresh formatter is built for each call, so the per-thread caches are not involved.
        return formatWithFormat(date, new SimpleDateFormat(pattern));
    }

    public static String formatWithFormat(Date date, SimpleDateFormat format) {
        // A null format falls back to this thread's date-time formatter. A null date returns an
        // empty string instead of throwing.
        if (format == null) format = DateUtil.DATE_TIME_FORMAT.get();
        return date == null ? "" : (format != null ? format.format(date) : null);
    }

    private static Date parseWithFormat(String date, SimpleDateFormat simpleDateFormat) {
        if (simpleDateFormat == null) simpleDateFormat = DateUtil.DATE_TIME_FORMAT.get();
        Date parse = null;
        if (simpleDateFormat != null) {
            try {
                // A ParseException is printed and swallowed, so callers get null for input that
                // cannot be parsed.
                parse = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return parse;
    }

    /**
     * 获取start与end相差天数
     */
    public static long daysBetween(String start, String end) {
        // java.sql.Date.valueOf needs yyyy-[m]m-[d]d and throws IllegalArgumentException
        // otherwise. The end date goes into startD and the start date into endD, so the result is
        // end minus start in whole days, positive when end is later. Integer division truncates,
        // so a span that contains a 23-hour daylight-saving day comes out one day short.
        java.sql.Date startD = java.sql.Date.valueOf(end);
        java.sql.Date endD = java.sql.Date.valueOf(start);
        return (startD.getTime() - endD.getTime()) / (1000 * 60 * 60 * 24);
    }

    public static long parseMillis(String timeString, String pattern) {
        final Date date = parseWithPattern(timeString, pattern);
        if (date == null) {
            // Unparseable input returns 0, the epoch, which callers cannot tell apart from a real
            // epoch timestamp.
            return 0;
        }
        return date.getTime();
    }

    public static String currentDate() {
        Calendar calendar= Calendar.getInstance();
        Date date = calendar.getTime();
        return DateUtil.formatDate(date);
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        // Both instants are converted with the default time zone, so two times a few minutes apart
        // across local midnight count as different days.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }
    public static boolean isToday(long time) {

        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date ructimedate = new Date(time);
        cal.setTime(ructimedate);
        // Same-day test against the current time: the year must match and the day-of-year
        // difference must be zero. A different year returns false without comparing days.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {

            int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);

                return diffDay==0;

        }
        return false;

    }
    /**
     * A null or empty pattern reuses whatever formatter this thread last held, which is the
     * date-only formatter when the thread has none yet.
     */
    public static Date parseWithPattern(String date, String pattern) {return parseWithFormat(date, PATTERN_FORMAT.getWithPattern(pattern));}

    public static String formatDate(Date date) {return formatWithFormat(date, DATE_FORMAT.get());}

    private static String formatDateTime(Date date) {return formatWithFormat(date, DATE_TIME_FORMAT.get());}

    public static String formatMillisAsDateTime(long millis) {
        return formatDateTime(new Date(millis));
    }

    public static String formatMillisWithPattern(long millis, String pattern) {
        return formatWithFormat(new Date(millis), PATTERN_FORMAT.getWithPattern(pattern));
    }
    public static boolean isTodayString(String date) {
        // The string must match the date-time pattern. A failed parse gives 0, which isToday
        // reports as false.
        long timeMills = parseMillis(date, DATE_TIME_PATTERN);
        return isToday(timeMills);
    }
    /**
     * 将毫秒数转为天
     *   ceil，天数向上取整
     */
    public static long millisToDaysCeil(long millis) {
        if (millis <= 0){
            return 0;
        }
        // The result rounds up to whole days: 1 ms gives 1, 86,400,000 ms gives 1, and 86,400,001
        // ms gives 2. The day length in milliseconds still fits in an int.
        long days = (long) Math.ceil(millis / (double) (1000 * 60 * 60 * 24));
        return days;
    }
    private static class PatternThreadLocal extends ThreadLocal<SimpleDateFormat> {

        private String pattern;

        /**
         * Storing p before super.get() lets initialValue build this thread's first formatter with
         * the requested pattern. The field is shared by all threads, and the pattern check that
         * follows replaces any formatter whose pattern differs from p.
         */
        public SimpleDateFormat getWithPattern(String p) {
            pattern = p;
            SimpleDateFormat format = super.get();
            // the per-thread instance is created only once; replace it when another pattern is requested
            if (!TextUtils.isEmpty(p) && !p.equals(format.toPattern())) {
                format = new SimpleDateFormat(p);
                set(format);
            }
            return format;
        }

        @Override
        protected SimpleDateFormat initialValue() {
            // An empty pattern falls back to the date-only pattern.
            if (TextUtils.isEmpty(pattern)) pattern = DATE_PATTERN;
            return new SimpleDateFormat(pattern);
        }
    }

}
