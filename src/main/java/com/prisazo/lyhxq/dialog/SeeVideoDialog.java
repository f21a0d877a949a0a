/*
 * Offers three ways past a locked video: close, watch a rotating ad, or open the membership order
 * page, each reported through VideoAdCallback.onUnlockResult. The host must be a VideoActivity,
 * because both the ad path and the order path cast the context to it. The callback must be set
 * before any button is tapped. A finished ad also fires onAdReward before reporting success, and
 * every path then dismisses.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cj.sg.lib_ad.app.AppAdManager;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

import ad.callback.AdEventListener;

public class SeeVideoDialog extends CenterPopupView {
    private Context context;
    private VideoAdCallback callback;
    /**
     * Time of the last accepted unlock tap; it starts at 0, so the first tap always passes.
     */
    private long lastClickTime = 0;

    public SeeVideoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onCloseClick(View view) {
        callback.onUnlockResult(false);
        dismiss();
    }

    private void onUnlockClick(View view) {
        long currentTime = System.currentTimeMillis(); // 获取当前时间
        // Taps within 3000 ms of the last accepted one are ignored and don't move the mark: after
        // an accepted tap at 0, a tap at 2500 is dropped and one at 3100 is accepted.
        if (currentTime - lastClickTime <= 3000) return;
        lastClickTime = currentTime;

        // 显示广告弹窗
        AppAdManager.getInstance().showRotatingAd((VideoActivity) context, new AdEventListener() {
            @Override
            public void onAdShow(@NotNull String adName) {
            }

            @Override
            public void onAdResult(@NotNull String adName, boolean isDone, int pass, String reason) {

                // Only isDone decides the outcome; pass and reason are not read.
                if (isDone) {
                    callback.onAdReward();
                    callback.onUnlockResult(true);
                } else {
                    callback.onUnlockResult(false);
                }
                dismiss();
            }

            @Override
            public void onAdClick(@NotNull String adName) {
            }
        });
    }

    private void onOpenVipClick(View view) {
        // The caller receives false before the order page opens.
        callback.onUnlockResult(false);
        OpenActivityUtil openActivity = new OpenActivityUtil((VideoActivity) context);
        openActivity.openOrder(null, true);
        dismiss();
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.B(getContext()) ;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_see_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View closeImv = findViewById(R.id.see_video_close);
        closeImv.setOnClickListener(this::onCloseClick);
        View unlockImv = findViewById(R.id.see_video_unclock);
        unlockImv.setOnClickListener(this::onUnlockClick);
        View openVipImv = findViewById(R.id.see_video_openvip);
        openVipImv.setOnClickListener(this::onOpenVipClick);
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

    public void setSeeVideoDialogStatus(VideoAdCallback callback) {
        this.callback = callback;
    }

    public interface VideoAdCallback {
        void onAdReward();

        void onUnlockResult(boolean bool);
    }

}
