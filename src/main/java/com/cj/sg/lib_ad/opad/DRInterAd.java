/*
 * Loads a full-screen video ad and shows it as soon as it loads. requestAd builds a request for
 * one ad and loads it through adLoader. On load the ad is stored, a listener is attached and
 * render shows it in the activity. Only the show event is reported, to AppAdManager; the other
 * events are just logged. destroy clears the activity and the loader, so after it the instance
 * cannot load again.
 */
package com.cj.sg.lib_ad.opad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.b_2;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.t_2;
import com.bytedance.sdk.openadsdk.v_2;
import com.cj.sg.lib_ad.app.AppAdManager;

import org.jetbrains.annotations.NotNull;

public class DRInterAd extends BaseOppoAd {

    private static final String TAG6 = "DRInterAd";

    public static String interSlotId = "102743290";
    /**
     * Copied once when the class is initialised; later changes to interSlotId do not affect it.
     */
    public static String interSlotIdAlt = interSlotId;
    private TTFullScreenVideoAd interstitialAd;

    public DRInterAd(@NotNull Activity activity){
        super(activity);
    }

    private void bindListener() {
        Log.i(TAG6, "bindListener: ");
        if (interstitialAd != null) {
            interstitialAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG6, "onShow: ");
                    AppAdManager.getInstance().onInterstitialShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.i(TAG6, "onVideoBarClick: ");
                }

                @Override
                public void onVideoComplete() {
                    Log.i(TAG6, "onVideoComplete: ");
                }

                @Override
                public void onSkippedVideo() {
                    Log.i(TAG6, "onSkippedVideo: ");
                }

                @Override
                public void onAdClose() {
                    Log.i(TAG6, "onClose: ");
                }
            });
        }
    }

    private b_2 buildRequest(String slotId, int width, int height){
        // The count 1 goes to b, t_2.PRELOAD to d and the size to i.
        return new b_2.b_3()
                .g(slotId)
                .b(1)
                .u(true)
                .q(1)
                .d(t_2.PRELOAD)
                .i(width, height)
                .a();
    }

    @Override
    protected void onClose() {
        // Closing through the close listener also destroys the instance; the ad's own onAdClose in
        // bindListener only logs and does not reach this.
        super.onClose();
        destroy();
    }

    @Override
    public void destroy(){
        super.destroy();
        if(interstitialAd != null){
            interstitialAd = null;
        }
        // super.destroy has already cleared activity; clearing adLoader makes any later requestAd
        // a no-op.
        activity = null;
        adLoader = null;
    }

    @Override
    protected void render() {
        if(interstitialAd != null){
            // Shows with the current activity, so it must run before destroy clears it.
            interstitialAd.showFullScreenVideoAd(activity);
        }
    }


    public void requestAd(String slotId, int width, int height){
        Log.i(TAG6, "requestAd: " + slotId);
        // Without a loader nothing happens and no callback is made.
        if(adLoader != null) {
            adLoader.loadFullScreenVideoAd(buildRequest(slotId, width, height), new v_2.FullScreenVideoAdListener() {

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    Log.i(TAG6, "onFullVideoVsLoad: ");
                    interstitialAd = ttFullScreenVideoAd;
                    // The listener is attached before render so that onAdShow reaches
                    // AppAdManager.
                    bindListener();
                    render();
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    Log.i(TAG6, "onFullVideoCached: ");
                }

                @Override
                public void onError(int code, String message) {
                    Log.i(TAG6, "onError: " + message);
                }
            });
        }
    }
}
