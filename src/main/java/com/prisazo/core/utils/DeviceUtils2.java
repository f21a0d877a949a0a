/*
 * Collects device and app details: a persistent device id, version info, MAC address, CPU, GPU,
 * memory and WebView data. getDeviceIdCached returns the id stored in KeyValueStore. Otherwise it
 * stores and returns the Android ID if valid, or else stores a new random UUID, so later calls
 * return the same value. MAC lookup tries WifiManager, then the wlan0 or eth0 interfaces, and
 * returns an empty string when permission is missing or both fail. Hardware readers parse sysfs
 * and procfs files and fall back to "Unknown" or -1 when a read fails.
 */
package com.prisazo.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.format.Formatter;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.UUID;

import app.context.AppContext;

/**
 * @description 设备数据类型
 */
public class DeviceUtils2 {

    // 定义日志标签
    private static final String TAG = "DeviceManager";

    /**
     * KeyValueStore key under which the device id is persisted.
     */
    private static final String DEVICE_ID_KEY = "device_id";

    /**
     * Returns the trimmed first line of the first listed file that can be read and is non-empty,
     * or "Unknown" if none works.
     */
    private static String readGpuModel() {
        try {
            String[] gpuInfoSources = {
                    "/sys/class/kgsl/kgsl-3d0/gpu_model",  // 常见GPU型号路径
                    "/sys/class/misc/mali0/device/model",    // Mali GPU
                    "/sys/kernel/debug/kgsl/kgsl/page_alloc" // 替代路径
            };
            for (String path : gpuInfoSources) {
                try {
                    BufferedReader br = new BufferedReader(new FileReader(path));
                    String result = br.readLine();
                    br.close();
                    if (result != null && !result.isEmpty()) {
                        return result.trim();
                    }
                } catch (IOException ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Unknown";  // 无法获取信息时返回默认值
    }

    private static String parseChromeVersion(String userAgent) {
        if (userAgent != null && userAgent.contains("Chrome/")) {
            // Skips the 7 characters of "Chrome/" and reads up to the next space or the end, so
            // "... Chrome/X.Y Mobile" gives "X.Y".
            int startIndex = userAgent.indexOf("Chrome/") + 7;
            int endIndex = userAgent.indexOf(" ", startIndex);
            return userAgent.substring(startIndex, endIndex == -1 ? userAgent.length() : endIndex);
        }
        return "Unknown";
    }

    public static long getVersionCode(Context context) {
        long versionCode = -1;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // From API 28, getLongVersionCode also carries the major version bits; older releases
            // only have the int versionCode. If the package lookup fails, -1 is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(@NonNull Context context) {
        // An empty string is returned when the lookup throws; versionName itself may be null.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getDeviceIdCached(Context context) {
        String cachedId = getCachedDeviceId();
        // The stored id wins, so the value stays the same across calls until storage is cleared.
        if (!cachedId.isEmpty()) {
            PrisazoLog.debug(TAG, "从MMKV获取缓存设备ID：" +cachedId);
            return cachedId;
        }

        String androidId = getAndroidIdFromContext(context);
        // A valid Android ID is stored before it is returned, so the next call takes the cached
        // path.
        if (isValidAndroidId(androidId)) {
            cacheDeviceId(androidId);
            PrisazoLog.debug(TAG, "获取有效Android ID：" +androidId);
            return androidId;
        }

        // A random UUID is the last source; once stored, every later call returns it.
        String savedUuid = generateUuid();
        if (!savedUuid.isEmpty()) {
            cacheDeviceId(savedUuid);
            PrisazoLog.debug(TAG, "从MMKV获取缓存UUID：" +savedUuid);
            return savedUuid;
        }

        return androidId; // fallback
    }

    public static String getGpuInfo() {
        try {
            // The "gl.vendor" and "gl.renderer" system properties are used when both are set;
            // otherwise the sysfs model files are read.
            String glVendor = System.getProperty("gl.vendor");
            String glRenderer = System.getProperty("gl.renderer");

            if (glVendor != null && glRenderer != null) {
                return glVendor + " " + glRenderer;
            } else {
                return readGpuModel();  // 辅助方法读取特定GPU型号
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "Unknown";
        }
    }

    public static String getMacAddress2(Context context) {
        if (context == null) {
            return "";
        }

        // 检查权限（运行时权限检测）
        if (!hasWifiStatePermission(context)) {
            // Without ACCESS_WIFI_STATE, the method returns empty before any lookup.
            return "";
        }

        // 优先尝试 WiFi MAC 地址
        String macFromWifi = getWifiMacAddress(context);
        if (!macFromWifi.isEmpty()) {
            return macFromWifi;
        }

        // 若 WiFi MAC 不可用，尝试从网络接口获取实际硬件 MAC
        String actualMac = getMacFromInterfaces();
        if (!actualMac.isEmpty()) {
            return actualMac;
        }

        // 所有方法均失败时返回空
        return "";
    }

    // 验证 MAC 有效性（排除 02:00:00:00:00:00）
    private static boolean isValidMac(String mac) {
        if (mac == null || mac.isEmpty()) {
            return false;
        }
        // Rejects the fixed placeholder 02:00:00:00:00:00 and anything that is not six hex pairs
        // joined by colons or dashes.
        if ("02:00:00:00:00:00".equals(mac)) {
            return false;
        }
        // 检查 MAC 格式是否正确（XX:XX:XX:XX:XX:XX）
        return mac.matches("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$");
    }

    // 从网络接口读取实际硬件 MAC
    private static String getMacFromInterfaces() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface itf : Collections.list(interfaces)) {
                // Only interfaces named wlan0 or eth0 are read; the first one that yields a valid
                // address wins.
                String name = itf.getName();
                // 直接检查常见的网络接口名称（如 wlan0, eth0）
                if ("wlan0".equals(name) || "eth0".equals(name)) {
                    byte[] macBytes = itf.getHardwareAddress();
                    if (macBytes != null && macBytes.length > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : macBytes) {
                            // Each byte prints as two uppercase hex digits and a colon, and the
                            // trailing colon is removed below, so bytes 0A 1B ... give
                            // "0A:1B:...".
                            sb.append(String.format("%02X:", b));
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        String mac = sb.toString();
                        if (isValidMac(mac)) {
                            return mac;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 忽略异常，返回空字符串
        }
        return "";
    }

    // 获取 WiFi MAC 地址
    @SuppressLint("HardwareIds")
    private static String getWifiMacAddress(Context context) {
        try {
            // The WifiManager comes from the application context. A null manager, the placeholder
            // address or any thrown exception yields an empty string.
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiMgr == null) {
                return "";
            }
            @SuppressLint("MissingPermission") WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            String mac = wifiInfo.getMacAddress();
            if (mac != null && !mac.isEmpty() && !"02:00:00:00:00:00".equals(mac)) {
                return mac;
            }
        } catch (Exception e) {
            // 忽略异常，返回空
        }
        return "";
    }

    public static long getCpuMaxFreq() throws IOException {
        try {
            // Reads cpu0's maximum frequency, which sysfs gives in kHz, and divides by 1000 for
            // MHz, so "2841600" becomes 2841. If that file fails, the current scaling frequency is
            // used instead, and -1 is returned if both fail.
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            char[] buffer = new char[1024];
            int length = fr.read(buffer);
            fr.close();
            return Long.parseLong(new String(buffer, 0, length).trim()) / 1000;
        } catch (Exception e) {
            try {
                // 如果 cpuinfo_max_freq 不可读，尝试使用 scaling_cur_freq 获取当前频率
                FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
                char[] buffer = new char[1024];
                int length = fr.read(buffer);
                fr.close();
                return Long.parseLong(new String(buffer, 0, length).trim()) / 1000;
            } catch (Exception e1) {
                // 如果两种方法都失败，返回默认值
                return -1;
            }
        }
    }

    @SuppressLint("HardwareIds")
    public static String getCpuHardware() {
        String cpuModel = "Unknown";
        // Takes the value after the colon on the first line that starts with "Hardware" and has
        // one, so "Hardware : X" gives "X". If no such line exists, "Unknown" is kept.
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (line.startsWith("Hardware")) {
                    PrisazoLog.info(TAG, "Hardware: " +  line);
                    String[] parts = line.split(":");
                    if (parts.length > 1) {
                        cpuModel = parts[1].trim();
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cpuModel;
    }

    public static long getTotalMemoryMb(Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        long totalMemoryInMB = 0;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            // totalMem is in bytes, so dividing by 1024 * 1024 gives whole MB, rounded down. If
            // the service is missing, 0 is returned.
            totalMemoryInMB = memoryInfo.totalMem / (1024 * 1024);
        }
        return totalMemoryInMB;
    }

    public static String getWebViewVersion() {
        String webViewVersion = "Unknown";
        try {
            // Below API 26 the Chrome version is parsed from the default user agent. From API 26
            // on, WebView.getCurrentWebViewPackage supplies the version name and package name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // 低于 Android 8.0 时，通过UserAgent获取版本
                String userAgent = WebSettings.getDefaultUserAgent(AppContext.getApplication());
                webViewVersion = parseChromeVersion(userAgent);
            } else {
                // Android 8.0及以上，通过PackageInfo获取WebView版本
                PackageInfo packageInfo = WebView.getCurrentWebViewPackage();
                if (packageInfo != null) {
                    webViewVersion = "Version: " + packageInfo.versionName + ", Package: " + packageInfo.packageName;
                }
            }
        } catch (Exception e) {
            PrisazoLog.error(TAG, "获取WebView版本信息失败： " +  e);
        }
        return webViewVersion;
    }

    // 检查 Android ID 是否有效
    private static boolean isValidAndroidId(String androidId) {
        // getString can return null, which counts as invalid.
        if (androidId == null || androidId.isEmpty()) {
            return false;
        }
        // 排除常见无效值
        if (androidId.equals("00000000-0000-0000-0000-000000000000") ||
                androidId.replace("-", "").matches("^0+$")) { // 全 0
            // An id made only of zeros once dashes are removed, such as "0000", is rejected.
            return false;
        }
        return true;
    }

    public String getFormattedMemory(Context context) {
        long totalMemoryMb = getTotalMemoryMb(context);
        // Converts MB back to bytes for Formatter, so any part below 1 MB is gone. Unlike the
        // other methods, this one is not static.
        return Formatter.formatFileSize(context, totalMemoryMb * 1024 * 1024);
    }

    private static String getCachedDeviceId() {
        return KeyValueStore.getString(DEVICE_ID_KEY);
    }

    private static void cacheDeviceId(String deviceId) {
        KeyValueStore.putString2(DEVICE_ID_KEY, deviceId);
    }

    private static String generateUuid() {
        // A random version 4 UUID string of 36 characters.
        return UUID.randomUUID().toString();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getModel() {
        String model = Build.MODEL;
        return model != null ? model : "Unknown";
    }

    public static String getDeviceName() {
        // Joins manufacturer and model with one space, without the null checks that getModel and
        // getManufacturer apply.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null ? manufacturer : "Unknown";
    }

    public static String getGpuName() {
        // Calls getGpuInfo twice, so the files may be read twice; an empty result maps to
        // "Unknown".
        return getGpuInfo().isEmpty() ? "Unknown" : getGpuInfo();
    }

    public static long getDefaultValue() {
        return 0;
    }

    public static int getCpuCoreCount() {
        // The number of processors available to the JVM at this moment, which can differ from the
        // physical core count.
        return Runtime.getRuntime().availableProcessors();
    }

    public static long getCpuMaxFreqOrDefault() {
        try {
            // getCpuMaxFreq already returns -1 on failure; this also maps any thrown exception to
            // -1.
            return getCpuMaxFreq();
        } catch (Exception e) {
            return -1;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidIdFromContext(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static boolean hasWifiStatePermission(Context context) {
        try {
            // Any exception from the permission check is treated as not granted.
            return context.checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }
}
