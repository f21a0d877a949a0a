// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
// The list of discovered renderers, under the obfuscated names the project calls: e() the
// instance, a(device) adds, f(device) removes. Nothing is discovered here, so it stays empty
// unless a caller (the registry listener, or a test) adds a device.
package com.yanbo.lib_screen.manager;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    private static final d_2 INSTANCE = new d_2();
    private final List<Device> devices = new ArrayList<>();

    public static d_2 e() {
        return INSTANCE;
    }

    public synchronized void a(Device device) {
        if (device != null && !devices.contains(device)) {
            devices.add(device);
        }
    }

    public synchronized void f(Device device) {
        devices.remove(device);
        DeviceManager.getInstance().onDeviceRemoved(device);
    }

    synchronized List<Device> list() {
        return new ArrayList<>(devices);
    }
}
