/*
 * Player event callback that passes every event on to the base GSY sample callback and then writes
 * one info log line under a fixed tag. Each override calls super first and then logs the event
 * name. onPlayError is the only override that also logs the url. The extra objects argument is
 * never read here.
 */
package com.prisazo.lyhxq.widget;

import com.prisazo.core.utils.PrisazoLog;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 播放器回调，各事件只记录日志
 */
public class GsyVideoCallback extends GSYSampleCallBack {
    /**
     * Log tag shared by all overrides below; filtering logs by it shows the whole event sequence
     * of a playback.
     */
    private static final String TAG = "GSYDRCallBack";

    /**
     * Logs only the event name; the url and objects are passed to super but not written.
     */
    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
        super.onTouchScreenSeekLight(url, objects);
        PrisazoLog.info(TAG, "onTouchScreenSeekLight: ");
    }

    /**
     * Super runs before logging, so any base-class handling is unchanged by this subclass.
     */
    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
        super.onClickSeekbarFullscreen(url, objects);
        PrisazoLog.info(TAG, "onClickSeekbarFullscreen: ");
    }

    /**
     * Paired with onEnterSmallWidget; the two log lines bracket the small-window period in the
     * log.
     */
    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
        super.onQuitSmallWidget(url, objects);
        PrisazoLog.info(TAG, "onQuitSmallWidget: ");
    }

    /**
     * Same pattern: super, then a fixed message matching the method name, so log lines can be
     * searched by method name.
     */
    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
        super.onClickResumeFullscreen(url, objects);
        PrisazoLog.info(TAG, "onClickResumeFullscreen: ");
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
        super.onTouchScreenSeekVolume(url, objects);
        PrisazoLog.info(TAG, "onTouchScreenSeekVolume: ");
    }


    /**
     * Logs only; tapping the thumbnail to start has no extra handling here.
     */
    @Override
    public void onClickStartThumb(String url, Object... objects) {
        super.onClickStartThumb(url, objects);
        PrisazoLog.info(TAG, "onClickStartThumb: ");
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        PrisazoLog.info(TAG, "onClickStop: ");
    }

    /**
     * Logs entry into the small window; see onQuitSmallWidget for the matching exit line.
     */
    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
        super.onEnterSmallWidget(url, objects);
        PrisazoLog.info(TAG, "onEnterSmallWidget: ");
    }

    /**
     * Logged separately from onComplete, so the two completion events can be told apart in the
     * log.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        PrisazoLog.info(TAG, "onAutoComplete: ");
    }

    /**
     * Unlike the other events, the failing url is included in the message so the broken source can
     * be identified; the error details in objects are not logged.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        PrisazoLog.info(TAG, "onPlayError:url= " + url);

    }


    /**
     * Paired with onEnterFullscreen below for tracing fullscreen transitions.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        PrisazoLog.info(TAG, "onQuitFullscreen: ");
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
        super.onTouchScreenSeekPosition(url, objects);
        PrisazoLog.info(TAG, "onTouchScreenSeekPosition: ");
    }

    /**
     * Logged after super; compare with the onStartPrepared line to see how long preparation took
     * in the log timestamps.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        PrisazoLog.info(TAG, "onPrepared: ");
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
        super.onClickStopFullscreen(url, objects);
        PrisazoLog.info(TAG, "onClickStopFullscreen: ");
    }


    /**
     * Logs only; no cleanup or state change happens on completion.
     */
    @Override
    public void onComplete(String url, Object... objects) {
        super.onComplete(url, objects);
        PrisazoLog.info(TAG, "onComplete: ");
    }


    @Override
    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        PrisazoLog.info(TAG, "onClickStartIcon: ");
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
        super.onClickBlank(url, objects);
        PrisazoLog.info(TAG, "onClickBlank: ");
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
        super.onClickSeekbar(url, objects);
        PrisazoLog.info(TAG, "onClickSeekbar: ");
    }


    /**
     * First event of a playback attempt in the log order, before onPrepared.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {
        super.onStartPrepared(url, objects);
        PrisazoLog.info(TAG, "onStartPrepared: ");
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        PrisazoLog.info(TAG, "onEnterFullscreen: ");
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
        PrisazoLog.info(TAG, "onClickResume: ");
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
        super.onClickBlankFullscreen(url, objects);
        PrisazoLog.info(TAG, "onClickBlankFullscreen: ");
    }

    /**
     * Logs only the event name; no url or reason is recorded for a failed start.
     */
    @Override
    public void onClickStartError(String url, Object... objects) {
        super.onClickStartError(url, objects);
        PrisazoLog.info(TAG, "onClickStartError: ");

    }



}
