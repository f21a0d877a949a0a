/*
 * Shows a bottom-anchored share sheet whose share fields are set through setShareInfo,
 * setDescription and setImageUrl before it is shown. setupView wires the four channel buttons and
 * starts a Glide load of the image, which the thumbnail target converts into thumbData through
 * WeChatUtil. onClick packs the stored fields, plus whatever thumbData exists at that moment, into
 * a ShareBean and records analytics. The two WeChat buttons pass the bean to WeChatUtil, while the
 * other two only show a toast. Every tap that passes the checks ends by dismissing the dialog.
 */
package com.prisazo.lyhxq.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.wechat.WeChatUtil;
import com.hms.hw.AnalyticsTracker;

import com.prisazo.lyhxq.notification.BitmapTarget;

public class ShareDialog extends BaseFragmentDialog implements View.OnClickListener{

    private static final String TAG = "ShareDialog";

    public ShareDialog() {
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setupView(DialogViewFinder holder, BaseFragmentDialog dialog) {
        // The four channel buttons share onClick, which tells them apart by view id; cancel has
        // its own handler, so it skips the double-click and empty-text checks.
        holder.findView(R.id.image_view_wx).setOnClickListener(this::onClick);
        holder.findView(R.id.image_view_friends).setOnClickListener(this::onClick);
        holder.findView(R.id.image_view_qq).setOnClickListener(this::onClick);
        holder.findView(R.id.image_view_wb).setOnClickListener(this::onClick);
        holder.findView(R.id.text_view_cancel).setOnClickListener(this::onCancelClick);

        View navigationView = holder.findView(R.id.view_navigation);
        setViewHeight(navigationView);

        // Clearing thumbData first means a bean built before the new image finishes loading
        // carries no thumbnail, rather than one left from an earlier showing of this instance.
        thumbData = null;
        // With no image URL set, no load is started and thumbData stays null.
        if (imageUrl != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(ImageLoader.resolveImageUrl(imageUrl))
                    .into(createThumbTarget());
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleClickUtil reports as a double click return here without sharing or
        // dismissing.
        if (DoubleClickUtil.isDoubleClick()) {
            return;
        }

        int id = v.getId();

        // Null or empty text stops the share with a toast and leaves the dialog open, because this
        // return comes before dismiss.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("分享 的内容不能为空");
            return;
        }

        ShareBean bean = new ShareBean();
        bean.setValue(productId);
        bean.setResType(resType);
        bean.setText(text);
        bean.setDescription(description);
        // thumbData is whatever the Glide target has produced by now; if the image has not
        // finished loading, it is still null.
        bean.setThumbData(thumbData);

        LogUtil.info(TAG, "onClick: " + bean.getUrl());

        // This event is sent for every channel button, with the channel name fixed by
        // getChannelName rather than taken from the tapped button.
        AnalyticsTracker.getInstance().trackEvent("$ShareContent",
                "$ContentType", getResType(),
                "$Channel", getChannelName(),
                "name", text,
                "$ProductId", productId);

        // Only the first WeChat button sets a page path and content type. For resType "album" or
        // "res", the path is the same album details page with the product id as code, e.g.
        // productId "A12" gives /pages/album_details/album_details?code=A12. Other resType values
        // leave url and content type unset.
        if (id == R.id.image_view_wx) {
            bean.setChannelType(0);

            if ("album".equals(resType)) {
                bean.setUrl("/pages/album_details/album_details?code=" + productId);
                bean.setContentType(1);
            } else if ("res".equals(resType)) {
                bean.setUrl("/pages/album_details/album_details?code=" + productId);
                bean.setContentType(1);
            }

            // A second event is sent for this button only, carrying just the product id.
            AnalyticsTracker.getInstance().trackEvent("$ShareContent", "$ProductId", productId);

            WeChatUtil.getInstance().share(bean);
        } else if (id == R.id.image_view_friends) {
            bean.setChannelType(1);
            WeChatUtil.getInstance().share(bean);
        } else if (id == R.id.image_view_qq) {
            // Channel types 2 and 3 are set on the bean, but these buttons only show a toast and
            // the bean is not passed on.
            bean.setChannelType(2);
            ToastUtils.showShort(getString(R.string.do_not_open));
        } else if (id == R.id.image_view_wb) {
            bean.setChannelType(3);
            ToastUtils.showShort(getString(R.string.do_not_open));
        }
        // Reached for every tap that passed the double-click and empty-text checks, including ids
        // that match none of the branches.
        dismiss();
    }

    private boolean isAppType(String resType) {
        return "app".equals(resType);
    }

    private boolean isResOrPlist(String resType) {
        return "res".equals(resType)||"plist".equals(resType);
    }

    private String getResType() {
        return resType;
    }

    private String getChannelName() {
        return "小程序";
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * onClick reads these directly, so they must be set before a channel is tapped.
     */
    private String resType, productId, text, description;
    private String imageUrl;

    public void setShareInfo(String resType, String productId, String text) {
        this.resType = resType;
        this.productId = productId;
        this.text = text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Filled asynchronously by the thumbnail target and read by onClick; it stays null until a
     * load succeeds.
     */
    private byte[] thumbData;

    /**
     * Builds the Glide target that receives the thumbnail bitmap; it asks Glide for a 50dp square,
     * so the decoded bitmap arrives already small.
     */
    private Target<Bitmap> createThumbTarget() {
        return new BitmapTarget() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                try {
                    // The bitmap is copied with its own config into a mutable copy before
                    // conversion, so WeChatUtil works on a bitmap separate from the one Glide
                    // delivered; a failure here leaves thumbData at its prior value.
                    Bitmap bitmap = resource.copy(resource.getConfig(), true);
                    thumbData = WeChatUtil.getInstance().bitmapToThumbData(bitmap);
                } catch (Exception e) {
                }
            }

            @Override
            public void getSize(@NonNull SizeReadyCallback cb) {
                // Reports a fixed 50dp by 50dp size, converted to pixels, instead of measuring a
                // view.
                cb.onSizeReady(ConvertUtils.dp2px(50), ConvertUtils.dp2px(50));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                super.onLoadCleared(placeholder);
            }
        };
    }

    private String payload;

    public ShareDialog(String payload) {
        this.payload = payload;
    }
}
