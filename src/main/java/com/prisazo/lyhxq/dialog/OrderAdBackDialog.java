/*
 * Shows a centred popup with an advertisement image taken from a PopupVo. Tapping the image
 * reports code 0 to the listener and dismisses. Closing applies the PopupVo's rule to hold back
 * later popups, then reports code 1. setPopupList must be called before the popup is created,
 * because bindViews reads the image from popupVo without a null check.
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

/**
 * 返回支付弹窗广告
 */
public class OrderAdBackDialog extends CenterPopupView {

    private ActionCallback<PopupVo> clickListener;
    private PopupVo popupVo;

    public OrderAdBackDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * popupVo must already be set here; its image URL is loaded into the same view that takes the
     * ad click.
     */
    private void bindViews() {
        findViewById(R.id.image_view).setOnClickListener(this::onAdClick);
        ImageView imageView = (ImageView)findViewById(R.id.image_view);
        ImageLoader.loadImage(popupVo.getImage(),imageView);
        findViewById(R.id.image_view_close).setOnClickListener(this::onCloseClick);
    }

    private void onAdClick(View view) {
        if (clickListener != null) {
            clickListener.onAction(null, popupVo, 0);
        }
        dismiss();
    }

    /**
     * Rule 0 for a logged-in user sets a flag, OrderActivity.orderPopupShown when the order page
     * is on top and BaseApp.skipPopup otherwise; a user who is not logged in gets nothing stored.
     * Rule 1 stores the current time in MMKV under one of two keys for the order page or
     * elsewhere. Any other rule stores nothing.
     */
    private void onCloseClick(View view) {
        if (popupVo != null) {
            int rule = popupVo.getRule();
            //0表示永远都不再弹出,1表示一天仅弹一次
            if (rule == 0) {
                if (AppManager.getInstance().getClient().isLogin()) {
                    //不再弹
                    //当前为订单页面不再弹出支付广告
                    if (ActivityUtils.getTopActivity() instanceof OrderActivity) {
                        OrderActivity.orderPopupShown = true;
                    } else {
                        BaseApp.skipPopup = true;
                    }
                }
            } else if (rule == 1) {
                //当前为订单页面不再当前一天弹出支付广告
                if (ActivityUtils.getTopActivity() instanceof OrderActivity) {
                    MMKV.defaultMMKV().putLong("close_ad_dialog_date_order_back", System.currentTimeMillis());
                }
                else {
                    MMKV.defaultMMKV().putLong("close_ad_dialog_date", System.currentTimeMillis());
                }
            }
        }
        // The popup is dismissed before the listener hears code 1.
        dismiss();
        if (clickListener != null) {
            clickListener.onAction(null, popupVo, 1);
        }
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
    protected int getImplLayoutId() {
        return R.layout.dialog_popup_ad_back;
    }

    public void setItemClickListener(ActionCallback<PopupVo> listener) {
        clickListener = listener;
    }

    public void setPopupList(PopupVo popupVo) {
        this.popupVo = popupVo;
    }

    /**
     * The listener gets one more call here with a null PopupVo and code 0, so it must accept null
     * data and can be called after a click callback already ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clickListener != null) {
            clickListener.onAction(null, null, 0);
        }
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
