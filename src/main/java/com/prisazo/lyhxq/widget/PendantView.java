/*
 * Shows an advertising pendant made of an inflated layout with a background image and a close
 * button. The image is loaded from a URL through Glide, as an animated GIF when the trimmed URL
 * ends in ".gif". Taps on the image go to a caller-set listener. Closing hides the view and,
 * depending on the rule of the PopupVo passed in, either sets the app-wide foreground flag or
 * stores the close time in MMKV. Neither tap does anything until a click listener is set.
 */
package com.prisazo.lyhxq.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.AdvertisingPendantLayoutBinding;
import com.dr.iptv.msg.vo.PopupVo;
import com.tencent.mmkv.MMKV;

/**
 * 广告挂件视图
 */
public class PendantView extends LinearLayout {

    /**
     * Set by initView, which every constructor calls, so it is non-null by the time any setter
     * runs.
     */
    private AdvertisingPendantLayoutBinding binding;
    private PopupVo popupVo;
    private OnPendantClickListener clickListener;

    /**
     * Both constructors inflate the layout, so the setters always have a binding to use.
     */
    public PendantView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PendantView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent and then added, so it gets LinearLayout's
        // default layout params rather than those in the XML root.
        binding = AdvertisingPendantLayoutBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        bindListeners();
    }

    private void bindListeners() {
        binding.pendantCloseView.setOnClickListener(this::onCloseClicked);
        binding.pendantBgView.setOnClickListener(this::onIconClicked);
    }

    private void onCloseClicked(View v) {
        // Closing is gated on a listener being set, even though the listener is not called on
        // close.
        if (clickListener != null) {
            if (popupVo != null) {
                // Rule 0 sets the foreground flag, and rule 1 stores the close time. Any other
                // rule, or no PopupVo at all, only hides the view.
                if (popupVo.getRule() == 0) {
                    BaseApp.isForeground = true;
                } else if (popupVo.getRule() == 1) {
                    // The current epoch time in milliseconds is stored under "close_pendant_date".
                    MMKV.defaultMMKV().putLong("close_pendant_date", System.currentTimeMillis());
                }
            }
            setVisibility(GONE);
        }
    }

    private void onIconClicked(View v) {
        if (clickListener != null) {
            // The listener receives the image view, not this PendantView.
            clickListener.onPendantClick(binding.pendantBgView);
        }
    }

    public void setPendantIcon(String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true);
            // Integer.MIN_VALUE is Glide's original-size value, so the image loads at its own
            // size; the pendant icon drawable is shown if loading fails.
            RequestOptions overrideOptions = RequestOptions.overrideOf(Integer.MIN_VALUE)
                    .error(R.drawable.app_icon_pendant);
            String url = iconUrl.trim();
            // The suffix test uses the trimmed URL and is case-sensitive, so " a.gif " loads as a
            // GIF but "a.GIF" takes the plain branch. Both branches load the untrimmed iconUrl.
            if (url.endsWith(".gif")) {
                // Glide is bound to the top activity from ActivityUtils rather than to this view's
                // context.
                Glide.with(ActivityUtils.getTopActivity())
                        .asGif()
                        .load(ImageLoader.resolveImageUrl(iconUrl))
                        .apply(overrideOptions)
                        .into(binding.pendantBgView);
            } else {
                Glide.with(ActivityUtils.getTopActivity())
                        .load(ImageLoader.resolveImageUrl(iconUrl))
                        .apply(overrideOptions)
                        .into(binding.pendantBgView);
            }
        }
    }

    public void setAdPopupVo(PopupVo vo) {
        this.popupVo = vo;
    }

    public void setPendantClickListener(OnPendantClickListener listener) {
        this.clickListener = listener;
    }

    public void setPendantCloseImage(int resourceId) {
        binding.pendantCloseView.setImageResource(resourceId);
    }

    public interface OnPendantClickListener {
        void onPendantClick(View v);
    }
}
