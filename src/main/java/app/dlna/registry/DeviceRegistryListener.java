/*
 * Reacts to Cling registry events: remote device additions and removals are logged and passed on
 * through addDevice and removeDevice, while local device changes and remote discovery start or
 * failure are only logged. Both delegating methods are public and take any Device, so callers can
 * also feed devices in without a registry event.
 */
package app.dlna.registry;

import com.yanbo.lib_screen.manager.d_2;
import com.yanbo.lib_screen.utils.LogUtils;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/**
 * Description: 设备注册监听类，把远程设备的增删转交给设备管理
 */
public class DeviceRegistryListener extends DefaultRegistryListener {

    /**
     * Log tag shared by every callback here.
     */
    private String tag = "ClingRegistryListener";

    @Override
    public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
        LogUtils.h(tag, "remoteDeviceAdded: " + device.getDisplayString());
        // Goes through addDevice, so a subclass overriding it changes what registry additions do.
        addDevice(device);
    }

    @Override
    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
        LogUtils.h(tag, "remoteDeviceRemoved: " + device.getDisplayString());
        removeDevice(device);

    }

    /**
     * 添加设备，更新设备
     *
     * @param device 待添加设备
     */
    public void addDevice(Device device) {
        // Registry callbacks here pass only remote devices, but the parameter accepts local ones
        // too.
        d_2.e().a(device);
    }

    /**
     * 移除设备
     *
     * @param device 待移除设备
     */
    public void removeDevice(Device device) {
        d_2.e().f(device);
    }


    @Override
    public void localDeviceAdded(Registry registry, LocalDevice device) {
        // Local devices are logged but never forwarded to d_2.
        LogUtils.h(tag, "localDeviceAdded: " + device.getDisplayString());

    }

    @Override
    public void localDeviceRemoved(Registry registry, LocalDevice device) {
        LogUtils.h(tag, "localDeviceRemoved: " + device.getDisplayString());
    }

    @Override
    public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex) {
        // ex.toString() adds the exception type and message to the log line.
        LogUtils.h(tag,"remoteDeviceDiscoveryFailed: "+device.getDisplayString()+"---"+ex.toString());

    }

    /**
     * 开始搜索
     *
     * @param registry 注册控制
     * @param device   搜索设备
     */
    @Override
    public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {
        LogUtils.h(tag,"remoteDeviceDiscoveryStarted: "+device.getDisplayString());

    }


}
