package com.lorradex.entity;

import org.json.JSONObject;

/**
 * The app an ad promotes, as its JSON came, with the id and url the ad gives for it.
 */
public class AppModel {
    public JSONObject json;
    public String id;
    public String url;

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
