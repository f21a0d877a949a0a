package com.lorradex.manager;

import android.content.Context;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.v_2;

/**
 * The ad SDK's manager as the bridge sees it: it makes loaders, takes the theme and extras, and
 * hands out its own values.
 */
public interface AdManager {
    v_2 createLoader(Context context);

    void setThemeStatus(int themeStatus);

    <T> T getExtra(Class<T> type, Bundle extra);

    ValueSet values();
}
