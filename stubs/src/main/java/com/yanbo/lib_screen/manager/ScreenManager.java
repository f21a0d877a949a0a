// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
// Holds the items to cast; connect() stands for binding the UPnP service, and a search finds no
// renderer here (devices only come in through d_2).
package com.yanbo.lib_screen.manager;

import model.CastItem;

public class ScreenManager {

    private static final ScreenManager INSTANCE = new ScreenManager();
    private boolean connected;
    private CastItem remoteItem;
    private CastItem localItem;

    public static ScreenManager getInstance() {
        return INSTANCE;
    }

    public synchronized void connect() {
        connected = true;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public void searchDevices() {
    }

    public synchronized void setCastItem(CastItem item) {
        remoteItem = item;
    }

    public synchronized CastItem getRemoteItem() {
        return remoteItem;
    }

    public synchronized CastItem getLocalItem() {
        return localItem;
    }
}
