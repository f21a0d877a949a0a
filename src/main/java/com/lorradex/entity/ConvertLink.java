package com.lorradex.entity;

import org.json.JSONObject;

/**
 * The convert link of an ad, read from its JSON; sub tells a sub link from the main one.
 */
public class ConvertLink {
    public final JSONObject json;
    public final boolean sub;

    public ConvertLink(JSONObject json, boolean sub) {
        this.json = json;
        this.sub = sub;
    }
}
