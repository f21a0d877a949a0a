package com.lorradex.entity;

import org.json.JSONObject;

/**
 * Read from the ad's JSON; the object is kept as it came.
 */
public class RewardLiveDeepLinkModel {
    public final JSONObject json;

    public RewardLiveDeepLinkModel(JSONObject json) {
        this.json = json;
    }
}
