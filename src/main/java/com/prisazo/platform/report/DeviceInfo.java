/*
 * Collects device and app facts for reporting from Android system services: transport and mobile
 * generation, SIM carrier, Android ID, app version and label, and build manufacturer and model.
 * appId and channel are fixed at construction and returned as given. getNetworkType picks a
 * transport and, for cellular, defers to getMobileNetworkType, which needs READ_PHONE_STATE.
 * getDeviceId caches the Android ID once a lookup returns a non-empty value. Most getters are
 * package-private, for use by classes in this package.
 */
package com.prisazo.platform.report;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * 功能描述：设备信息管理类，负责获取和管理设备相关信息
 */
public class DeviceInfo {
    private final Context context;
    private final String appId;
    private final String channel;
    /**
     * Null or empty until a lookup returns a non-empty Android ID.
     */
    private String deviceIdCache;

    public DeviceInfo(Context context, String appId, String channel) {
        this.context = context;
        this.appId = appId;
        this.channel = channel;
    }

    /**
     * 获取移动网络类型
     *
     * @return 移动网络类型
     */
    private String getMobileNetworkType() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the generation is not queried, and a fixed generic mobile-data
        // label is returned instead.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "流量";
        }
        // API 24 and above use getDataNetworkType; older releases use getNetworkType, whose switch
        // has no 5g case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            switch (telephonyManager.getDataNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2g";

                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return "3g";

                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";

                case 20: // NETWORK_TYPE_NR
                    return "5g";

                // Any type not listed above, including unknown, returns mobile.
                default:
                    return "mobile";
            }
        } else {
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2g";

                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return "3g";

                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";

                default:
                    return "mobile";
            }
        }
    }

    /**
     * Returns the manifest versionName, or Unknown when the package lookup throws
     * NameNotFoundException.
     */
    String getAppVersion() {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "Unknown";
        }
    }

    /**
     * Checks run in order and match substrings, so the first carrier whose name or numeric code
     * appears in the SIM operator name wins. An unmatched name is returned unchanged, and an empty
     * one is returned as unknown.
     */
    public String getOperatorName() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telephonyManager.getSimOperatorName();
        if (networkOperator.contains("移动") || networkOperator.contains("China Mobile") || networkOperator.contains("46000") || networkOperator.contains("46002") || networkOperator.contains("46007")) {
            return "移动";
        } else if (networkOperator.contains("联通") || networkOperator.contains("China Unicom") || networkOperator.contains("46001") || networkOperator.contains("46006") || networkOperator.contains("46009")) {
            return "联通";
        } else if (networkOperator.contains("电信") || networkOperator.contains("China Telecom") || networkOperator.contains("46003") || networkOperator.contains("46005") || networkOperator.contains("46011")) {
            return "电信";
        } else {
            return networkOperator.isEmpty() ? "unknown" : networkOperator;
        }
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    String getDeviceId() {
        // Served from the cache only when non-empty, so an empty lookup is retried on the next
        // call.
        if (!TextUtils.isEmpty(deviceIdCache)) {
            return deviceIdCache;
        }
        deviceIdCache = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceIdCache)) {
            // The placeholder is returned but not cached.
            return "unknown_device_id";
        }
        return deviceIdCache;
    }

    /**
     * 获取当前网络类型
     *
     * @return 当前网络类型
     */
    public String getNetworkType() {
        // getActiveNetwork needs API 23. When there are no capabilities for the active network,
        // the result is disconnected.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);

        if (capabilities == null) {
            return "disconnected";
        }

        // Transports are tested in this order, so a network reporting both Wi-Fi and cellular
        // returns wifi. A network with none of the four listed transports gets the generic
        // mobile-data label.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return getMobileNetworkType();
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return "bluetooth";
        }
        return "流量";
    }

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    String getAppName() {
        // Uses the application's label as resolved by the package manager, so a label given as a
        // string resource comes back as its text.
        return context.getApplicationInfo()
                .loadLabel(context.getPackageManager())
                .toString();
    }

    /**
     * 获取渠道号
     *
     * @return 渠道号
     */
    String getChannel() {
        return channel;
    }

    /**
     * 获取应用ID
     *
     * @return 应用ID
     */
    String getAppId() {
        return appId;
    }

    /**
     * 获取设备制造商
     *
     * @return 设备制造商
     */
    String getManufacturer() {
        // Manufacturer and model are read from Build constants, so no permission is needed.
        return Build.MANUFACTURER;
    }

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    String getModel() {
        return Build.MODEL;

    }

    /**
     * 获取操作系统名称
     *
     * @return 操作系统名称
     */
    String getOsName() {
        // Fixed string; no OS version is included.
        return "Android";
    }
}
