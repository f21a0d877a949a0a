/*
 * Audio player that never seeks to, or starts before, a minimum position read from the app cache
 * when the player is built.
 */
package com.cyralin.libpm;

import android.content.Context;

import com.prisazo.commonbusiness.manager.AppManager;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;

import app.state.ViewState;
import service.BackgroundServiceConnection;

/**
 * 有边界进度的音频播放器
 */
public class MinBoundAudioPlayer extends AudioPlayer {
    /**
     * Read once in the constructor, so later cache changes do not affect an existing player;
     * compared directly against the msec arguments below.
     */
    private int minVolume;

    public MinBoundAudioPlayer(Context context, ViewState mViewState, BackgroundServiceConnection connection) {
        super(context, mViewState, connection);
        minVolume = AppManager.getInstance().getCache().getMinPlayPosition();
    }

    @Override
    public void seekTo(int msec) {
        // Clamps up to the minimum: with minVolume 5000, seekTo(3000) and seekTo(5000) both go to
        // 5000, and seekTo(8000) stays at 8000.
        super.seekTo(msec <= minVolume ? minVolume : msec);
    }

    @Override
    public void setStartPosition(int msec) {
        super.setStartPosition(msec <= minVolume ? minVolume : msec);
    }
}
