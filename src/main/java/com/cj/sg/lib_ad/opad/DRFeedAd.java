/*
 * Requests a batch of feed ads and hands them to the caller wrapped as FeedAdObject. requestAd
 * checks the ad-free state, stores the callback and builds a request with video options, then
 * loads through the inherited adLoader. The load listener reads the callback field when results
 * arrive, so a later requestAd on the same instance replaces the callback for any load still
 * pending. render is empty, and displaying is left to FeedAdObject.renderView.
 */
package com.cj.sg.lib_ad.opad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import ad.callback.ListCallback;

import com.bytedance.sdk.openadsdk.b_2;
import com.bytedance.sdk.openadsdk.d0_2;
import com.bytedance.sdk.openadsdk.mediation.ad.j_2;
import com.bytedance.sdk.openadsdk.v_2;
import com.cj.sg.lib_ad.drad.FeedAdObject;
import com.prisazo.commonbusiness.manager.AppManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.ArrayList;
import java.util.List;

public class DRFeedAd extends BaseOppoAd {

    private static final String TAG5 = "DRFeedAd";

    private ListCallback<FeedAdObject> callback;

    public static String feedSlotId = "102800604";
    public static String[] feedSlotIds = new String[]{feedSlotId, "102919969", "102919972", "102920310", "102920438"};

    public DRFeedAd(Activity activity){
        super(activity);
    }

    /**
     * count goes to b, and the extra options are collected with j_2.b_2.d as key and value pairs:
     * muted auto-play from audioOff, video caching only on Wi-Fi, and the NOConfirm download
     * policy.
     */
    private b_2 buildRequest(String slotId, int count, int width, int height, boolean audioOff) {
        return new b_2.b_3()
                .g(slotId)
                .l(width, height)
                .y()
                .b(count)
                .o(new j_2.b_2()
                        .d("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(audioOff) // 播放期间是否静音
                                .setAutoPlayPolicy(1)
                                .build())
                        .d("key_baidu_cache_video_only_wifi", Boolean.TRUE)
                        .d("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm) // 支持的二次确认下载弹窗策略
                        .a())
                .a();
    }

    /**
     *
     * @param slotId ecpm分组代码位
     * @param width 图片宽度
     * @param height 高度
     * @param audioOff 是否静音
     */
    public void requestAd(String slotId, int count, ListCallback<FeedAdObject> callback, int width, int height, boolean audioOff) {
        if(AppManager.getInstance().getClient().isAdFree()){
            // The callback is called here without a null check, so it must not be null when the
            // client is ad-free.
            callback.onError(null);
            return;
        }
        this.callback = callback;
        Log.i(TAG5, "requestAd: ");

        // Returns without calling the callback when there is no loader, which happens when the
        // instance was built with a null activity.
        if(adLoader == null || TextUtils.isEmpty(feedSlotId)){
            return;
        }
        adLoader.loadFeedAd(buildRequest(slotId, count, width, height, audioOff), createLoadListener());
    }


    @Override
    protected void render() {
    }


    private v_2.c_2 createLoadListener() {
        return new v_2.c_2() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG5, "onError: " + message);
                if(callback != null){
                    callback.onError(message);
                }
            }

            @Override
            public void onFeedAdLoad(List<d0_2> ads) {
                Log.i(TAG5, "onNtExpressVnLoad: ");
                if(callback != null){
                    List<FeedAdObject> ttFeedAds = new ArrayList<>();
                    // One wrapper per ad, in the same order, and an empty list gives an empty
                    // success; the wrappers get no activity and resolve one in renderView.
                    for(int i = 0; i < ads.size(); i++){
                        ttFeedAds.add(new FeedAdObject(ads.get(i)));
                    }
                    callback.onSuccess(ttFeedAds);
                }
            }
        };
    }

    /**
     * 加载广告，默认静音
     * @param width 图片宽度
     * @param height 高度
     */
    public void loadFeedAd(String slotId, int count, ListCallback<FeedAdObject> callback, int width, int height){
        // Same as requestAd with audioOff set to true.
        requestAd(slotId, count, callback, width, height, true);
    }
}
