/*
 * Shows a full-screen splash ad in a given container and tells a VisibilityListener when it ends.
 * showSplash builds a SplashAD bound to the stored activity with the listener from buildListener,
 * preloads at most once per day, and then fetches and shows the ad. Dismissal and no-ad both end
 * in onClose; other events are only logged. release drops the stored references, so showSplash
 * must run before it.
 */
package com.cyralin.ylh;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.DateUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.callback.VisibilityListener;

public class SplashAdManager {
    private Activity activity;
    private ViewGroup container;
    private VisibilityListener listener;
    public static final String POS_ID = "YOUR_SPLASH_POS_ID";
    public static final String POS_ID_ALT = "YOUR_SPLASH_POS_ID_ALT";
    private static final String TAG = "SplashAdYLH";

    public SplashAdManager(VisibilityListener listener, ViewGroup container, Activity activity) {
        this.listener = listener;
        this.container = container;
        this.activity = activity;
    }

    private void notifyClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * After this, an onClose from a pending ad is dropped because the listener is null.
     */
    public void release() {
        activity = null;
        listener = null;
        container = null;
    }

    public void showSplash(String posId) {
        LogUtils.i(TAG, "requestShowAd:" + "posId= " + posId);
        SplashAD splashAD = new SplashAD(activity, posId, buildListener());
        // preSplashAd holds the time of the last preload and defaults to 0. If that time is not
        // today, the ad is preloaded and now is stored, so later calls on the same day skip
        // preloading.
        if (!DateUtil.isToday(AppPreferences.getInstance().getLong("preSplashAd",0L))){
            splashAD.preLoad();// 预加载
            AppPreferences.getInstance().putLong("preSplashAd", System.currentTimeMillis());
        }

        splashAD.fetchFullScreenAndShowIn(container); // 拉取并展示全屏广告
    }

    private SplashADListener buildListener() {
        return new SplashADListener() {
            @Override
            public void onADDismissed() {
                LogUtils.i(TAG, "onADDismissed: " );
                notifyClose();
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.i(TAG, "onNoAD: " + adError.getErrorMsg());
                notifyClose();
            }

            @Override
            public void onADPresent() {
                LogUtils.i(TAG, "onADPresent: " );
            }

            @Override
            public void onADClicked() {
                LogUtils.i(TAG, "onADClicked: " );
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                LogUtils.i(TAG, "onADTick: " );
            }

            @Override
            public void onADExposure() {
                LogUtils.i(TAG, "onADExposure: " );
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogUtils.i(TAG, "onADLoaded: " );
            }
        };
    }
}
