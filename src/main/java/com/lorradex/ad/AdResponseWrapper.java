package com.lorradex.ad;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.function.Function;

/**
 * A reward video ad the host hands over. No host video player is part of this build, so showing
 * it plays nothing: the ad closes at once and grants no reward.
 */
public class AdResponseWrapper implements TTRewardVideoAd {
    public final Function<SparseArray<Object>, Object> bridge;
    private TTAppDownloadListener downloadListener;
    private TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    public AdResponseWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    @Override
    public void setRewardAdInteractionListener(TTRewardVideoAd.RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }
}
