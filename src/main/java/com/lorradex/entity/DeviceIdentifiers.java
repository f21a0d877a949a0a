package com.lorradex.entity;

import org.json.JSONObject;

/**
 * Read from the ad's JSON; the object is kept as it came.
 */
public class DeviceIdentifiers {
    public final JSONObject json;

    private DeviceIdentifiers(JSONObject json) {
        this.json = json;
    }

    public static DeviceIdentifiers fromJson(JSONObject json) {
        return new DeviceIdentifiers(json);
    }
}
