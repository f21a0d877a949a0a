/*
 * Measures how long one media item actually plays, using SystemClock.elapsedRealtime spans, and
 * reports the total in milliseconds through StatisticsReport. onPlay opens a span and onPause
 * closes it, adding the time to accumulatedDuration, where playStartTime of -1 means no open span.
 * onComplete, onError, onDestroy and a change of media id close any open span, report if time was
 * counted and the report info is complete, then reset the counters and clear mediaId. The report
 * info survives resets. onSuspend blocks onPlay and onPause until onResume is called.
 */
package com.prisazo.lyhxq.util;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.prisazo.platform.report.AlbumContentInfo;
import com.cyralin.libpm.manager.StatisticsReport;

/**
 * 工具类：统计VOD播放时长并上报
 * 根据mediaId统计播放时长，支持暂停/恢复，完播或出错时上报并清空
 *
 * 使用示例:
 * PlayDurationTracker tracker = new PlayDurationTracker();
 * tracker.setReportInfo(title, source, type, reporter);  // 设置上报信息
 * tracker.setMediaId("movie123");  // 设置媒体ID
 * tracker.onPlay();               // 开始播放计时
 * tracker.onPause();              // 暂停播放计时
 * tracker.onResume(true);         // 恢复播放计时
 * tracker.onComplete();           // 完播，上报并清空
 * tracker.onError();              // 出错，上报并清空
 * tracker.onDestroy();            // 销毁，上报并清空
 */

public class PlayDurationTracker {

    private static final String LOG_TAG = "PlayDurationTracker";
    /**
     * 当前媒体ID
     */
    private String mediaId;

    /**
     * 播放开始时间戳（毫秒）
     */
    private long playStartTime = -1;

    /**
     * 累计播放时长（毫秒）
     */
    private long accumulatedDuration = 0;

    /**
     * 是否正在播放（未暂停）
     */
    private boolean isPlaying = false;


    /**
     * Set only through setReportInfo; report skips sending when any of these is null or empty.
     */
    private String reportTitle;
    private String reportSource;
    private String reportType;
    private AlbumContentInfo reporter;

    /**
     * While true, onPlay and onPause return at once; only onResume clears it.
     */
    private boolean isSuspended = false;

    /**
     * The id starts empty, not null, so onPlay counts before any setMediaId. Because an empty
     * current id skips the switch report in setMediaId, time counted this way carries over to the
     * first real id.
     */
    public PlayDurationTracker() {
        this.mediaId = "";
    }

    /**
     * 设置上报信息（此方法每次都将所有上报参数全部清空，然后重新赋值）
     * @param title 上报标题
     * @param source 上报来源
     * @param type 上报类型
     * @param reporter 播放器上报的一些需要的key值。
     */
    public void setReportInfo(String title, String source, String type, AlbumContentInfo reporter) {
        clearReportInfo();
        this.reportTitle = title;
        this.reportSource = source;
        this.reportType = type;
        this.reporter = reporter;

    }


    /**
     * 清空上报信息
     */
    private void clearReportInfo() {
        this.reportTitle = null;
        this.reportSource = null;
        this.reportType = null;
        this.reporter = null;
    }

    /**
     * 播放完成，上报并清空
     */
    public void onComplete() {
        log("onComplete: " + mediaId);
        // 如果正在播放，先累加最后一段时长
        if (isPlaying && playStartTime != -1) {
            // For example, a span started at 10000 and closed at 13500 adds 3500 ms.
            long elapsed = SystemClock.elapsedRealtime() - playStartTime;
            accumulatedDuration += elapsed;
            playStartTime = -1;
            isPlaying = false;
        }
        reportAndReset();
    }

    /**
     * 上报并清空当前统计数据
     */
    private void reportAndReset() {
        log("reportAndReset: ");
        // An empty mediaId passes this null check. The seconds value is only logged: 3500 ms logs
        // as 3s, while report sends 3500.
        if (mediaId != null && accumulatedDuration > 0) {
            long durationSeconds = accumulatedDuration / 1000;
            log("上报埋点: mediaId=" + mediaId + ", playDuration=" + durationSeconds + "s");
            report();
        }
        // Reset runs even when nothing was reported, so zero-length sessions are dropped silently.
        reset();
    }

    /**
     * 清空统计数据（不上报）
     */
    private void reset() {
        log("reset: ");
        // With mediaId null, onPlay is ignored until setMediaId supplies a new id.
        mediaId = null;
        accumulatedDuration = 0;
        playStartTime = -1;
        isPlaying = false;
        // 注意：不清空上报信息
    }



    /**
     * 页面销毁时调用
     */
    public void onDestroy() {
        log("onDestroy: ");
        // 只有当有有效的mediaId时才上报
        if (mediaId != null) {
            // 如果正在播放，先暂停并累加最后一段时长
            onPause();
            // If suspended, onPause returns early, but onSuspend already closed the span, so no
            // time is lost.
            reportAndReset();
        }
    }

    /**
     * 播放出错，上报并清空
     */
    public void onError() {
        log("onError: " + mediaId);
        // 如果正在播放，先累加最后一段时长
        if (isPlaying && playStartTime != -1) {
            // Closes the open span the same way onComplete does; the checks below match those in
            // reportAndReset.
            long elapsed = SystemClock.elapsedRealtime() - playStartTime;
            accumulatedDuration += elapsed;
            playStartTime = -1;
            isPlaying = false;
        }
        // 只有在有mediaId和播放时长时才上报
        if (mediaId != null && accumulatedDuration > 0) {
            long durationSeconds = accumulatedDuration / 1000;
            log("播放出错，上报埋点: mediaId=" + mediaId + ", duration=" + durationSeconds);
            report();
        }
        reset();
    }

    /**
     * 暂停播放时调用
     */
    public void onPause() {
        log("onPause: " + mediaId);

        // Returning is safe here because onSuspend closed the span before setting the flag.
        if (isSuspended) {
            return;
        }
        if (isPlaying) {
            isPlaying = false;
            if (playStartTime != -1) {
                long elapsed = SystemClock.elapsedRealtime() - playStartTime;
                accumulatedDuration += elapsed;
                playStartTime = -1;
            }
        }
    }


    /**
     * 开始播放时调用（首次播放或恢复播放）
     */
    public void onPlay() {
        log("onPlay: " + mediaId);
        if (isSuspended) {
            return;
        }
        // A repeated onPlay while playing keeps the original start time instead of restarting the
        // span.
        if (!isPlaying && mediaId != null) {
            isPlaying = true;
            playStartTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * 恢复播放时调用
     */
    public void onResume(boolean autoPlay) {
        // The suspension is cleared first so that onPlay is not blocked; with autoPlay false the
        // timer stays stopped until onPlay is called.
        isSuspended = false;
        if (autoPlay) {
            onPlay();
        }
    }

    /**
     * 先暂停计时，再进入挂起状态，挂起期间onPause与onPlay无效
     */
    public void onSuspend() {
        // Pausing must come before the flag, or onPause would return early and leave the span
        // open.
        onPause();
        isSuspended = true;
    }

    /**
     * 上报播放时长
     */
    public void report() {
        log("report: ");
        // The duration is sent as a string of milliseconds; a missing field or zero time sends
        // nothing.
        if (reporter != null && !TextUtils.isEmpty(reportTitle) && !TextUtils.isEmpty(reportSource) && !TextUtils.isEmpty(reportType) && accumulatedDuration > 0) {
            StatisticsReport.getInstance().reportPlayDurationDetailed(
                    reportTitle,
                    String.valueOf(accumulatedDuration),
                    reportSource,
                    reportType,
                    reporter
            );
        }
    }

    /**
     * 设置当前媒体ID
     * 如果媒体ID发生变化，会自动上报之前的统计并清空
     * @param mediaId 媒体ID
     */
    public void setMediaId(String mediaId) {
        log("setMediaId: " + mediaId);
        // A null or empty id is ignored, and passing the current id again leaves the counting
        // untouched.
        if (!TextUtils.isEmpty(mediaId)) {
            // 如果当前已有媒体ID且与新的不同，先上报并重置
            if (!TextUtils.isEmpty(this.mediaId) && !this.mediaId.equals(mediaId)) {
                // Switching to a different id reports the previous media. Time still being played
                // is added first, because the open span is closed before reporting.
                onPause();
                // reportAndReset sets mediaId to null; the assignment below then installs the new
                // id.
                reportAndReset();
                // 重置后重新开始统计
                accumulatedDuration = 0;
                playStartTime = -1;
                isPlaying = false;
            }
            this.mediaId = mediaId;
        }
    }

    private void log(String msg) {
        Log.d(LOG_TAG, msg);
    }


}
