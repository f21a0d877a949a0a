/*
 * Plays one self-rendered native video ad inside views supplied by the caller and reports its life
 * cycle through an AdCallback. showAd stores the views and the callback, picks a random position
 * id and requests one ad. onADLoaded keeps the first result and, if it is a video, binds event and
 * media listeners to the MediaView. Media events drive a one-second CountDownTimer that fills the
 * skip and VIP texts and calls ShowCallback on each tick once the first five seconds have passed.
 * closeAd and release tear the state down; release nulls the callback, so later SDK events reach
 * no caller.
 */
package com.cyralin.ylh;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.core.utils.LogUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import ad.AdCallback;

public class SelfRenderVideoAd implements NativeADUnifiedListener {
    private static final String TAG = "SelfRenderVideoADYLH";


    private Handler handler = new Handler();

    private NativeUnifiedADData adData;
    private String posId = "";
    private NativeUnifiedAD adLoader;
    private boolean muted = false; // 是否静音自动播放
    private boolean videoCompleted; // 视频是否播放完成
    /**
     * Once set it stays true for this instance, so a countdown restarted on resume never reopens
     * the close-in window.
     */
    private boolean skipShown; // 跳过按钮是否已经显示

    @Nullable private MediaView mediaView;
    @Nullable private TextView vipCountdownView; // 会员计数开通文字显示的view
    @Nullable private TextView skipView;  // 前5秒显示`n`秒可关闭


    /**
     * While true, timer ticks are ignored and neither the texts nor remainingMillis change, but
     * the timer itself keeps running.
     */
    private boolean paused = false; // 视频是否暂停 true标识暂停
    private Activity activity;
    private AdCallback<NativeUnifiedADData> callback;
    /**
     * Pool that pickRandomPosId draws from; a draw equal to the current posId is redrawn, so
     * repeated showAd calls need more than one distinct entry here.
     */
    public static final String[] POS_IDS = {
            "YOUR_POS_ID_01"   ,
            "YOUR_POS_ID_02"   ,
            "YOUR_POS_ID_03"   ,
            "YOUR_POS_ID_04"   ,
            "YOUR_POS_ID_05"   ,
            "YOUR_POS_ID_06"   ,
            "YOUR_POS_ID_07"   ,
            "YOUR_POS_ID_08"   ,
            "YOUR_POS_ID_09"   ,
            "YOUR_POS_ID_10"   ,
            "YOUR_POS_ID_11"   ,
            "YOUR_POS_ID_12"   ,
            "YOUR_POS_ID_13"   ,
            "YOUR_POS_ID_14"   ,
            "YOUR_POS_ID_15"   ,
            "YOUR_POS_ID_16"   ,
            "YOUR_POS_ID_17"   ,
            "YOUR_POS_ID_18"   ,
            "YOUR_POS_ID_19"   ,
            "YOUR_POS_ID_20"   ,
            "YOUR_POS_ID_21"   ,
            "YOUR_POS_ID_22"   ,
            "YOUR_POS_ID_23"   ,
            "YOUR_POS_ID_24"   ,
    };
    private CountDownTimer countdownTimer;
    /**
     * Time left as of the last tick, reset from the player's duration and position on start and
     * resume.
     */
    private long remainingMillis;
    private static final int VIP_TEXT_COLOR = Color.parseColor("#F59A22");

    /**
     * Replaces any running timer with one that ticks each second for countdownMillis; it is called
     * with the full duration on video start and with the remaining time on resume.
     */
    private void startCountdown(long countdownMillis) {
        if (countdownTimer!=null){
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (paused) return;
                remainingMillis = millisUntilFinished;
                // Elapsed time since this timer started picks the phase: with countdownMillis
                // 15000, ticks from 15000 down to 10000 left are in the close-in window, and later
                // ones are not.
                if ((countdownMillis - millisUntilFinished) <= 5000 && !skipShown) { // 前5秒显示可关闭倒计时
                    if (skipView != null && skipView.getVisibility() != View.VISIBLE) {
                        skipView.setVisibility(View.VISIBLE);
                    }
                    if (skipView != null) {
                        // Seconds until closable: at 2000 elapsed, (2000 - 5000) / 1000 = -3 is
                        // shown as 3, and the first tick at 0 elapsed shows 5.
                        skipView.setText(String.format(Locale.getDefault(), "%d 秒可关闭", Math.abs((countdownMillis - millisUntilFinished - 5000) / 1000)));
                    }
                } else {
                    // Reached on every tick after the window, not just the first, and uses
                    // showCallback without a null check, so setShowCallback must be called before
                    // the video starts.
                    showCallback.show();
                    skipShown = true;
                    if (skipView != null && skipView.getVisibility() == View.VISIBLE) {
                        skipView.setVisibility(View.GONE);
                    }
                }

                int secondsRemaining = (int) (millisUntilFinished / 1000);
                updateCountdownText(vipCountdownView, secondsRemaining);
            }
            @Override
            public void onFinish() {
                if (vipCountdownView != null) {
                    updateCountdownText(vipCountdownView, 0);
                }
                countdownTimer.cancel();
            }
        };
        countdownTimer.start();
    }

    /**
     * Formats "<seconds> 秒    开通VIP免广告" and colours the part from "开通" through the end of "广告";
     * both occur once in the fixed format, so the span covers the VIP offer. A null view is
     * ignored.
     */
    private void updateCountdownText(TextView countdownTextView, int seconds) {
        if (countdownTextView == null) return;

        String fullText = String.format(Locale.getDefault(), "%d 秒    开通VIP免广告", seconds);
        SpannableString spannableString = new SpannableString(fullText);

        int highlightStart = fullText.indexOf("开通");
        // Adding 2 moves past the two characters of "广告", because indexOf gives their start and
        // the span end is exclusive.
        int highlightEnd = fullText.indexOf("广告") + 2;
        spannableString.setSpan(new ForegroundColorSpan(VIP_TEXT_COLOR), highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        countdownTextView.setText(spannableString);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        if (list!=null && list.size()>0 ){
            adData = list.get(0);

            LogUtil.error(TAG, "onADLoaded贴片广告数量: " + list.size() +" "+ adData.getAdPatternType());
            if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                if (callback != null) {
                    callback.onLoaded(list);
                }
            } else {
                if (callback != null) {
                    callback.onClose();
                }
                return;
            }

            // Exposure is what becomes onShow for the caller, and SDK errors become onError.
            adData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADError(AdError adError) {
                    LogUtil.debug(TAG, "onADError error code :"
                            + adError.getErrorCode() + "  error msg: "
                            + adError.getErrorMsg());
                    notifyError();
                }

                @Override
                public void onADExposed() {
                    LogUtil.debug(TAG, "onADExposed: " );
                    notifyShow();
                }

                @Override
                public void onADClicked() {
                    LogUtil.debug(TAG, "onADClicked: " );
                }

                @Override
                public void onADStatusChanged() {
                    LogUtil.debug(TAG, "onADStatusChanged: " );
                }
            });
            // Video options are built at this point, so setMuted only takes effect if it is called
            // before the ad loads.
            adData.bindMediaView(mediaView, buildVideoOption(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    LogUtil.debug(TAG, "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    LogUtil.debug(TAG, "onVideoLoading: " );
                }

                @Override
                public void onVideoReady() {
                    LogUtil.debug(TAG, "onVideoReady" );
                }


                @Override
                public void onVideoStart() {
                    LogUtil.debug(TAG, "onVideoStart" +  adData.getVideoDuration());
                    paused = false;
                    // The duration is handed to CountDownTimer, which treats it as milliseconds.
                    remainingMillis = adData.getVideoDuration();
                    startCountdown(remainingMillis);
                }

                @Override
                public void onVideoPause() {
                    LogUtil.debug(TAG, "onVideoPause: ");
                    paused = true;
                }

                @Override
                public void onVideoResume() {
                    LogUtil.debug(TAG, "onVideoResume: " + adData.getVideoCurrentPosition());
                    paused = false;
                    // Restart from what is left: a duration of 30000 and a position of 12000 give
                    // 18000.
                    remainingMillis = adData.getVideoDuration() - adData.getVideoCurrentPosition();
                    startCountdown(remainingMillis);
                }

                @Override
                public void onVideoCompleted() {
                    LogUtil.debug(TAG, "onVideoCompleted: ");
                    videoCompleted = true;
                    // Completion ends the ad for the caller with onClose.
                    notifyClose();
                }

                @Override
                public void onVideoError(AdError error) {
                    LogUtil.debug(TAG, "onVideoError: ");
                }

                @Override
                public void onVideoStop() {
                    LogUtil.debug(TAG, "onVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    LogUtil.debug(TAG, "onVideoClicked");
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    LogUtil.debug(TAG, "onVideoLoaded: " + videoDuration);
                    notifyVideoLoaded();
                }
            });
        } else {
            LogUtil.error(TAG, "onADLoaded贴片广告数量:0 ");
        }
    }

    /**
     * Always auto-plays, with mute following the muted field. User controls are off, and the
     * detail page is enabled and unmuted.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
        builder.setAutoPlayMuted(muted);
        builder.setDetailPageMuted(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        builder.setEnableDetailPage(true);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.info(TAG, "onNoAD: " + adError.getErrorMsg());
        if (adError.getErrorMsg().contains("未初始化")) {
            AdManager.getInstance().initSdk(ActivityUtils.getTopActivity().getApplication());
        }
        if (adError.getErrorMsg().contains("没有找到符合价格要求或体验要求的广告")) {
            if (callback != null) {
                callback.onClose();
            }
        } else {
            if (callback != null) {
                callback.onError();
            }
        }
    }

    public void notifyError() {
        if (callback != null) {
            callback.onError();
        }
    }

    public  void notifyVideoLoaded() {
        if (callback != null) {
            callback.onReady();
        }
    }

    /**
     * Destroys the ad data and drops the views, callback and activity. The timer is cancelled but
     * its reference is kept. Events fired afterwards find a null callback and do nothing.
     */
    public void release() {
        if (adData!=null){
            adData.destroy();
            adData = null;
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        adLoader = null;
        mediaView = null;
        callback = null;
        activity = null;
        if (countdownTimer!=null){
            countdownTimer.cancel();
        }
    }

    /**
     * Read by buildVideoOption when the loaded ad is bound, so set it before showAd.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * 随机选择广告
     */
    private void pickRandomPosId() {
        // Draws again until the id differs from the current posId, so two successive showAd calls
        // on one instance never use the same position.
        Random random = new Random();
        int newPosIdx = random.nextInt(POS_IDS.length);

        // 确保新的 posId 与当前 posId 不同
        if (!TextUtils.equals(posId, POS_IDS[newPosIdx])) {
            posId = POS_IDS[newPosIdx];
        } else {
            pickRandomPosId(); // 如果相同，重新选择
        }

    }

    private void requestAd() {
        // Serialised on the class lock across all instances. It needs activity and adLoader to be
        // set, which showAd does first. The extra map tags the request with the position id and
        // the package name, and one ad is requested.
        synchronized (SelfRenderVideoAd.class) {
            // 创建用于增强广告定向能力的参数Map
            Map map = new HashMap();
            map.put("custom_key", "native_" + posId);
            // 应用包名
            map.put("staIn", activity.getPackageName());
            LoadAdParams params = new LoadAdParams();
            // 设置额外自定义的参数
            params.setDevExtra(map);
            // 拉取广告
            adLoader.loadData(1, params);
        }
    }

    /**
     * Order matters: requestAd reads activity and adLoader, and the loader is created with the
     * freshly picked posId and this object as its listener. Videos are limited to 10 to 60
     * seconds.
     */
    public  void showAd(MediaView mediaView,
                        TextView vipTextView,
                        TextView skipView,
                        Activity activity,
                        AdCallback<NativeUnifiedADData> callback) {
        this.callback = callback;
        this.mediaView = mediaView;
        this.vipCountdownView = vipTextView;
        this.skipView = skipView;
        this.activity = activity;
        pickRandomPosId();
        adLoader = new NativeUnifiedAD(AdManager.getInstance().getContext(), posId, this);
        adLoader.setMinVideoDuration(10); // 10s
        adLoader.setMaxVideoDuration(60); // 60s
        requestAd();
    }

    /**
     * notifyClose runs before release because release nulls the callback; swapping them would lose
     * the onClose.
     */
    public void closeAd() {
        LogUtil.info(TAG, "onCloseBtn: ");
        if (mediaView != null) {
            mediaView.removeAllViews();
        }
        if (vipCountdownView != null) {
            vipCountdownView.setVisibility(View.GONE);
        }

        if (skipView != null) {
            skipView.setVisibility(View.GONE);
        }
        notifyClose();
        release();
    }

    private void notifyClose() {
        if (callback != null) {
            callback.onClose();
        }
    }

    private void notifyShow() {
        if (callback != null) {
            callback.onShow();
        }
    }
    /**
     * Called from the countdown on every tick after the first five seconds of the current timer.
     */
    public interface ShowCallback {
        void show();
    }
    private ShowCallback showCallback;
    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }
}
