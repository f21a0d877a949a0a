/*
 * Loads one banner express ad for a slot and puts its view into a FrameLayout. show stores the
 * container and makes it visible, then loadBanner requests banner ads from a newly created ad
 * native. On load the first ad is kept in bannerAd and bound: the interaction and dislike
 * listeners are set, and its express view replaces the container's children. render and destroy
 * act on that stored ad, and load errors and render failures are ignored.
 */
package com.cj.sg.lib_ad.opad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.b_2;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.r;
import com.bytedance.sdk.openadsdk.v_2;
import com.bytedance.sdk.openadsdk.w_2;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.core.utils.LogUtil;

import java.util.List;

import mediation.EcpmInfo;
import mediation.MediationManager;

public class BannerAd extends BaseOppoAd {

    private static final String TAG4 = "BannerAd";
    /**
     * Set only by a successful load, so render and destroy do nothing with it before then.
     */
    private TTNativeExpressAd bannerAd;

    public BannerAd(Activity activity) {
        super(activity);
    }

    /**
     * The slot id is passed to g and the caller's width and height to l, unchanged.
     */
    private b_2 buildRequest(String slotId, int width, int height){
        return new b_2.b_3()
                .g(slotId)
                .l(width, height)
                .a();
    }

    private void loadBanner(String slotId, int width, int height) {
        // A new ad native is created for each load instead of the inherited adLoader.
        w_2.a().createAdNative(activity).loadBannerExpressAd(buildRequest(slotId, width, height), new v_2.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used; a null or empty list leaves bannerAd and the
                // container as they were.
                if (ads != null && !ads.isEmpty()) {
                    bannerAd = ads.get(0);
                    bindBannerAd(activity, ads.get(0), container);
                }
            }
        });
    }

    /**
     * The listeners capture this container argument, so they keep acting on it even if the
     * container field is changed later.
     */
    private void bindBannerAd(Activity activity, TTNativeExpressAd ad, ViewGroup container) {
        if(ad != null && container != null) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // A successful render always leaves the container visible, even if something
                    // set it to GONE in the meantime.
                    if(container.getVisibility() == View.GONE){
                        container.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAdClicked(View view, int type) {

                }

                @Override
                public void onRenderFail(View view, String msg, int code) {

                }

                @Override
                public void onAdShow(View view, int type) {
                    // The eCPM line is logged only when mediation data and a shown eCPM are both
                    // present.
                    MediationManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                        EcpmInfo showEcpm = mediationManager.getShowEcpm();
                        LogUtil.debug(TAG4, "showBannerView: ecpm= " + showEcpm.getEcpm() + " sdkName= " + showEcpm.getSdkName() + " slotId= " + showEcpm.getSlotId());
                    }
                }
            });

            ad.setDislikeCallback(activity, new r.a_2() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Any dislike choice empties the container but leaves its visibility and
                    // bannerAd unchanged, and no close listener is told.
                    container.removeAllViews();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });

            View view = ad.getExpressAdView();
            if (view != null) {
                // Clearing before adding keeps at most one banner view in the container.
                container.removeAllViews();
                container.addView(view);
            }
        }
    }

    @Override
    public void destroy() {
        // The base destroy drops the listener and empties and releases the container before the
        // native ad is destroyed.
        super.destroy();
        if(bannerAd != null){
            bannerAd.destroy();
        }
    }

    @Override
    protected void render() {
        if(bannerAd != null){
            bannerAd.render();
        }
    }

    public void show(FrameLayout parentView, String slotId, int width, int height){
        // An ad-free client gets nothing at all: the container is neither stored nor shown.
        if(AppManager.getInstance().getClient().isAdFree()){
            return;
        }
        // Stops only when adLoader is null and slotId is empty at the same time.
        if(adLoader == null && TextUtils.isEmpty(slotId)){
            return;
        }

        // Must be set before loadBanner because the load callback reads the container field.
        container = parentView;
        parentView.setVisibility(View.VISIBLE);
        loadBanner(slotId, width, height);
    }
}
