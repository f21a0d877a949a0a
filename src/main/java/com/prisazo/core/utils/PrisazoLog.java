/*
 * Wraps android.util.Log behind two levels of switches: a global flag that starts off, so nothing
 * prints until setEnabled(true) is called, and one flag per level that starts on. Every public
 * method funnels into the private log, which checks the global flag first and then the level flag
 * before calling the matching Log method. Messages use the fixed tag "prisazo" unless a tag is
 * passed. The switches are static, so a change affects every caller in the process.
 */
package com.prisazo.core.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class PrisazoLog {
    /** 日志全局开关 */
    private static boolean enabled = false;
    /** 各级别日志开关 */
    private static boolean verboseEnabled = true;
    private static boolean debugEnabled = true;
    private static boolean infoEnabled = true;
    private static boolean warnEnabled = true;
    private static boolean errorEnabled = true;

    /**
     * Default tag for the overloads that take no tag argument.
     */
    private static final String logTag = "prisazo";

    private PrisazoLog() {
        // Throwing also blocks construction through reflection, which the private modifier alone
        // does not stop.
        throw new UnsupportedOperationException("Can't instantiate utility class");
    }

    private static void log(int level, String tag, String message, Throwable tr) {
        // The global switch wins: while enabled is false, the level flags are never consulted.
        if (!enabled) return;

        // Levels other than these five, such as Log.ASSERT, match no case and are dropped.
        switch (level) {
            case Log.VERBOSE:
                if (verboseEnabled) Log.v(tag, message, tr);
                break;
            case Log.DEBUG:
                if (debugEnabled) Log.d(tag, message, tr);
                break;
            case Log.INFO:
                if (infoEnabled) Log.i(tag, message, tr);
                break;
            case Log.WARN:
                if (warnEnabled) Log.w(tag, message, tr);
                break;
            case Log.ERROR:
                if (errorEnabled) Log.e(tag, message, tr);
                break;
        }
    }

    /**
     * DEBUG级别日志
     *
     * @param msg 日志信息
     */
    public static void debug(String msg) {
        log(Log.DEBUG, logTag, msg, null);
    }

    /**
     * DEBUG级别日志，Tag为自定义
     *
     * @param tag 日志Tag
     * @param msg 日志信息
     */
    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    /**
     * ERROR级别日志
     *
     * @param msg 日志信息
     */
    public static void error(String msg) {
        log(Log.ERROR, logTag, msg, null);
    }

    /**
     * ERROR级别日志，Tag为自定义
     *
     * @param tag 日志Tag
     * @param msg 日志信息
     */
    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    /**
     * ERROR级别日志，Tag为自定义
     *
     * @param tag 日志Tag
     * @param msg 日志信息
     * @param tr  异常对象
     */
    public static void error(String tag, String msg, Throwable tr) {
        // Only the error overloads forward a Throwable; the other levels always pass null.
        log(Log.ERROR, tag, msg, tr);
    }

    /**
     * ERROR级别日志
     *
     * @param msg 日志信息
     * @param tr  异常对象
     */
    public static void error(String msg, Throwable tr) {
        log(Log.ERROR, logTag, msg, tr);
    }

    /**
     * INFO级别日志
     *
     * @param msg 日志信息
     */
    public static void info(String msg) {
        log(Log.INFO, logTag, msg, null);
    }

    /**
     * INFO级别，Tag为自定义
     *
     * @param tag 日志Tag
     * @param msg 日志信息
     */
    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    /**
     * 是否启用日志
     *
     * @return true - 启用  false - 禁用
     */
    public static boolean isEnabled() {
        // Reflects only the global switch, not whether any given level is on.
        return enabled;
    }

    /**
     * 是否启用DEBUG级别日志
     *
     * @param debugEnabled true - 启用  false - 禁用
     */
    public static void setDebugEnabled(boolean debugEnabled) {
        // Takes effect only while the global switch is on; turning a level on by itself prints
        // nothing.
        PrisazoLog.debugEnabled = debugEnabled;
    }

    /**
     * 是否启用ERROR级别日志
     *
     * @param errorEnabled true - 启用  false - 禁用
     */
    public static void setErrorEnabled(boolean errorEnabled) {
        PrisazoLog.errorEnabled = errorEnabled;
    }

    /**
     * 是否启用INFO级别日志
     *
     * @param infoEnabled true - 启用  false - 禁用
     */
    public static void setInfoEnabled(boolean infoEnabled) {
        PrisazoLog.infoEnabled = infoEnabled;
    }

    /**
     * 设置是否启用日志
     *
     * @param enabled true - 启用  false - 禁用
     */
    public static void setEnabled(boolean enabled) {
        // Must be called with true before any level prints, since enabled starts false.
        PrisazoLog.enabled = enabled;
    }

    /**
     * 是否启用VERBOSE级别日志
     *
     * @param verboseEnabled true - 启用  false - 禁用
     */
    public static void setVerboseEnabled(boolean verboseEnabled) {
        PrisazoLog.verboseEnabled = verboseEnabled;
    }

    /**
     * 是否启用WARN级别日志
     *
     * @param warnEnabled true - 启用  false - 禁用
     */
    public static void setWarnEnabled(boolean warnEnabled) {
        PrisazoLog.warnEnabled = warnEnabled;
    }

    /**
     * VERBOSE级别日志
     *
     * @param msg 日志信息
     */
    public static void verbose(String msg) {
        log(Log.VERBOSE, logTag, msg, null);
    }

    /**
     * VERBOSE级别日志，Tag为自定义
     *
     * @param tag 日志Tag
     * @param msg 日志信息
     */
    public static void verbose(String tag, String msg) {
        log(Log.VERBOSE, tag, msg, null);
    }

    /**
     * WARN级别日志
     *
     * @param msg 日志信息
     */
    public static void warn(String msg) {
        log(Log.WARN, logTag, msg, null);
    }

    /**
     * WARN级别日志，Tag为自定义
     *
     * @param tag 日志Tag
     * @param msg 日志信息
     */
    public static void warn(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    /**
     * Short names some callers use for debug and info.
     */
    public static void d(String tag, String msg) {
        // Takes the same path as debug(tag, msg), so it is gated by debugEnabled.
        debug(tag, msg);
    }

    /**
     * Routes to info(tag, msg), so it is gated by infoEnabled.
     */
    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    /**
     * Writes at DEBUG level with the default tag, so it follows debugEnabled; it is told apart
     * from the private log by its single parameter.
     */
    public static void log(String msg) {
        debug(msg);
    }
}
