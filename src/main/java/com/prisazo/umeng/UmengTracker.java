/*
 * Singleton wrapper around the Umeng analytics SDK that turns app actions into named events with
 * small parameter maps. preInit must run first. It stores the Application that trackEvent and
 * trackKillProcess pass to MobclickAgent, switches page tracking to manual mode, and registers the
 * instance on the default EventBus so copy events reach onCopyEvent. initSdk calls
 * UMConfigure.init separately. Most track methods build a HashMap and route it through trackEvent,
 * several adding the user type from the AppManager client, while page timing goes through the
 * onFragmentResume and onFragmentPause pair.
 */
package com.prisazo.umeng;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.prisazo.commonbusiness.event.CopyEvent;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.core.utils.AppInfoUtils;
import com.prisazo.core.utils.KeyValueStore;
import app.context.AppContext;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UmengTracker {

    /**
     * Key under which getOaid looks for a cached OAID in KeyValueStore.
     */
    private final static String OAID_KEY = "key_oaid";
    /**
     * Set by preInit and used as the context for trackEvent and trackKillProcess, so those calls
     * belong after preInit.
     */
    private Application application;
    /**
     * Eagerly created instance returned by getInstance.
     */
    static UmengTracker INSTANCE = new UmengTracker();

    /**
     * Callback target for the asynchronous OAID fetch; empty values and any value containing the
     * substring "00000000" are dropped instead of stored.
     */
    private static void saveOaid(String oaid) {
        if (TextUtils.isEmpty(oaid) || TextUtils.isEmpty(oaid) || oaid.contains("00000000")) {
            return;
        }
        AppInfoUtils.storeOaid(oaid);
    }

    /**
     * Returns the cached value at once, possibly empty. When it is empty and the SDK allows OAID
     * collection, this starts an asynchronous fetch whose result reaches saveOaid later, so the
     * current caller still gets the empty value.
     */
    public String getOaid() {
        String oaid = KeyValueStore.getString(OAID_KEY, "");
        if (TextUtils.isEmpty(oaid)) {
            if (UMConfigure.shouldCollectOaid()) {
                UMConfigure.getOaid(AppContext.getApplication(), s -> UmengTracker.saveOaid(s));
            }
        }
        return oaid;
    }

    public void trackLogin(String loginType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginType", loginType);
        trackEvent("app_login", params);
    }

    /**
     * Signs the user into the SDK profile under userid, then records app_login_success carrying
     * the same id.
     */
    public void trackLoginSuccess(String userid) {
        MobclickAgent.onProfileSignIn(userid);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userid);
        trackEvent("app_login_success", params);
        MobclickAgent.onProfileSignIn(userid);
    }

    /**
     * The tab number becomes part of the event name, e.g. sepct 2 gives app_home_tab_2, so each
     * tab is counted as a separate event.
     */
    public void trackHomeTab(int sepct) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userType", AppManager.getInstance().getClient().getUserType());
        trackEvent("app_home_tab_" + sepct, params);
    }


    /**
     * Must pair with onFragmentResume for the same pageName because preInit puts page collection
     * in manual mode. SDK exceptions are logged and swallowed, so a tracking failure never reaches
     * the fragment lifecycle.
     */
    public void onFragmentPause(String pageName, Context context) {
        LogUtils.d("fragment埋点--暂停onPause---pageName：" + pageName);
        try {
            MobclickAgent.onPageEnd(pageName);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("fragment埋点异常--暂停onPause---pageName：" + pageName);
        }
    }

    public void onFragmentResume(String pageName, Context context) {
        LogUtils.e("fragment埋点--可见onResume---pageName：" + pageName);
        try {
            MobclickAgent.onPageStart(pageName);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("fragment埋点异常--可见onResume---pageName：" + pageName);
        }
    }


    /**
     * Success and failure share one event name and are told apart only by the Boolean stored under
     * orderStatues.
     */
    public void trackOrder(boolean orderSucc) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderStatues", orderSucc);
        trackEvent("app_order", params);
    }

    public void preInit(Application app, String appKey, String channel) {
        application = app;
        UMConfigure.preInit(app, appKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        // This guard stops a repeated preInit from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UMConfigure.setProcessEvent(true);
    }

    /**
     * ASYNC delivery runs this on an EventBus background thread, not the poster's thread; only
     * events whose isCopied is true are tracked, together with the member ID.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onCopyEvent(CopyEvent event) {
        if (event.isCopied()){
            HashMap<String, Object> params = new HashMap<>();
            params.put("memberId", AppManager.getInstance().getClient().getMemberId());
            trackEvent("app_copy", params);
        }
    }

    public void trackSimpleMode(boolean pOpenSimpleMode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userType", AppManager.getInstance().getClient().getUserType());
        // true maps to app_simple_elder and false to app_simple_standard.
        String action = pOpenSimpleMode ? "app_simple_elder" : "app_simple_standard";
        trackEvent(action, params);
    }

    public void trackAppStart() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userType", AppManager.getInstance().getClient().getUserType());
        String action = "app_start";
        trackEvent(action, params);
    }

    public void trackUnifiedPay(int payType, String orderNo) {
        HashMap<String, Object> params = new HashMap<>();
        // payType is sent as a string, e.g. 3 becomes "3".
        params.put("payType", payType + "");
        trackEvent("app_unified", params);
    }

    public static UmengTracker getInstance() {
        return INSTANCE;
    }


    /**
     * Uses its own Application argument, not the field set by preInit, and initializes with the
     * phone device type.
     */
    public void initSdk(Application application) {
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Hands the Application stored by preInit to onKillProcess, so it must run while the process
     * is still alive.
     */
    public void trackKillProcess() {
        MobclickAgent.onKillProcess(application);
    }

    public void trackSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * Single route into MobclickAgent.onEventObject for every map-based event in this class; the
     * map is passed on exactly as the caller built it.
     */
    public void trackEvent(String event, HashMap<String, Object> map) {
        MobclickAgent.onEventObject(application, event, map);
    }

}
