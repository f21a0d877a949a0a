// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
package com.yanbo.lib_screen.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yanbo.lib_screen.ScreenLib;

public class NetworkUtils {

    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected() {
        Context context = ScreenLib.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
