package com.lorradex.config;

import org.json.JSONObject;

import java.util.Map;

/**
 * One network's settings as the SDK config lists them.
 */
public class SdkConfig {
    public String key;
    public String calleeId;
    public String id;
    public String name;
    public int type;
    public Map<String, Object> settings;
    public JSONObject extras;

    public String getKey() {
        return key;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Map<String, Object> getSettings() {
        return settings;
    }

    public JSONObject getExtras() {
        return extras;
    }
}
