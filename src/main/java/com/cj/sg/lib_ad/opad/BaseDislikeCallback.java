/*
 * Holds the ad container and the close listener shared by the ad classes, and turns a user's
 * dislike of an ad into closing it. setDislikeCallbackDefault installs either a custom dialog or a
 * plain callback, depending on useDislikeDialog. Either path empties and hides the container and
 * then calls the close listener's onClose.
 */
package com.cj.sg.lib_ad.opad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ad.callback.VisibilityListener;

import com.bytedance.sdk.openadsdk.i_2;
import com.bytedance.sdk.openadsdk.j0_2;
import com.bytedance.sdk.openadsdk.l_2;
import com.bytedance.sdk.openadsdk.r;
import com.prisazo.core.utils.LogUtil;
import com.cyralin.oppo.csj.dialog.DislikeCustomDialog;

public class BaseDislikeCallback {

    private final static String TAG = "BaseDislikeCallback";

    protected ViewGroup container;
    protected VisibilityListener closeListener;

    /**
     * False by default, so callback mode is used unless setUseDislikeDialog(true) is called before
     * setDislikeCallbackDefault.
     */
    private boolean useDislikeDialog = false;

    /**
     * 创建默认dislike回调dialog
     * @param context  activity
     * @param dislikeInfo 数据源
     * @return DislikeCustomDialog
     */
    private DislikeCustomDialog createDislikeDialog(Activity context, i_2 dislikeInfo) {
        Log.i(TAG, "bindDislikeDialog: ");
        // With missing dislike info or no filter words no dialog is built, and null is handed to
        // setDislikeDialog.
        if(dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()){
            return null;
        }
        DislikeCustomDialog dislikeDialog = new DislikeCustomDialog(context, dislikeInfo);
        dislikeDialog.setListener(this::onDislikeSelected);
        return dislikeDialog;
    }

    private r.a_2 createDislikeCallback(){
        LogUtil.debug(TAG, "getDisLikeCallback: ");
        // Only a selection closes the ad; cancel and show are ignored.
        return new r.a_2(){

            @Override
            public void onSelected(int index, String option, boolean enforce) {
                Log.i(TAG, "onSelected: " + option + " enforce= " + enforce);
                clearContainer();
                onClose();
            }

            @Override
            public void onCancel() {}

            @Override
            public void onShow() {

            }
        };
    }

    /**
     * The chosen item is not inspected: any selection closes the ad.
     */
    private void onDislikeSelected(l_2 ad) {
        clearContainer();
        onClose();
    }

    private void clearContainer(){
        if(container != null) {
            container.removeAllViews();
            // GONE rather than INVISIBLE, so the empty container takes no layout space.
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Protected so subclasses can add to closing; DRInterAd overrides it to destroy itself as
     * well.
     */
    protected void onClose(){
        if(closeListener != null){
            closeListener.onClose();
        }
    }

    /**
     * Forwards onShow to the close listener; a null listener makes this a no-op.
     */
    protected void onShow2(){
        if(closeListener != null){
            closeListener.onShow();
        }
    }

    public void setDislikeCallbackDefault(Activity activity, j0_2 ad) {
        Log.i(TAG, "setDislikeCallbackDefault: " + ad);
        // With a null ad no dislike handling is installed at all.
        if(ad == null) return;
        i_2 dislikeInfo = ad.getDislikeInfo();
        if(useDislikeDialog){
            ad.setDislikeDialog(createDislikeDialog(activity, dislikeInfo));
        }else {
            ad.setDislikeCallback(activity, createDislikeCallback());
        }
    }

    public void setUseDislikeDialog(boolean v){
        useDislikeDialog = v;
    }

    public void setCloseListener(VisibilityListener closeListener) {
        this.closeListener = closeListener;
    }
}
