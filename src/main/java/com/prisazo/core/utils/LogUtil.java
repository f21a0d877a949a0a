package com.prisazo.core.utils;

/**
 * The tag-and-message log calls of the player and ad modules; they go to PrisazoLog.
 */
public class LogUtil {

    public static void debug(String tag, String msg) {
        PrisazoLog.debug(tag, msg);
    }

    public static void d(String tag, String msg) {
        PrisazoLog.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        PrisazoLog.info(tag, msg);
    }

    public static void i(String tag, String msg) {
        PrisazoLog.info(tag, msg);
    }

    public static void error(String tag, String msg) {
        PrisazoLog.error(tag, msg);
    }
}
