package com.prisazo.commonbusiness.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store, kept in the default MMKV instance. init must run before getStorage
 * is used (BaseApp.initBase does it).
 */
public class AppPreferences {
    private static final AppPreferences instance = new AppPreferences();

    public static AppPreferences getInstance() {
        return instance;
    }

    public static void init(Context context) {
        MMKV.initialize(context);
    }

    public MMKV getStorage() {
        return MMKV.defaultMMKV();
    }

    public String getString(String key, String defValue) {
        return getStorage().getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return getStorage().getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getStorage().getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        getStorage().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        getStorage().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        getStorage().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, long value) {
        putLong(key, value);
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void remove(String key) {
        getStorage().remove(key).apply();
    }
}
