package com.lorradex.settings2;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The mediation settings of an ad request: which network config it is (id, name, type, callee)
 * and the key, settings and extras it carries.
 */
public class NetworkConfig2 {
    public String key;
    public String calleeId;
    public String id;
    public String name;
    public int type;
    public final Map<String, Object> settings = new HashMap<>();
    public JSONObject extras;

    public void set(String key) {
        this.key = key;
    }

    public void set(Map<String, Object> settings) {
        if (settings != null) {
            this.settings.putAll(settings);
        }
    }

    public void set(JSONObject extras) {
        this.extras = extras;
    }

    public void setCalleeId(String calleeId) {
        this.calleeId = calleeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
