/*
 * Static helpers that read app and device facts through the application context from AppContext.
 * getDeviceIdentifier chains several sources and returns the first non-empty one: the cached id
 * from DeviceUtils2, then the IMEI, then the Android ID, then Build.SERIAL. Process helpers match
 * this process's pid against the running-process list. The device-type checks compare the type
 * stored in AppContext with DeviceTypeUtils.DeviceType constants. The OAID is kept in
 * KeyValueStore under a fixed key.
 */
package com.prisazo.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.context.AppContext;

/**
 * @description 获取App和设备数据类型
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class AppInfoUtils {

    /**
     * 获取App名称
     *
     * @return App名称
     */
    public static String getAppName() {
        // Kept when the package lookup throws NameNotFoundException.
        String applicationName = "Unknown";
        Context context = AppContext.getApplication();
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo != null) {
                applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    /**
     * 获取设备ID，即IMEI号。
     *
     * @return 如果获取成功，返回IMEI号的字符串表示；如果获取失败，返回null。
     */
    public static String getDeviceId() {
        String deviceId = null;
        // 获取TelephonyManager实例
        TelephonyManager tm = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // 检查是否具有读取电话状态的权限
        if (ContextCompat.checkSelfPermission(AppContext.getApplication(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // 获取设备ID（IMEI）
            try {
                // Attempted only with READ_PHONE_STATE granted; if the system still throws
                // SecurityException, deviceId stays null.
                deviceId = tm.getDeviceId();
            } catch (SecurityException e) {
                // 系统拒绝读取时返回 null
            }
        }
        return deviceId;
    }

    /***
     * 获取meta-data数据
     *
     * @param key 要查找的元数据键。
     * @param defaultValue 如果元数据不存在或获取失败时的默认值。
     *
     * @return 获取的 meta-data 对应 value 值。
     */
    public static String getMetaData(String key, String defaultValue) {
        try {
            // Any failure, including a missing metaData bundle, returns defaultValue. A present
            // bundle without the key also returns defaultValue.
            ApplicationInfo appInfo = AppContext.getApplication().getPackageManager().getApplicationInfo(
                    AppContext.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取当前进程名称。
     *
     * @return 当前进程的名称，如果获取失败则返回null。
     */
    public static String getCurrentProcessName() {
        // Finds this process's name by matching its pid in the running-process list. Null comes
        // back if the service or the list is missing, or if no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) AppContext.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * 获取设备标识符。
     *
     * @return 设备标识符，可能是唯一ID、设备ID（IMEI号）、Android ID、或设备序列号。
     */
    public static String getDeviceIdentifier() {
        // 尝试获取唯一ID
        String uuid = getUniqueId();
        // TextUtils.isEmpty treats null and empty alike, so a null from any source moves on to the
        // next one.
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        // 尝试获取设备ID (IMEI号)
        uuid = getDeviceId();
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        // 尝试获取Android ID
        uuid = getAndroidId();
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        // 尝试获取设备序列号
        uuid = Build.SERIAL;
        // The last source is returned without any emptiness check.
        return uuid;
    }

    /**
     * 检查当前进程是否为应用的主进程。
     *
     * @return 如果当前进程是主进程则返回true，否则返回false。
     */
    public static boolean isMainProcess() {
        String processName = getCurrentProcessName();
        // TextUtils.equals accepts null, so a null process name gives false. A main-process match
        // requires the process name to equal the package name.
        return TextUtils.equals(processName, AppContext.getApplication().getPackageName());
    }

    /**
     * 去掉字符串中除数字和英文以外的所有字符。
     *
     * @param string 输入字符串。
     * @return 去掉非数字和非英文字符后的结果字符串。
     */
    public static String stripNonAlphanumeric(String string) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }
        // Keeps only ASCII letters and digits, so "ab-12_C" becomes "ab12C". Null or empty input
        // comes back unchanged.
        return string.replaceAll("[^0-9a-zA-Z]", "");
    }

    // Storage key for the OAID, shared by storeOaid and getStoredOaid.
    private static final String OAID_KEY = "key_oaid";

    /**
     * 存储OAID到持久化存储中。
     *
     * @param oaid 要存储的 OAID 值。
     */
    public static void storeOaid(String oaid) {
        KeyValueStore.putString2(OAID_KEY, oaid);
    }

    /**
     * 从持久化存储中获取存储的OAID值。
     *
     * @return 存储的 OAID 值。
     */
    public static String getStoredOaid() {
        // An empty string is returned when nothing has been stored.
        return KeyValueStore.getString(OAID_KEY,"");
    }

    // Private constructor; every member is static.
    private AppInfoUtils() {
    }

    /**
     * 判断设备类型是否为平板。
     *
     * @return 如果设备类型为 PAD 或 TABLET，则返回 true，否则返回 false。
     */
    public static boolean isPad() {
        // Both PAD and TABLET count. Calling equals on the constant means a null stored type
        // simply gives false.
        return DeviceTypeUtils.DeviceType.PAD.equals(AppContext.getDeviceType())
                || DeviceTypeUtils.DeviceType.TABLET.equals(AppContext.getDeviceType());
    }

    /**
     * 检查设备类型是否为手机。
     *
     * @return 如果设备类型为手机，则返回 true；否则返回 false。
     */
    public static boolean isPhone() {
        return DeviceTypeUtils.DeviceType.PHONE.equals(AppContext.getDeviceType());
    }

    /**
     * 检测设备是否为 TV。
     *
     * @return 如果设备类型为 TV，则返回 true，否则返回 false。
     */
    public static boolean isTv() {
        return DeviceTypeUtils.DeviceType.TV.equals(AppContext.getDeviceType());
    }

    /**
     * 获取Android ID。
     *
     * @return 设备的 Android ID。
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // May return null, in which case getDeviceIdentifier moves on to Build.SERIAL.
        return Settings.Secure.getString(AppContext.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取唯一ID。
     *
     * @return 设备的唯一标识符。
     */
    public static String getUniqueId() {
        // Delegates to DeviceUtils2, which returns a cached id, or on first use caches and returns
        // the Android ID or a new UUID.
        return DeviceUtils2.getDeviceIdCached(AppContext.getApplication());
    }
}
