// Stand-in for the Kuaishou ad SDK side of GroMore's Kuaishou adapter (com.mediation.ks), which no
// registry serves.
// The SDK manager: it starts at once (there is nothing to start) and loads no ads.
package com.mediation.ks.adapter.impl.core;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.e_2;

import bridge.base.BridgeAdapter;

public class KsSdkManager {
    public static final String VERSION = "0.0";

    public String getSdkVersion() {
        return VERSION;
    }

    public void init(Context context, BridgeAdapter adapter, e_2 config) {
        adapter.reportStart();
    }

    public void onInitStatus() {
    }
}
