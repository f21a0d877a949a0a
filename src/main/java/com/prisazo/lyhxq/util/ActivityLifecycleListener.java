/*
 * Reacts to activity lifecycle events from the Utils lifecycle callbacks. When a MainActivity is
 * created, it is remembered and a member login request is sent. When that same activity is
 * destroyed, a member logout request is sent. Each request goes through its own presenter built on
 * a fresh ApiRepository, and the result is only written to the log. Every activity pause flushes
 * the statistics reporter, and onActivityStarted only defers to the parent.
 */
package com.prisazo.lyhxq.util;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.MemberLoginPresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberLogoutPresenter;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.dr.iptv.msg.res.userpro.MemberLoginResponse;
import com.dr.iptv.msg.res.userpro.MemberLogoutResponse;
import com.cyralin.libpm.manager.StatisticsReport;

import mvp.base.BaseViewDelegate;

import org.jetbrains.annotations.NotNull;

public class ActivityLifecycleListener extends Utils.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "LifecycleCallbacks";
    /**
     * Holds only the most recently created MainActivity; destroying any other activity leaves it
     * unchanged and sends no logout.
     */
    private Activity currentActivity;

    @Override
    public void onActivityCreated(@NonNull @NotNull Activity activity) {
        super.onActivityCreated(activity);
        LogUtils.i(LOG_TAG, "onActivityCreated: " + activity);

        Log.e("DRInterAd--App-Life",""+activity.getClass().getName());

        if (activity instanceof MainActivity) {
            // A later MainActivity replaces the earlier reference, so only the latest one sends a
            // logout when it is destroyed.
            currentActivity = activity;
            MemberLoginPresenter memberLoginPresenter = new MemberLoginPresenter(new ApiRepository());
            memberLoginPresenter.setView(new BaseViewDelegate<MemberLoginResponse>() {
                @Override
                public void onDataLoaded(MemberLoginResponse memberLoginResponse) {
                    LogUtils.i(LOG_TAG, "在线状态--成功----- Success:" + memberLoginResponse.isSuccess() + "---text---" + memberLoginResponse.getText());
                }

                @Override
                public void onFailed(String message) {
                    LogUtils.i(LOG_TAG, "在线状态--失败: " + message);
                }
            });

            // Nothing acts on the login result beyond logging its success flag and text.
            memberLoginPresenter.login();
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull @NotNull Activity activity) {
        // Until a MainActivity has been created, currentActivity is null and equals returns false,
        // so no logout is sent.
        if (activity.equals(currentActivity)) {
            MemberLogoutPresenter memberLogoutPresenter = new MemberLogoutPresenter(new ApiRepository());
            memberLogoutPresenter.setView(new BaseViewDelegate<MemberLogoutResponse>() {
                @Override
                public void onDataLoaded(MemberLogoutResponse memberLogoutResponse) {
                    LogUtils.i(LOG_TAG, "离线状态--成功----- Success:" + memberLogoutResponse.isSuccess() + "---text---" + memberLogoutResponse.getText());
                }

                @Override
                public void onFailed(String message) {
                    LogUtils.i(LOG_TAG, "离线状态--失败: " + message);
                }
            });

            memberLogoutPresenter.logout();
        }
        super.onActivityDestroyed(activity);
        LogUtils.i(LOG_TAG, "onActivityDestroyed: " + activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        super.onActivityPaused(activity);
        // The flush runs on the pause of every activity, not only MainActivity.
        StatisticsReport.getInstance().flush();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        super.onActivityStarted(activity);
    }
}
