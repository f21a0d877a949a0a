// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
// The renderers found so far and the one chosen to cast to.
package com.yanbo.lib_screen.manager;

import org.fourthline.cling.model.meta.Device;

import java.util.List;

public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();
    private Device currentDevice;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public List<Device> getDeviceList() {
        return d_2.e().list();
    }

    public synchronized Device getCurrentDevice() {
        return currentDevice;
    }

    public synchronized void setCurrentDevice(Device device) {
        currentDevice = device;
    }

    synchronized void onDeviceRemoved(Device device) {
        if (currentDevice == device) {
            currentDevice = null;
        }
    }
}
