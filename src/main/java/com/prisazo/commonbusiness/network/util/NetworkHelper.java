package com.prisazo.commonbusiness.network.util;

/**
 * Whether the app is on mobile data.
 */
public class NetworkHelper {
    private static final NetworkHelper instance = new NetworkHelper();

    public static NetworkHelper getInstance() {
        return instance;
    }

    public boolean isMobileNetwork() {
        return NetworkManager.getInstance().isMobile();
    }
}
