/*
 * A FrameLayout that inflates a fixed ad layout and plays one self-rendered video ad in it, with
 * countdown, detail and close controls around the media view. loadAd gets a SelfRenderVideoAd from
 * AdManager, makes the container visible and reacts to the ad's lifecycle callbacks: on load it
 * binds the first ad to the container, on render it reveals and wires the controls, and on show,
 * error or close it hides them. Each event is also forwarded to the caller's callback. The
 * container's visibility serves as the flag that blocks a second loadAd.
 */
package com.cyralin.ylh;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.AdCallback;
import com.prisazo.core.utils.LogUtil;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class CustomADView extends FrameLayout {
    private static final String TAG = "CustomADView";

    public CustomADView(@NonNull Context context) {
        this(context, null);
    }

    public CustomADView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomADView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomADView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every view field is filled here, so each is non-null only if the inflated layout
        // contains its id.
        initViews();
    }

    private void initViews() {
        View view = View.inflate(getContext(), R.layout.layout_ad_custom, this);
        adContainer = view.findViewById(R.id.ylh_ad_container);
        mediaView = view.findViewById(R.id.gdt_media_view);
        closeCountdownView = view.findViewById(R.id.ylh_ad_close_seconds);
        downCountdownView = view.findViewById(R.id.ylh_ad_down_seconds);
        detailView = view.findViewById(R.id.ad_detail_all);
        closeView = view.findViewById(R.id.video_close_collection);
    }

    private NativeAdContainer adContainer;
    private MediaView mediaView;
    private TextView closeCountdownView;
    private TextView downCountdownView;
    private TextView detailView;
    private ImageView closeView;
    /**
     * Set by each loadAd; when false, updateControls hides all four controls whatever the event.
     */
    private boolean showCloseControls = true;

    public interface CloseListener {
        void onCloseClick();
    }

    public void loadAd(Activity activity, AdCallback<NativeUnifiedADData> callback, CloseListener closeListener, boolean showCloseControls, boolean alwaysVisible, boolean isMute) {
        // A visible container means an ad is in progress, so repeat calls are ignored until error
        // or close hides it; with alwaysVisible set it never hides, so every later call is
        // ignored.
        if (activity == null || adContainer.getVisibility() == View.VISIBLE) {
            return;
        }

        this.showCloseControls = showCloseControls;
        SelfRenderVideoAd videoAd = AdManager.getInstance().createController();

        // Set before showAd so that a call made while this load is in flight already hits the
        // guard above.
        adContainer.setVisibility(VISIBLE);

        videoAd.setMuted(isMute);
        // The show callback reveals only the close countdown, separately from updateControls.
        videoAd.setShowCallback(this::showCloseCountdown);
        videoAd.showAd(mediaView, downCountdownView, closeCountdownView, activity, new AdCallback<NativeUnifiedADData>() {
            @Override
            public void onLoad(List<NativeUnifiedADData> data) {
                LogUtil.error(TAG, "onLoad");
                // Both clickable view lists are passed to bindAdToView empty.
                List<View> clickableViews = new ArrayList<>();
                List<View> customClickableViews = new ArrayList<>();
                // Only the first ad in the list is bound; any others are ignored.
                NativeUnifiedADData ad = data.get(0);

                // 开始渲染
                ad.bindAdToView(activity, adContainer, null, clickableViews, customClickableViews);
                if(callback != null){
                    callback.onLoad(data);
                }
            }

            @Override
            public void onRender() {
                LogUtil.error(TAG, "adRender");
                // The down countdown is shown first, but updateControls hides it again when
                // showCloseControls is false.
                downCountdownView.setVisibility(VISIBLE);
                updateControls(true);
                // The no-op listener makes taps on the close countdown do nothing.
                closeCountdownView.setOnClickListener(CustomADView::noOpClick);
                // The close icon closes the ad through closeAd, while the down countdown only
                // notifies closeListener and leaves any hiding to the caller.
                closeView.setOnClickListener(v -> closeAdOnClick(videoAd, v));
                downCountdownView.setOnClickListener(v -> onCloseAdClick(closeListener, v));
                if(callback != null){
                    callback.onRender();
                }
            }

            @Override
            public void onError() {
                LogUtil.error(TAG, "onError");
                // Without alwaysVisible the container is hidden on error, which also lets a later
                // loadAd through the visibility check.
                if (!alwaysVisible) {
                    adContainer.setVisibility(GONE);
                }
                updateControls(false);
                if(callback != null){
                    callback.onError();
                }
            }

            @Override
            public void onClose() {
                LogUtil.error(TAG, "onClose");
                if (!alwaysVisible) {
                    adContainer.setVisibility(GONE);
                }
                updateControls(false);
                if(callback != null){
                    callback.onClose();
                }
            }

            @Override
            public void onShow() {
                LogUtil.error(TAG, "onShow");
                // Keeps the container visible on show when alwaysVisible; only close and error hide it.
                if(alwaysVisible){
                    adContainer.setVisibility(VISIBLE);
                }
                // onShow hides every control; only onRender passes true and shows them.
                updateControls(false);
                if(callback != null){
                    callback.onShow();
                }
            }
        });

    }

    private static void noOpClick(View v) {
    }

    /**
     * showAll true shows the down countdown, close countdown, close icon and detail view, false
     * hides them; with showCloseControls false all four stay hidden.
     */
    private void updateControls(boolean showAll) {
        if (!showCloseControls) {
            downCountdownView.setVisibility(GONE);
            closeCountdownView.setVisibility(GONE);
            closeView.setVisibility(GONE);
            detailView.setVisibility(GONE);
        } else {
            downCountdownView.setVisibility(showAll ? VISIBLE : GONE);
            closeCountdownView.setVisibility(showAll ? VISIBLE : GONE);
            closeView.setVisibility(showAll ? VISIBLE : GONE);
            detailView.setVisibility(showAll ? VISIBLE : GONE);
        }
    }

    private static void closeAdOnClick(SelfRenderVideoAd videoAd, View v) {
        videoAd.closeAd();
    }

    private static void onCloseAdClick(CloseListener listener, View v) {
        if (listener != null) {
            listener.onCloseClick();
        }
    }

    /**
     * Called from the video ad's show callback; it shows the close countdown even when
     * showCloseControls is false.
     */
    private void showCloseCountdown() {
        closeCountdownView.setVisibility(VISIBLE);
    }
}
