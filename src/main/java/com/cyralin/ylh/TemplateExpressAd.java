/*
 * Loads one template-rendered express ad, puts it into a container and reports to an AdCallback.
 * loadAd creates the NativeExpressAD once and requests one ad. Its listener passes the first view
 * to showAdView, which installs a media listener for video ads, then renders, preloads and
 * attaches the view. Media events run a one-second CountDownTimer for the skip and VIP texts. The
 * skipShown and videoCompleted flags decide, at close time, whether the caller hears onShow or
 * onClose.
 */
package com.cyralin.ylh;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

import ad.AdCallback;

public class TemplateExpressAd {

    private FrameLayout container;
    private AdCallback<NativeExpressADView> callback;
    private NativeExpressAD expressAd;
    public static String DEFAULT_POS_ID = "YOUR_EXPRESS_POS_ID";
    /**
     * Set by onVideoComplete; together with skipShown it makes onADClosed report onShow.
     */
    private boolean videoCompleted;
    /**
     * Becomes true on the first tick past the five-second window and is never reset.
     */
    private boolean skipShown;
    private CountDownTimer countdownTimer;
    private long remainingMillis;
    private TextView vipTextView;
    private TextView skipView;
    private Activity activity;
    /**
     * Ticks are skipped while this is true, and only onVideoStart clears it.
     */
    private boolean paused = false;
    private static final String TAG = "TemplateExpressADYLH";

    /**
     * vipTextView and skipView are used without null checks by the countdown and onADClosed, so
     * they must be non-null. Only container is checked, in attachView.
     */
    public TemplateExpressAd(AdCallback<NativeExpressADView> callback,
                      Activity activity,
                      FrameLayout container,
                      TextView vipTextView,
                      TextView skipView) {
       this.callback = callback;
       this.activity = activity;
       this.container = container;
       this.vipTextView = vipTextView;
       this.skipView = skipView;
    }

    private void notifyClose() {
        if (callback != null) {
            callback.onClose();
        }
    }

    private void notifyLoaded(List<NativeExpressADView> list) {
        if (callback != null) {
            callback.onLoaded(list);
        }
    }

    private void notifyShow() {
        if (callback != null) {
            callback.onShow();
        }
    }

    /**
     * Replaces whatever the container holds with the ad view; a null container is skipped.
     */
    private void attachView(FrameLayout container, View adView) {
        if (container!=null){
            container.removeAllViews();
            container.addView(adView);
        }
    }

    /**
     * Same five-second rule as the elapsed time since start: with countdownMillis 20000, a tick at
     * 17500 left is 2500 in and shows (2500 - 5000) / 1000 = -2 as "2 秒可关闭". At 14000 left it is
     * 6000 in, and the skip text is hidden.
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
                if ((countdownMillis - millisUntilFinished) <= 5000 && !skipShown) { // 前5秒显示可关闭倒计时
                    if (skipView.getVisibility() != View.VISIBLE) {
                        skipView.setVisibility(View.VISIBLE);
                    }
                    skipView.setText(String.format(Locale.getDefault(), "%d 秒可关闭", Math.abs((countdownMillis - millisUntilFinished - 5000) / 1000)));
                } else {
                    skipShown = true;
                    if (skipView.getVisibility() == View.VISIBLE) {
                        skipView.setVisibility(View.GONE);
                    }
                }
                // Truncated to whole seconds: 9800 ms left shows 9.
                int secondsRemaining = (int) (millisUntilFinished / 1000);
                vipTextView.setText(String.format(Locale.getDefault(),"会员免广告 %d 秒", secondsRemaining));
            }
            @Override
            public void onFinish() {
                vipTextView.setText("会员免广告0秒");
                countdownTimer.cancel();
            }
        };
        countdownTimer.start();
    }


    public void notifyRenderSuccess() {
        if (callback != null) {
            callback.onReady();
        }
    }

    /**
     * expressAd is only dropped, not destroyed, so a later loadAd builds a new loader. With
     * callback null, all later notifications do nothing, and the timer is cancelled.
     */
    public void release() {
        if (expressAd!=null){
            expressAd = null;
        }
        activity = null;
        callback = null;
        if (countdownTimer!=null){
            countdownTimer.cancel();
        }
    }

    /**
     * An empty or null posId falls back to DEFAULT_POS_ID. The loader and its listener are created
     * only while expressAd is null, so on a reused instance the first call's posId stays in
     * effect. The video option is reapplied on every call, and one ad is requested.
     */
    public void loadAd(String posId) {
        if (TextUtils.isEmpty(posId)) {
            posId = DEFAULT_POS_ID;
        }
        LogUtils.i(TAG, "requestShowAd: " + posId);
        if (expressAd == null) {
            expressAd = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    posId, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    // An empty or null list does nothing, so the caller gets no callback.
                    // Otherwise onLoaded sees the whole list and only the first view is shown.
                    if (list!=null && list.size()>0){
                        LogUtils.i(TAG, "onADLoaded: " + list.size());
                        notifyLoaded(list);
                        showAdView(container,list.get(0));
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    LogUtils.i(TAG, "onRenderFail: " );
                    notifyClose();
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    LogUtils.i(TAG, "onRenderSuccess: ");
                    notifyRenderSuccess();
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    LogUtils.i(TAG, "onADExposure: " );
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    LogUtils.i(TAG, "onADClicked: ");
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    LogUtils.i(TAG, "onADLeftApplication: ");
                }

                // A not-initialized message makes the SDK initialise again, but every no-ad case
                // here ends with onClose, with no error path.
                @Override
                public void onNoAD(AdError adError) {
                    LogUtils.i(TAG, "onNoAD: " + adError.getErrorMsg());
                    if (adError.getErrorMsg().contains("未初始化")) {
                        AdManager.getInstance().initSdk(ActivityUtils.getTopActivity().getApplication());
                    }
                    notifyClose();
                }

                // A close after the video finished or after the close-in window passed counts as
                // shown; an earlier close counts as closed. The notify runs before release, which
                // nulls the callback.
                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    LogUtils.i(TAG, "onADClosed: ");
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                    vipTextView.setVisibility(View.GONE);
                    skipView.setVisibility(View.GONE);
                    if (videoCompleted || skipShown) {
                        notifyShow();
                    } else {
                        notifyClose();
                    }
                    release();
                }
            });
        }
        VideoOption videoOption = new VideoOption.Builder()
            .setAutoPlayMuted(true)// 设置播放器静音状态
            .setMinVideoDuration(5)// 设置最小视频时长
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
            .setMaxVideoDuration(60)// 设置最大视频时长
            .build();
        expressAd.setVideoOption(videoOption);
        expressAd.loadAD(1);
    }

    /**
     * Null or invalid views are dropped without any callback. Only video ads get the media
     * listener. Every valid view is rendered, told to preload its video and put into the
     * container, and a successful render reaches the caller as onReady through onRenderSuccess.
     */
    public void showAdView(FrameLayout container, NativeExpressADView adView) {
        LogUtils.i(TAG, "showAdView: ");
        if (adView != null) {
            if (adView.isValid()) { // 广告数据有效
                if(adView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO){
                    adView.setMediaListener(new NativeExpressMediaListener() {
                        @Override
                        public void onVideoInit(NativeExpressADView nativeExpressADView) {
                            LogUtils.i(TAG, "onVideoInit: " );
                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                            LogUtils.i(TAG, "onVideoLoading: " );
                        }

                        @Override
                        public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
                            LogUtils.i(TAG, "onVideoReady: " + "----总共多少秒：" + videoDuration);
                            // Stored so that onVideoStart starts the countdown from the full
                            // length; a start without an earlier ready uses whatever value is left
                            // here.
                            remainingMillis = videoDuration;
                        }

                        @Override
                        public void onVideoStart(NativeExpressADView nativeExpressADView) {
                            LogUtils.i(TAG, "onVideoStart: ");
                            paused = false;
                            startCountdown(remainingMillis);
                        }

                        @Override
                        public void onVideoPause(NativeExpressADView nativeExpressADView) {
                            LogUtils.i(TAG, "onVideoPause: ");
                            // The timer keeps running while paused, and its ticks are ignored.
                            paused = true;
                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                            LogUtils.i(TAG, "onVideoComplete: ");
                            videoCompleted = true;
                            // Shown is reported once, by onADClosed.
                        }

                        @Override
                        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                            LogUtils.i(TAG, "onVideoError: " + adError.getErrorMsg());
                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                            LogUtils.i(TAG, "onVideoPageOpen: ");
                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                            LogUtils.i(TAG, "onVideoPageClose: ");
                        }

                        @Override
                        public void onVideoCached(NativeExpressADView nativeExpressADView) {
                            LogUtils.i(TAG, "onVideoCached: ");
                        }
                    });
                }
                adView.render();
                adView.preloadVideo();
                attachView(container,adView);
            }

        }

    }


}
