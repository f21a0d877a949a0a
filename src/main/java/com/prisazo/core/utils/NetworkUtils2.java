/*
 * Reports whether the device's active network runs over cellular and not Wi-Fi, reading it through
 * the ConnectivityManager of the application from AppContext.
 */
package com.prisazo.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.context.AppContext;

public class NetworkUtils2 {

    private NetworkUtils2() {
    }

    public static boolean isCellularWithoutWifi() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any missing piece, whether the service, the active network or its capabilities, yields
        // false.
        if (cm == null) return false;

        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) return false;

        boolean isCellular = caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        boolean isWifi = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);

        // A network that reports both transports counts as Wi-Fi and returns false.
        return isCellular && !isWifi;
    }
}
