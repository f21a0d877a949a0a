/*
 * Describes this device with DeviceUtils values for id, manufacturer and model, and a client fixed
 * to "Mobile"; nothing can be changed after construction.
 */
package com.dr.iptv.msg.req;

import com.blankj.utilcode.util.DeviceUtils;

public class DeviceUidRequest {

    private String brand;
    private String client;
    private String devId;
    private String model;


    public DeviceUidRequest() {
        this.devId = DeviceUtils.getUniqueDeviceId();
        this.client = "Mobile";
        this.brand = DeviceUtils.getManufacturer();
        this.model = DeviceUtils.getModel();
    }
}
