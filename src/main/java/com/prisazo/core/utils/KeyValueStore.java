/*
 * Wraps one process-wide SharedPreferences file behind static getters and setters. init must run
 * first, with the default file name or a chosen one, because every other method calls checkNull
 * and throws IllegalStateException until then. Calling init again swaps the backing file for all
 * later calls. Each put or remove opens its own editor and applies it, so reads see the value at
 * once while the disk write happens in the background. Getters without a default fall back to
 * false, 0, an empty string or a fresh empty set.
 */
package com.prisazo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class KeyValueStore {


    /*默认 sharedPreferences 名称*/
    private static final String DEFAULT_SP_NAME = "app_sp_config";
    /**
     * Shared by every static method and null until init runs, which is the state checkNull guards
     * against.
     */
    private static SharedPreferences sharedPreferences;

    /*
    *  检查是否已初始化
    **/
    private static void checkNull() {
        if (sharedPreferences == null) {
            throw new IllegalStateException("SharedPreferencesUtil must be initialized first!");
        }
    }

    public static void clearAll() {
        checkNull();
        // Removes every key in the current file, including keys that were not written through this
        // class.
        sharedPreferences.edit().clear().apply();
    }

    public static boolean contains(String key) {
        checkNull();
        return sharedPreferences.contains(key);
    }

    public static float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public static float getFloat(String key, float defaultValue) {
        checkNull();
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public static Set<String> getStringSet(String key) {
        checkNull();
        // A new empty HashSet is built on each call as the default, so an absent key never yields
        // null here.
        return sharedPreferences.getStringSet(key, new HashSet<>());
    }

    public static void init(Context context) {
        init(context, DEFAULT_SP_NAME);
    }

    public static void init(Context context, String spName) {
        // Rejects a null context and also a null or empty file name, since TextUtils.isEmpty
        // treats both alike.
        if (context == null || TextUtils.isEmpty(spName)) {
            throw new IllegalArgumentException("Context or spName cannot be null!");
        }
        // MODE_PRIVATE restricts the file to this app.
        sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void putBoolean2(String key, boolean value) {
        checkNull();
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void putFloat2(String key, float value) {
        checkNull();
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public static void putInt2(String key, int value) {
        checkNull();
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void putLong2(String key, long value) {
        checkNull();
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public static void putString2(String key, String value) {
        checkNull();
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putStringSet2(String key, Set<String> value) {
        checkNull();
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    public static void remove2(String key) {
        checkNull();
        sharedPreferences.edit().remove(key).apply();
    }

    private KeyValueStore() {
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        checkNull();
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        checkNull();
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue) {
        checkNull();
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        checkNull();
        return sharedPreferences.getString(key, defaultValue);
    }
}
