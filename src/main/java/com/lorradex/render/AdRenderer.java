package com.lorradex.render;

import android.content.Context;
import android.view.View;

import com.lorradex.node.RenderResult;

import org.json.JSONObject;

/**
 * Renders an ad layout template. The template engine of the ad SDK is not part of this build, so
 * nothing is drawn: render answers null and the caller shows no banner.
 */
public class AdRenderer {
    private final Context context;
    private RenderCallback callback;
    private JSONObject data;

    public AdRenderer(Context context) {
        this.context = context;
    }

    public RenderResult<View> render(JSONObject template) {
        return null;
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
