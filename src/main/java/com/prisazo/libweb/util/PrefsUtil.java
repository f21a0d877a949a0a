package com.prisazo.libweb.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Desc   共享参数
 */

public class PrefsUtil {
    /**
     * Every getter and setter here reads or writes this one preferences file, so a key means the
     * same thing everywhere.
     */
    private static final String CONFIG_NAME = "config";
    private static final int MODE_PRIVATE = Context.MODE_PRIVATE;

    /**
     * A null Context and any exception both give defValue. A caller cannot tell a stored value
     * from a failure.
     */
    public static boolean getBoolean(Context c, String key, boolean defValue) {
        if (c == null) return defValue;
        try {
            SharedPreferences sp = c.getSharedPreferences(CONFIG_NAME, MODE_PRIVATE);
            if (sp == null) return defValue;
            return sp.getBoolean(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * If the key holds another type, getInt throws ClassCastException. The catch below then turns
     * that into defValue.
     */
    public static int getInt(Context c, String key, int defValue) {
        if (c == null) return defValue;
        try {
            SharedPreferences sp = c.getSharedPreferences(CONFIG_NAME, MODE_PRIVATE);
            if (sp == null) return defValue;
            return sp.getInt(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static long getLong(Context c, String key, long defValue) {
        if (c == null) return defValue;
        try {
            SharedPreferences sp = c.getSharedPreferences(CONFIG_NAME, MODE_PRIVATE);
            if (sp == null) return defValue;
            return sp.getLong(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }


    public static String getString(Context c, String key, String defValue) {
        if (c == null) return defValue;
        try {
            SharedPreferences sp = c.getSharedPreferences(CONFIG_NAME, MODE_PRIVATE);
            if (sp == null) return defValue;
            return sp.getString(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * apply() writes to disk in the background and returns at once. A read right after this call
     * already sees the new value in memory.
     */
    public static void putBoolean(Context c, String key, boolean value) {
        if (c == null) return;
        try {
            SharedPreferences.Editor edit = c.getSharedPreferences(CONFIG_NAME, MODE_PRIVATE).edit();
            edit.putBoolean(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other setters, a failure here is swallowed without printing the stack trace.
     */
    public static void putInt(Context c, String key, int value) {
        if (c == null) return;
        try {
            SharedPreferences.Editor edit = c.getSharedPreferences(CONFIG_NAME, MODE_PRIVATE).edit();
            edit.putInt(key, value);
            edit.apply();
        } catch (Exception e) {
        }
    }

    public static void putLong(Context c, String key, long value) {
        if (c == null) return;
        try {
            SharedPreferences.Editor edit = c.getSharedPreferences(CONFIG_NAME, MODE_PRIVATE).edit();
            edit.putLong(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value goes to putString unchanged. SharedPreferences treats a null string as removing
     * the key.
     */
    public static void putString(Context c, String key, String value) {
        if (c == null) return;
        try {
            SharedPreferences.Editor edit = c.getSharedPreferences(CONFIG_NAME, MODE_PRIVATE).edit();
            edit.putString(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
