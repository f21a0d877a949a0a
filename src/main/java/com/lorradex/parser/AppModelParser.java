package com.lorradex.parser;

import com.lorradex.entity.AppModel;

import org.json.JSONObject;

public class AppModelParser {
    /**
     * Null JSON gives null.
     */
    public static AppModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        AppModel app = new AppModel();
        app.json = json;
        return app;
    }
}
