/*
 * Runs the lifecycle of one self-rendered native video ad that an AdRepeatTask shows, and keeps
 * the activity's ad views, its isAdShowing flag, the adStatusMap entry for the task's key and the
 * video player in step. onLoad binds the first returned ad to the container, and onAdRender
 * reveals the countdown, close and detail views and wires their clicks. onShow marks the key
 * "yes", resumes the player and clears every pending adHandler message, so no repeat run fires
 * while the ad is up. onError and onClose hide every ad view, mark the key "no" and call
 * startAdRepeatTask again, so the check loop restarts after its delay. All state is reached
 * through task.activity.
 */
package com.prisazo.lyhxq.ui.activity;

import android.view.View;

import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.cyralin.ylh.SelfRenderVideoAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ads.AdCallback;

import java.util.ArrayList;
import java.util.List;

class AdRepeatCallback implements AdCallback<NativeUnifiedADData> {
    /**
     * Task that created this callback; its activity and adKey are the shared state that every
     * handler here writes.
     */
    final AdRepeatTask task;
    /**
     * Controller that showed this ad; the close icon calls closeAd on it.
     */
    final SelfRenderVideoAd ad;

    @Override
    public void onError() {
        // Hides every ad view so the video shows again, then marks the key "no" so the next
        // AdRepeatTask run treats the ad as not shown.
        LogUtil.error("startRepeatedTask", "onError");
                                        task.activity.binding.ylhAdContainer.setVisibility(View.GONE);
                                        task.activity.binding.ylhAdDownSeconds.setVisibility(View.GONE);
                                        task.activity.binding.ylhAdCloseSeconds.setVisibility(View.GONE);
                                        task.activity.binding.videoCloseCollection.setVisibility(View.GONE);
                                        task.activity.binding.adDetailAll.setVisibility(View.GONE);
                                        task.activity.isAdShowing = false;
                                        task.activity.adStatusMap.put(task.adKey, "no");
        if (task.activity.getVideoPlayer() != null) {
                                            task.activity.getVideoPlayer().onVideoResume();
                                        }
                                        // Posts a fresh AdRepeatTask for the same key whose first
                                        // run is DELAY_MS (2 s) later, so a failed load is retried
                                        // on that delay.
                                        task.activity.startAdRepeatTask(task.adKey);
    }

    @Override
    public void onLoad(List<NativeUnifiedADData> ads) {
        LogUtil.error("startRepeatedTask", "onLoad");
                                        List<View> videoViews = new ArrayList<>();
                                        List<View> imageView = new ArrayList<>();
                                        // Only the first ad is bound, so the list must hold at
                                        // least one entry: get(0) throws IndexOutOfBoundsException
                                        // on an empty list. The two view lists stay empty, so no
                                        // extra views are registered with the ad.
                                        ads.get(0).bindAdToView(task.activity, task.activity.binding.ylhAdContainer, null,
                                                videoViews, imageView);
    }

    @Override
    public void onAdRender() {
        LogUtil.error("startRepeatedTask", "adRender");
                                        // These views become visible only once the ad has
                                        // rendered; videoCloseCollection is left to
                                        // AdShowCallback, which shows it only while the container
                                        // is visible.
                                        task.activity.binding.ylhAdDownSeconds.setVisibility(View.VISIBLE);
                                        task.activity.binding.ylhAdCloseSeconds.setVisibility(View.VISIBLE);
                                        task.activity.binding.adDetailAll.setVisibility(View.VISIBLE);
        // 广告占位图：点击不做处理
                                        task.activity.binding.ylhAdCloseSeconds.setOnClickListener(AdRepeatCallback::onAdPlaceholderClick);
        // 关闭广告图标：立即关闭广告
                                        task.activity.binding.videoCloseCollection.setOnClickListener(v -> closeAdFromView(ad, v));
        // 订购
                                        task.activity.binding.ylhAdDownSeconds.setOnClickListener(this::onAdJumpClick);
    }

    @Override
    public void onClose() {
        LogUtil.error("startRepeatedTask", "onClose");
                                        // Same teardown as onError, except that the player is
                                        // paused rather than resumed before the repeat loop is
                                        // started again.
                                        task.activity.binding.ylhAdContainer.setVisibility(View.GONE);
                                        task.activity.binding.ylhAdDownSeconds.setVisibility(View.GONE);
                                        task.activity.binding.ylhAdCloseSeconds.setVisibility(View.GONE);
                                        task.activity.binding.videoCloseCollection.setVisibility(View.GONE);
                                        task.activity.binding.adDetailAll.setVisibility(View.GONE);
                                        task.activity.isAdShowing = false;
                                        task.activity.adStatusMap.put(task.adKey, "no");
        if (task.activity.getVideoPlayer() != null) {
                                            task.activity.getVideoPlayer().onVideoPause();
                                        }

                                        task.activity.startAdRepeatTask(task.adKey);
    }

    @Override
    public void onShow() {
        LogUtil.error("startRepeatedTask", "onShow");
                                        // Marking the key "yes" makes any AdRepeatTask run that
                                        // still fires take its finished branch and stop
                                        // rescheduling.
                                        task.activity.isAdShowing = true;
                                        task.activity.adStatusMap.put(task.adKey, "yes");
        if (task.activity.getVideoPlayer() != null) {
                                            task.activity.getVideoPlayer().onVideoResume();
                                        }
                                        // removeCallbacksAndMessages(null) drops everything queued
                                        // on adHandler, including a pending AdRepeatTask, so no
                                        // further ad check runs while this ad is on screen.
                                        task.activity.adHandler.removeCallbacksAndMessages(null);
    }

    AdRepeatCallback(AdRepeatTask task, SelfRenderVideoAd ad) {
        this.task = task;
        this.ad = ad;

    }

    /**
     * Because a listener is set, the view becomes clickable and takes taps on the placeholder
     * without passing them on.
     */
    private static void onAdPlaceholderClick(View v) {
    }

    private static void closeAdFromView(SelfRenderVideoAd controller, View v) {
        controller.closeAd();
    }

    private void onAdJumpClick(View view) {
        // Opens the order page with no resource code, unlike projectConfirm, which passes the
        // current resource code.
        new OpenActivityUtil(task.activity).openOrder(null, true);
    }
}
