package com.lorradex.render;

import org.json.JSONObject;

/**
 * An event raised by a rendered template, with its parameters.
 */
public class RenderEvent {
    private final JSONObject params;

    public RenderEvent(JSONObject params) {
        this.params = params;
    }

    public JSONObject getParams() {
        return params;
    }
}
