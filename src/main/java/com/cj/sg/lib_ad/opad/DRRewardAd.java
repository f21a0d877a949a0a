/*
 * Loads a reward video ad, shows it as soon as it arrives and relays its events to a
 * RewardListener. loadRewardAd stores the listener, stops early when ads are disabled and
 * otherwise requests one ad. Callback c stores the ad, resets rewardNotified and renders it;
 * callback b attaches the download listener and the interaction listener. That listener forwards
 * show, close and reward, and notifyReward passes on only the first reward callback after each
 * load. destroy drops the listener and the ad.
 */
package com.cj.sg.lib_ad.opad;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import ad.callback.AdDownloadListener;
import adcallback.RewardListener;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.b_2;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.v_2;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.cyralin.oppo.csj.AdInfo;

public class DRRewardAd extends BaseOppoAd {

    private static final String TAG7 = "DRRewardAd";
    /**
     * Set by callback c and cleared by destroy; render does nothing while it is null.
     */
    private TTRewardVideoAd rewardAd;
    public static final String[] rewardSlotIds = new String[]{"102928320", "103002025", "103001527", "103001877"};

    private RewardListener rewardListener;
    /**
     * Reset to false on each load in c and set by the first reported reward.
     */
    private boolean rewardNotified;

    public DRRewardAd(FragmentActivity activity) {
        super(activity);
    }

    private void setAdListener(TTRewardVideoAd ttRewardVideoAd) {
        Log.i(TAG7, "setAdListener: " + ttRewardVideoAd);
        if (ttRewardVideoAd != null) {
            ttRewardVideoAd.setDownloadListener(new AdDownloadListener());
            ttRewardVideoAd.setRewardAdInteractionListener(rewardAdListener);
        }
    }

    /**
     * One listener instance is shared by every load; it reads rewardListener at event time, so
     * events go to the listener from the latest loadRewardAd.
     */
    TTRewardVideoAd.RewardAdInteractionListener rewardAdListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG7, "onShow: ");
            if (rewardListener != null) {
                rewardListener.onAdShow("csj");
            }
        }

        @Override
        public void onAdVideoBarClick() {
            Log.i(TAG7, "onVideoBarClick: ");
        }

        @Override
        public void onVideoComplete() {
            Log.i(TAG7, "onVideoComplete: ");
        }

        @Override
        public void onVideoError() {
            Log.i(TAG7, "onVideoError: ");
        }

        // Both reward callbacks end in notifyReward, which passes on only the first one for each
        // view.
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String error) {
            notifyReward(rewardVerify, rewardAmount, rewardName);
        }

        @Override
        public void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle bundle) {
            Log.i(TAG7, "onRewardVerify: ");
            // The values come from the bundle: the amount passed on is the AdInfo status, not the
            // rewardAmount parameter.
            AdInfo info = new AdInfo(bundle);
            int adNum = info.getAdStatus();
            String adName = info.getAdName();

            Log.e(TAG7, "Callback --> rewardVideoAd has onRewardArrived " +
                            "\n奖励是否有效：" + rewardVerify +
                            "\n奖励类型：" + rewardAmount +
                            "\n奖励名称：" + adName +
                            "\n奖励数量：" + adNum +
                            "\n建议奖励百分比：" + info.getAdPrice()
            );
            notifyReward(rewardVerify, adNum, adName);
        }

        @Override
        public void onAdClose() {
            Log.i(TAG7, "onClose: ");
            if (rewardListener != null) rewardListener.onAdClose("csj");
        }

        @Override
        public void onSkippedVideo() {
            Log.i(TAG7, "onSkippedVideo: ");
        }

    };

    private void notifyReward(boolean rewardVerify, int rewardAmount, String rewardName) {
        // If onRewardVerify arrives first and onRewardArrived second, only the first is forwarded,
        // with its own values.
        if (rewardNotified) return;
        rewardNotified = true;
        if (rewardListener != null)
            rewardListener.onReward("csj", rewardVerify, rewardAmount, rewardName);
    }

    @Override
    public void destroy() {
        super.destroy();
        rewardListener = null;
        rewardAd = null;
    }

    @Override
    protected void render() {
        if(rewardAd != null) {
            rewardAd.showRewardVideoAd(activity,
                    TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        }
    }

    public void loadRewardAd(RewardListener rewardListener, String slotId) {
        this.rewardListener = rewardListener;
        // When ads are disabled the listener gets onAdClose and never onReward, so the caller can
        // go on as if the ad had closed.
        if (AppAdManager.getInstance().isAdDisabled()) {
            if (this.rewardListener != null) this.rewardListener.onAdClose("csj");
            return;
        }

        // Requests a single ad, with the count 1 passed to b.
        b_2 adSlot = new b_2.b_3()
                .g(slotId)
                .b(1)
                .a();
        adLoader.loadRewardVideoAd(adSlot, new v_2.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG7, "Callback --> onError: " + code + ", " + message);
                // Code 4208 re-initialises the ad manager with the app's ad id; any other error
                // shows a toast and the reward listener gets onAdClose.
                if (code == 4208) {
                    // Reads the activity field, so it must still be set when the error arrives.
                    AppAdManager.getInstance().init(activity.getApplication(), "YOUR_AD_APP_ID");
                } else {
                    ToastUtils.showShort("数据异常，请稍后再试");
                    if (rewardListener != null) rewardListener.onAdClose("csj");
                }
            }

            @Override
            public void c(TTRewardVideoAd ttRewardVideoAd) {
                rewardAd = ttRewardVideoAd;
                // Cleared before render so the reward from this new ad can be reported.
                rewardNotified = false;
                render();
            }

            @Override
            public void b(TTRewardVideoAd ttRewardVideoAd) {
                setAdListener(ttRewardVideoAd);
            }

            @Override
            public void a() {
            }
        });
    }
}
