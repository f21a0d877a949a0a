/*
 * Drives a CircleProgress ring as a repeating countdown on a caller-supplied Handler. A
 * self-posting tick runnable adds one to elapsedTicks every 500 ms until totalTicks, reports
 * completion once, then a few ticks later clears the ring and sets waitingRestart. The progress
 * listener installed in setup waits for the ring to report angle 0 while that flag is set, and one
 * second later runs setup and start again, so the cycle repeats until pause or stop removes the
 * pending tick. start, pause, resume and stop only flip the paused flag and post or remove the
 * same runnable.
 */
package com.prisazo.lyhxq.util;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;

import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.widget.CircleProgress;

/**
 * 描述：计时器
 */
public class RedEnvelopeCountdown {
    /** 总时长（单位：tick，每 tick 500ms） */
    private int totalTicks;

    /** 当前已过时间Ticks（单位：每500ms增加1） */
    private int elapsedTicks = 0;

    /** 是否暂停计时 */
    private boolean paused = false;

    /** 进度归零后等待重新开始的标记 */
    private boolean waitingRestart = false;

    private long lastStartTime = 0;
    private Runnable tickRunnable;
    /**
     * Counts ticks spent at or past the end; 0 means onFinished has not yet fired in this cycle.
     */
    private long finishCount;
    private Handler handler;
    private CircleProgress progressView;
    private CountdownListener listener;
    private String label;

    public RedEnvelopeCountdown(Handler handler, CircleProgress progressView, int totalTime, String label, CountdownListener listener) {
        LogUtil.error(LOG_TAG, "totalTimeInSeconds:" + totalTime);
        this.progressView = progressView;
        // A totalTime of 30 seconds gives 60 ticks, and 60 × 500 ms is 30 s.
        this.totalTicks = totalTime * 2;  // 将秒转换为 tick (500ms)
        this.listener = listener;
        this.handler = handler;
        this.label = label;
        setup();
    }

    private void setup() {
        // 初始化进度条设置
        progressView.setMaxProgress(totalTicks < 0 ? 1 : totalTicks);  // 最大进度值
        progressView.setProgressColor(Color.parseColor("#FF881F"));  // 设置颜色

        // setup runs again on every restart, and each run replaces this listener with a fresh one.
        progressView.setOnProgressChangeListener(new CircleProgress.OnProgressChangeListener() {
            private void restartCountdown() {
                setup();
                start();
            }

            @Override
            public void onProgressChanged(float progress, float currentAngle, float maxAngle) {
                // 如果进度归零且在等待重新开始，等待1秒后重新开始
                if ((int) currentAngle == 0 && waitingRestart) {
                    // The flag is cleared before posting, so repeated angle-0 reports schedule
                    // only one restart.
                    waitingRestart = false;
                    handler.postDelayed(
                            () -> {
                                restartCountdown();
                            },
                            1001);
                }
                // 通知外部监听器进度变化
                if (listener != null) {
                    listener.onProgressChanged(progress, currentAngle, maxAngle);
                }
            }
        });

        // 初始化 tick 任务
        if (tickRunnable == null) {
            // Created once and reused across restarts, so removeCallbacks in pause and stop always
            // targets the instance that was posted.
            tickRunnable =
                    new Runnable() {
                        @Override
                        public void run() {
                            // 防止 handler 为空或视图被销毁
                            if (handler == null || progressView == null) {
                                return;
                            }
                            try {
                                // 如果未暂停且未结束 递增计时并更新进度
                                if (!paused && elapsedTicks < totalTicks) {
                                    elapsedTicks++;
                                    progressView.setProgress(elapsedTicks);
                                    // 继续 500ms 后下一次 tick
                                    handler.postDelayed(this, 500);
                                } else if (elapsedTicks >= totalTicks) {
                                    // 倒计时结束处理
                                    Log.e(LOG_TAG, "结束等于：---" + label + "---" + elapsedTicks);
                                    // 触发完成回调
                                    if (listener != null && finishCount == 0) {
                                        // Fires only on the first end tick, because finishCount is
                                        // then still 0.
                                        listener.onFinished();
                                    }

                                    finishCount++;
                                    // finishCount goes 1, 2, 3 across consecutive end ticks; on
                                    // the third, one second after the first, the cycle resets.
                                    if (finishCount > 2) {
                                        finishCount = 0;
                                        // 重置计数，等待进度归零后重新开始
                                        Log.e(LOG_TAG, "结束后：---" + label + "---" + elapsedTicks);
                                        elapsedTicks = 0;
                                        waitingRestart = true;
                                        // A transparent colour hides the ring while it drops to 0;
                                        // setup restores the orange colour on restart.
                                        progressView.setProgressColor(Color.parseColor("#00000000"));
                                        // The restart depends on the listener above seeing angle 0
                                        // after this call; until then no tick is pending.
                                        progressView.setProgress(0);
                                    } else {
                                        // 继续 500ms 后下一次 tick
                                        handler.postDelayed(this, 500);
                                    }
                                }
                            } catch (Throwable error) {
                                // Any throwable ends the tick chain without reposting and reports
                                // onFinished, even in mid-cycle.
                                error.printStackTrace();
                                if (listener != null) {
                                    listener.onFinished();
                                }
                            }
                        }
                    };
        }
    }

    /**
     * onProgressChanged forwards every ring update, and onFinished fires once per cycle or after
     * an error in a tick.
     */
    public interface CountdownListener {
        void onProgressChanged(
                float progress, float currentAngle, float maxAngle);

        void onFinished();
    }

    /** 停止倒计时并重置视图 */
    public void stop() {
        // The view reset uses a maximum of 1, so a later start restores totalTicks as the
        // maximum.
        paused = true;
        // elapsedTicks is not reset here, so a later start resumes counting from where it stopped.
        if (handler != null) handler.removeCallbacks(tickRunnable);
        if (progressView != null) {
            progressView.setMaxProgress(1);
            progressView.setProgress(0);
        }
    }

    public void start() {
        paused = false;
        if (progressView != null) progressView.setMaxProgress(totalTicks < 0 ? 1 : totalTicks);
        // Posts without removing first, so call start only when no tick is pending; otherwise two
        // chains run and the count advances twice as fast.
        handler.post(tickRunnable);
    }

    public void pause() {
        paused = true;
        // Unlike stop, the ring keeps its current progress and maximum.
        handler.removeCallbacks(tickRunnable);
    }

    public void resume() {
        // Reposts only after pause or stop, which keeps a second chain from starting.
        if (paused) {
            paused = false;
            handler.post(tickRunnable);
        }
    }

    private static final String LOG_TAG = "RedEnvelopeCountdown";
}
