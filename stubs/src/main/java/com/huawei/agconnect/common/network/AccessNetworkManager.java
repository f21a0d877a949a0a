// Stand-in for Huawei AGConnect's AccessNetworkManager (agconnect-core is not served): remembers
// whether the SDK may use the network; nothing here uses it.
package com.huawei.agconnect.common.network;

public class AccessNetworkManager {

    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();
    private boolean accessNetwork;

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    public void setAccessNetwork(boolean allowed) {
        accessNetwork = allowed;
    }
}
