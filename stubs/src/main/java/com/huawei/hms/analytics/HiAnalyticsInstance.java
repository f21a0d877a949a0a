// Stand-in for HMS's HiAnalyticsInstance (hianalytics is not served): keeps the user settings and
// drops the events; no analytics server is reached.
package com.huawei.hms.analytics;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HiAnalyticsInstance {

    private final Map<String, Object> profile = new HashMap<>();

    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
    }

    public void setUserId(String userId) {
        profile.put("userId", userId);
    }

    public void setUserProfile(String name, String value) {
        profile.put(name, value);
    }

    public void setPushToken(String token) {
        profile.put("pushToken", token);
    }

    public void setChannel(String channel) {
        profile.put("channel", channel);
    }

    public void setMinActivitySessions(long milliseconds) {
        profile.put("minActivitySessions", milliseconds);
    }

    public void setWXAppId(Object appId) {
        profile.put("wxAppId", appId);
    }

    public void setWXOpenId(String openId) {
        profile.put("wxOpenId", openId);
    }

    public void setWXUnionId(String unionId) {
        profile.put("wxUnionId", unionId);
    }

    public void setCurrentActivity(Activity activity, String screenName, String screenClass) {
    }
}
