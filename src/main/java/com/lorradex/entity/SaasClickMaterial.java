package com.lorradex.entity;

import org.json.JSONObject;

/**
 * Read from the ad's JSON; the object is kept as it came.
 */
public class SaasClickMaterial {
    public final JSONObject json;

    private SaasClickMaterial(JSONObject json) {
        this.json = json;
    }

    public static SaasClickMaterial fromJson(JSONObject json) {
        return new SaasClickMaterial(json);
    }
}
