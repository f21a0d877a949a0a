package com.lorradex.entity;

import org.json.JSONObject;

/**
 * The deep link of an ad, read from its JSON; a link url given beside it may be set.
 */
public class DeepLink {
    public final JSONObject json;
    public String linkUrl;

    public DeepLink(JSONObject json) {
        this.json = json;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
