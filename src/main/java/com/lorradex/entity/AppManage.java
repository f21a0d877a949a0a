package com.lorradex.entity;

import org.json.JSONObject;

/**
 * Read from the ad's JSON; the object is kept as it came.
 */
public class AppManage {
    public final JSONObject json;

    public AppManage(JSONObject json) {
        this.json = json;
    }
}
