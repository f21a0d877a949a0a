package com.prisazo.commonbusiness.network.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches the connection and, when it changes, calls the @NetWorkMonitor methods (one
 * NetworkType parameter) of the registered objects whose filter holds the new type.
 */
public class NetworkManager {
    private static final NetworkManager instance = new NetworkManager();
    private final Map<Object, List<NetworkMonitorMethod>> targets = new ConcurrentHashMap<>();
    private Context context;
    private NetworkType lastType;

    public static NetworkManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.context = application;
        this.lastType = currentType();
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    onChanged();
                }

                @Override
                public void onLost(Network network) {
                    onChanged();
                }
            });
        }
    }

    public void register(Object target) {
        List<NetworkMonitorMethod> methods = new ArrayList<>();
        for (Method method : target.getClass().getMethods()) {
            NetWorkMonitor monitor = method.getAnnotation(NetWorkMonitor.class);
            if (monitor != null && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == NetworkType.class) {
                NetworkMonitorMethod m = new NetworkMonitorMethod();
                m.setMethod(method);
                m.setTarget(target);
                m.setFilter(monitor.monitorFilter());
                methods.add(m);
            }
        }
        targets.put(target, methods);
    }

    public void unregister(Object target) {
        targets.remove(target);
    }

    public boolean isConnected() {
        return currentType() != NetworkType.NONE;
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    public boolean isMobile() {
        return currentType() == NetworkType.CELLULAR;
    }

    private NetworkType currentType() {
        int state = NetworkStateUtil.getNetworkState(context);
        if (state == NetworkStateUtil.NONE) {
            return NetworkType.NONE;
        }
        return state == NetworkStateUtil.MOBILE ? NetworkType.CELLULAR : NetworkType.WIFI;
    }

    private void onChanged() {
        NetworkType type = currentType();
        if (type == lastType) {
            return;
        }
        lastType = type;
        for (List<NetworkMonitorMethod> methods : targets.values()) {
            for (NetworkMonitorMethod m : methods) {
                if (m.getFilter() == null || Arrays.asList(m.getFilter()).contains(type)) {
                    try {
                        m.getMethod().invoke(m.getTarget(), type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
