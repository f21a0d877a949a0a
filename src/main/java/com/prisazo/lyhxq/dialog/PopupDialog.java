/*
 * Shows a centered image popup built from a PopupVo and reports taps to an ActionCallback.
 * bindViews runs from onCreate and loads popupData's image, so setPopupList must be called before
 * the popup is shown. Closing records either an in-memory flag or a stored close time, depending
 * on the popup's rule, and keeps separate records for when OrderActivity is on top. The listener
 * later gets a null PopupVo when the popup is destroyed.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.OrderActivity;
import com.dr.iptv.msg.vo.PopupVo;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;

import callback.ActionCallback;

public class PopupDialog extends CenterPopupView {
    private PopupVo popupData;
    /**
     * Set by setItemClickListener; it may stay null, in which case neither taps nor destruction
     * report anything.
     */
    private ActionCallback<PopupVo> itemClickListener;

    public PopupDialog(@NonNull Context context) {
        super(context);
    }

    private void bindViews() {
        ImageView imageView = findViewById(R.id.image_view);
        imageView.setOnClickListener(this::onImageClick);
        ImageLoader.loadImage(popupData.getImage(), imageView);
        View closeView = findViewById(R.id.image_view_close);
        closeView.setOnClickListener(this::onCloseClick);
    }

    private void onImageClick(View view) {
        if (itemClickListener != null) {
            // An image tap hands the listener the popup data, while onDestroy passes null, so the
            // data argument tells the two apart.
            itemClickListener.onAction(null, popupData, 0);
        }
    }

    private void onCloseClick(View view) {
        if (popupData != null) {
            // Rule 0 sets only in-memory flags, and only for a logged-in user; rule 1 stores the
            // close time in MMKV under a key chosen by the top activity; any other rule just
            // dismisses.
            if (popupData.getRule() == 0) {
                if (AppManager.getInstance().getClient().isLoggedIn()) {
                    if (ActivityUtils.getTopActivity() instanceof OrderActivity) {
                        OrderActivity.orderPopupShown = true;
                    } else
                        BaseApp.skipPopup = true;
                }
            } else if (popupData.getRule() == 1) {
                // 记录关闭时间
                if (ActivityUtils.getTopActivity() instanceof OrderActivity) {
                    MMKV.defaultMMKV().putLong("close_ad_dialog_date_order", System.currentTimeMillis());
                } else {
                    MMKV.defaultMMKV().putLong("close_ad_dialog_date", System.currentTimeMillis());
                }
            }
        }
        dismiss();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bindViews();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (itemClickListener != null) {
            itemClickListener.onAction(null, null, 0);
        }
    }

    public void setItemClickListener(ActionCallback<PopupVo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPopupList(PopupVo imageServerBean) {
        this.popupData = imageServerBean;
    }
}
