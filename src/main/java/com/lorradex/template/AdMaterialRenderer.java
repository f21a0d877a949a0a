package com.lorradex.template;

import android.util.Log;

import com.lorradex.core.AdContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the banner layout template for an ad and hands it on parsed; the templates are written in
 * relaxed JSON (unquoted keys), which JSONObject reads.
 */
public class AdMaterialRenderer {
    private static final String TAG = "AdMaterialRenderer";

    public abstract static class Callback {
        public abstract void onLoaded(JSONObject template);
    }

    public static void loadTemplate(AdContext adContext, Callback callback) {
        JSONObject template = null;
        try {
            template = new JSONObject(AdTemplates.bannerTemplates[0]);
        } catch (JSONException e) {
            Log.w(TAG, "banner template: " + e.getMessage());
        }
        callback.onLoaded(template);
    }
}
