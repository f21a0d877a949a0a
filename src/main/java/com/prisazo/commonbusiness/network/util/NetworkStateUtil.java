package com.prisazo.commonbusiness.network.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The current connection: 0 none, 1 Wi-Fi, 2 mobile (cellular), 3 other.
 */
public class NetworkStateUtil {
    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;
    public static final int OTHER = 3;

    public static int getNetworkState(Context context) {
        if (context == null) {
            return NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return MOBILE;
        }
        return OTHER;
    }

    public static int getNetworkType(Context context) {
        return getNetworkState(context);
    }
}
