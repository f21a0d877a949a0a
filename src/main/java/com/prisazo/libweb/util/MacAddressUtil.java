package com.prisazo.libweb.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * MAC addresses a page can ask for through the "AndroidAppWeb" bridge, read from the network
 * interfaces Android reports. An address that cannot be read comes back as an empty string.
 */
public final class MacAddressUtil {

    private static final String TAG = "MacAddressUtil";
    public static boolean debugEnabled;

    private MacAddressUtil() {
    }

    /**
     * The wired interface (eth0) when there is one, else the wireless one (wlan0).
     */
    public static String getMacAddress() {
        String mac = getMachineHardwareAddress();
        if (mac.isEmpty()) {
            mac = getLocalMacAddress();
        }
        return mac;
    }

    /** The address of eth0. */
    public static String getMachineHardwareAddress() {
        return readInterface("eth0");
    }

    /** The address of wlan0. */
    public static String getLocalMacAddress() {
        return readInterface("wlan0");
    }

    public static String getWifiMacAddress(Activity activity) {
        try {
            WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            if (debugEnabled) {
                LogUtil.error(TAG, "getWifiMacAddress: " + e.getMessage());
            }
            return "";
        }
    }

    private static String readInterface(String name) {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : all) {
                if (!name.equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] bytes = ni.getHardwareAddress();
                if (bytes == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            if (debugEnabled) {
                LogUtil.error(TAG, "readInterface: " + e.getMessage());
            }
        }
        return "";
    }
}
