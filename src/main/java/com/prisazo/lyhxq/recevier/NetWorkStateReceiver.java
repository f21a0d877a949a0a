/*
 * Works out the network type again on the system connectivity broadcast or on the app's own
 * package-name-plus-".Net" action. The active network is classed as Wi-Fi, cellular or none, and
 * the result is passed to the play manager. The public field keeps the last computed type.
 */
package com.prisazo.lyhxq.recevier;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.network.util.NetworkType;
import com.prisazo.libweb.util.LogUtil;
import com.cyralin.libpm.PlayManager;

import pub.devrel.easypermissions.EasyPermissions;

/*
 * 网络状态改变广播
 * */
public class NetWorkStateReceiver extends BroadcastReceiver {
    private final String logTag = "NetWorkStateReceiver";
    public NetworkType networkType = NetworkType.NONE;
    /**
     * This is built once, when the class loads, from the app context, so that context must exist
     * before the class is first used.
     */
    private static final String netChangeAction = BaseApp.getAppContext().getPackageName() + ".Net";

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action skips the recomputation but still logs the previous networkType and
        // forwards it to the play manager.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || netChangeAction.equals(intent.getAction())) {
            networkType = NetworkType.NONE;
            ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without the permission the type stays NONE.
            if (EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    // Wi-Fi is checked first, so a network with both transports counts as WIFI;
                    // other transports, such as Ethernet, leave NONE.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        networkType = NetworkType.WIFI;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        networkType = NetworkType.CELLULAR;
                    }
                }
            }
        }
        LogUtil.debug(logTag, "onReceive: state= " + networkType);
        PlayManager.getInstance().onNetChange(networkType);
    }
}
