/*
 * Reports app events, page views and user profile data to HMS Analytics through one shared
 * singleton. initialize must run first: it stores the Application and the analytics instance, and
 * until then every send path skips sending, though a Login event still sets the crash user id.
 * Token fetching runs on a shared thread pool and writes the token field, which the profile update
 * later copies into the analytics user profile. Event parameters travel as flat key/value arrays
 * that trackEvent folds into a Bundle.
 */
package com.hms.hw;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.common.DeviceInfo;
import app.common.UserInfo;
import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.ThreadPools;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.common.network.AccessNetworkManager;
import com.huawei.agconnect.crash.AGConnectCrash;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.common.ApiException;

/**
 * HMS Core Analytics上报工具类<br>
 * 1. 调用initialize初始化，注册Activity生命周期回调，用于页面统计
 * 2. 上报登录事件时更新用户信息
 * 3. token 在初始化时异步请求
 */

public class AnalyticsTracker {
    private static final String TAG = "AppHMSUtil";
    /**
     * Passed to HmsInstanceId.getToken as the app id; it is read on the pool thread when
     * fetchToken runs, so a change must happen before initialize.
     */
    public String appId = "YOUR_APP_ID";
    /**
     * Null until fetchToken succeeds; written on a pool thread and read by updateUserProfile,
     * possibly before the fetch finishes.
     */
    private String token;
    private Application application;
    /**
     * Null before initialize; every send path checks it, so calls made earlier are dropped rather
     * than queued.
     */
    private HiAnalyticsInstance analytics;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    static AnalyticsTracker instance = new AnalyticsTracker();

    private String formatParams(String[] params) {
        StringBuilder buffer = new StringBuilder();
        if (params != null) {
            for (int index = 0; index < params.length / 2; ++index) {
                int keyIndex = index * 2;
                int valueIndex = keyIndex + 1;
                if (valueIndex < params.length) {
                    buffer.append(" " + params[keyIndex]);
                    buffer.append("=");
                    buffer.append(params[valueIndex] + " ");
                }
            }
        }
        return buffer.toString();
    }

    private void fetchToken() {
        try {
            // getToken blocks on the network, which is why this runs through fetchTokenAsync;
            // "HCM" selects the push token scope.
            token = HmsInstanceId.getInstance(application).getToken(appId, "HCM");
            Log.i(TAG, "get token success");
            if (analytics != null) {
                analytics.setPushToken(token);
            }
            TextUtils.isEmpty(token);
        } catch (ApiException e) {
            Log.e(TAG, "get token failed, " + e);
        }
    }

    /**
     * Pushes the current account and device fields into analytics and the crash reporter; it runs
     * at initialize and on each Login event, so the profile reflects whichever user was signed in
     * at those moments.
     */
    private void updateUserProfile() {
        UserInfo config = AppManager.getInstance().getClient();
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        if (analytics != null) {
            analytics.setUserId(config.getDisplayName());
            analytics.setWXAppId(AppManager.getInstance().getConfig().getWechatAppId());
            analytics.setWXOpenId(config.getBirthday());
            // 30*60*1000 = 1,800,000 ms, a thirty-minute session threshold.
            analytics.setMinActivitySessions(30*60*1000);
            analytics.setWXUnionId(config.getAccountId());
            analytics.setChannel(deviceInfo.getChannel());
            // During initialize this usually stores a null token, since the fetch has only just
            // been queued; a later Login event stores the fetched one.
            analytics.setUserProfile("token", token);
            analytics.setUserProfile("userTypes", config.getMemberLabel());
            analytics.setUserProfile("channel", deviceInfo.getChannel());
            analytics.setUserProfile("memberId", config.getPhone());
        }
        // Outside the null check, so the crash user id is set whether or not analytics exists.
        AGConnectCrash.getInstance().setUserId(config.getDisplayName());
    }

    /**
     * trackEvent under the other names callers use (track, onEvent, trackEventWithParam); values
     * of any type go as text, key and value pairs as in trackEvent.
     */
    public void track(String event, Object... params) {
        // A null array becomes an empty one; each value goes through String.valueOf, so a null
        // element becomes the text "null" and 42 becomes "42".
        String[] texts = new String[params == null ? 0 : params.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(params[i]);
        }
        trackEvent(event, texts);
    }

    public void onEvent(String event, Object... params) {
        track(event, params);
    }

    public void trackEventWithParam(String event, String key, String value) {
        trackEvent(event, key, value);
    }

    /**
     * Example: trackEvent("Share", "type", "link", "extra") runs one loop pass (3/2 = 1), sending
     * areaType plus type=link; the unpaired "extra" is dropped.
     */
    public void trackEvent(String event, String... params) {
        // Profile update comes before sending, so analytics already holds the new user id when the
        // Login event goes out.
        if ("Login".equals(event)) {
            updateUserProfile();
        }
        if (analytics != null) {
            Bundle args = new Bundle();
            // Added first, so a caller pair keyed areaType replaces it, since Bundle.putString
            // overwrites.
            args.putString("areaType", SettingsStore.getAreaText());
            if (params != null) {
                for (int index = 0; index < params.length / 2; ++index) {
                    int keyIndex = index * 2;
                    int valueIndex = keyIndex + 1;
                    if (valueIndex < params.length) {
                        args.putString(params[keyIndex], params[valueIndex]);
                    }
                }
            }
            analytics.onEvent(event, args);
        }
    }

    /**
     * Order matters: application must be set before callbacks register and before the pool thread
     * calls getToken, and analytics must exist before the profile update so that update is
     * applied.
     */
    public void initialize(Application application) {
        this.application = application;
        // Initializes AGConnect only when no instance exists yet.
        if (AGConnectInstance.getInstance() == null) {
            AGConnectInstance.initialize(application);
        }
        analytics = HiAnalytics.getInstance(application);
        registerActivityCallbacks();
        enableNetworkAccess();
        startTokenFetch();
    }


    /**
     * Unlike trackEvent, no areaType is added and no Login handling applies.
     */
    public void reportVipFailed(String msg, String uid) {
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("$VipFailed", msg);
            bundle.putString("$UserID", uid);
            analytics.onEvent("$VipFailed", bundle);
        }
    }

    /**
     * Refreshes the profile, then turns on AGConnect network access.
     */
    public void enableNetworkAccess() {
        updateUserProfile();
        AccessNetworkManager.getInstance().setAccessNetwork(true);
    }

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    private void registerActivityCallbacks() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (analytics != null) {
                    // The activity title becomes the page name of the page-view record.
                    String pageName = activity.getTitle().toString();
                    //跳过标题与应用名相同的页面
                    if(AppUtils.getAppName().equals(pageName)) return;
                    analytics.setCurrentActivity(activity, pageName, null);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void startTokenFetch() {
        fetchTokenAsync();
    }

    public void fetchTokenAsync() {
        // Queues fetchToken on the shared executor; the call returns at once and the token lands
        // in the field later.
        ThreadPools.getExecutor().execute(this::fetchToken);
    }
}
