// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// A loaded native ad. The stand-in never loads one, so every member answers empty; the project's
// own bridge classes implement it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.f_2;

import java.util.List;
import java.util.Map;

public interface j0_2 {
    interface a_2 {
    }

    interface b_2 {
    }

    interface c_2 {
    }

    default void destroy() { }

    default Bitmap getAdLogo() { return null; }

    default View getAdView() { return null; }

    default int getAppCommentNum() { return 0; }

    default int getAppScore() { return 0; }

    default int getAppSize() { return 0; }

    default String getButtonText() { return null; }

    default h_2 getComplianceInfo() { return null; }

    default String getDescription() { return null; }

    default r getDislikeDialog(Activity activity) { return null; }

    default r getDislikeDialog(b0_2 dialog) { return null; }

    default i_2 getDislikeInfo() { return null; }

    default j_2 getDownloadStatusController() { return null; }

    default g0_2 getIcon() { return null; }

    default List<g0_2> getImageList() { return null; }

    default int getImageMode() { return 0; }

    default int getInteractionType() { return 0; }

    default Map<String, Object> getMediaExtraInfo() { return null; }

    default k1.e_2 getMediationManager() { return null; }

    default String getSource() { return null; }

    default String getTitle() { return null; }

    default g0_2 getVideoCoverImage() { return null; }

    default void loss(Double d, String s, String s1) { }

    default void registerViewForInteraction(Activity activity, ViewGroup adContainerView, List<View> clickViews, List<View> creativeViews, List<View> ignoredViews, a_2 interactionListener, f_2 originAd) { }

    default void registerViewForInteraction(ViewGroup adContainerView, List<View> clickViews, List<View> creativeViews, List<View> ignoredViews, List<View> supportModelClickViews, View showCloseBtn, a_2 interactionListener) { }

    default void registerViewForInteraction(ViewGroup adContainerView, List<View> clickViews, List<View> creativeViews, List<View> ignoredViews, View showCloseBtn, a_2 interactionListener) { }

    default void registerViewForInteraction(ViewGroup adContainerView, List<View> clickViews, List<View> creativeViews, View showCloseBtn, a_2 interactionListener) { }

    default void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, a_2 interactionListener) { }

    default void registerViewForInteraction(ViewGroup container, View clickView, a_2 interactionListener) { }

    default void render() { }

    default void setActivityForDownloadApp(Activity activity) { }

    default void setAdInteractionListener(s_2 adInteractionListener) { }

    default void setDislikeCallback(Activity activity, r.a_2 callback) { }

    default void setDislikeDialog(b0_2 dialog) { }

    default void setDownloadListener(y_2 downloadListener) { }

    default void setEasyPlayWidgetListener(b_2 listener) { }

    default void setExpressRenderListener(c_2 expressRenderListener) { }

    default void setPrice(Double d) { }

    default void showInteractionExpressAd(Activity activity) { }

    default void uploadDislikeEvent(String event) { }

    default void win(Double d) { }
}
