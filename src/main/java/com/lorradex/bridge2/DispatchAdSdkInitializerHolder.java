package com.lorradex.bridge2;

import com.bytedance.sdk.openadsdk.w_2;
import com.lorradex.manager.AdManager;

/**
 * Holds the ad SDK's manager once one has been set up; until then there is none.
 */
public class DispatchAdSdkInitializerHolder {
    static AdManager csjManager;

    public static boolean isInitSuccess() {
        return w_2.g();
    }

    public static AdManager getCsjManger() {
        return csjManager;
    }
}
