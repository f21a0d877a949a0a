/*
 * Handles connectivity-change broadcasts by checking the active network and reporting only actual
 * transitions to its listener. networkState is static, so all instances and the static isConnected
 * and isDisconnected queries share it. Because it starts at 0, neither query is true until the
 * first broadcast arrives. Repeated broadcasts with an unchanged state are filtered out, so the
 * listener hears each change once.
 */
package com.prisazo.libweb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import callback.NetworkStateListener;

import com.prisazo.libweb.util.LogUtil;

/**
 * 监听网络状态
 * <p>
 * 网络状态变化时通知监听器
 */

public class NetWorkStateReceiver extends BroadcastReceiver {
    public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    // 网络状态
    private static int networkState;  // 网络变化状态：0=未变化 1=断开 2=连接
    private NetworkStateListener listener;
    String TAG = "NetWorkStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.info(TAG, "onReceive: " + intent.getAction());
        if (ACTION_CONNECTIVITY_CHANGE.equals(intent.getAction())) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network is treated the same as a network that is not connected.
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                // Since the state is shared, a second receiver instance that sees the state
                // already updated will not notify its own listener.
                if (networkState != 2) {
                    networkState = 2;
                    // The listener may be null before setListener() or after clearListener().
                    if (listener != null) {
                        listener.onNetworkChanged(true);
                    }
                }
            } else {
                if (networkState != 1) {
                    networkState = 1;
                    if (listener != null) {
                        listener.onNetworkChanged(false);
                    }
                }
            }
        }
    }

    // 判断链接
    public static boolean isConnected() {
        return networkState == 2;
    }

    public static boolean isDisconnected() {
        return networkState == 1;
    }

    // 清除监听器
    public void clearListener() {
        listener = null;
    }

    // 设置网络连接监听器
    public void setListener(NetworkStateListener listener) {
        this.listener = listener;
    }
}
