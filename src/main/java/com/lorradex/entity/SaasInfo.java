package com.lorradex.entity;

import org.json.JSONObject;

/**
 * Read from the ad's JSON; the object is kept as it came.
 */
public class SaasInfo {
    public final JSONObject json;

    private SaasInfo(JSONObject json) {
        this.json = json;
    }

    public static SaasInfo fromJson(JSONObject json) {
        return new SaasInfo(json);
    }
}
