package com.lorradex.listener;

import android.view.View;

import org.json.JSONObject;

public interface AdLoadListener {
    void onAdClicked(View view, JSONObject params);
}
