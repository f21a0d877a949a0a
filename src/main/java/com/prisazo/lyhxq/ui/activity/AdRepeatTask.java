/*
 * Runs a repeating check, every 2 seconds on adHandler, that decides whether to pause the video
 * and show a self-rendered native ad for one key. A run shows an ad only when the activity is
 * alive, the key is not marked "yes", the user is not VIP, the player is in state 2, no ad is
 * showing, AppAdManager allows reward ads and isFreeRes2 returns true. It then stops the loop if
 * isAdShowing is set, or posts itself again. AdRepeatCallback and AdShowCallback report the ad's
 * outcome back through the same activity fields.
 */
package com.prisazo.lyhxq.ui.activity;

import android.app.Activity;
import android.view.View;

import com.cj.sg.lib_ad.app.AppAdManager;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.cyralin.ylh.AdManager;
import com.cyralin.ylh.SelfRenderVideoAd;

class AdRepeatTask implements Runnable {
    final VideoSimpleActivity activity;
    final String adKey;

    @Override
    public void run() {
        LogUtil.error("startRepeatedTask", "run()");
        Activity act = activity.activityRef.get();
        String status = activity.adStatusMap.get(adKey);

        // A null status counts as "not shown", so the first run for a new key can proceed.
        if (act != null && !act.isFinishing() && (status == null || !status.equals("yes"))) {// 没播广告
            if (!AppManager.getInstance().getClient().isVip()
                && activity.getVideoPlayer().getCurrentState() == 2
                && !activity.isAdShowing && !AppAdManager.getInstance().isNotLoadRewardAd() && activity.isFreeRes2()) {
               if (activity.getVideoPlayer() != null) {
                  activity.getVideoPlayer().onVideoPause();
               }
                LogUtil.error("startRepeatedTask", "SelfRenderVideoADYLH");
                activity.binding.ylhAdContainer.setVisibility(View.VISIBLE);
                // 自渲染原生广告
                SelfRenderVideoAd controller = AdManager.getInstance().createController();
                controller.showAd(activity.binding.gdtMediaView,
                        activity.binding.ylhAdDownSeconds,
                        activity.binding.ylhAdCloseSeconds,
                        act, new AdRepeatCallback(this, controller));
                // Added after showAd; it toggles the close icon whenever the controller reports
                // that the ad was shown.
                controller.setShowCallback(new AdShowCallback(this));
            }
            // isAdShowing is set only by AdRepeatCallback.onShow; while it stays false the loop
            // keeps polling.
            if (activity.isAdShowing) {
                activity.adHandler.removeCallbacksAndMessages(null);
                LogUtil.error("startRepeatedTask", "null");
            } else {
                LogUtil.error("startRepeatedTask", "重复");
                // Reposts this same instance, so adKey is kept from run to run.
                activity.adHandler.postDelayed(this, 2000);
            }
        } else {
            activity.adHandler.removeCallbacksAndMessages(null);
            LogUtil.error("startRepeatedTask", "已经销毁");
        }

    }

    AdRepeatTask(VideoSimpleActivity activity,String adKey) {
        this.activity = activity;
        this.adKey = adKey;

    }
}
