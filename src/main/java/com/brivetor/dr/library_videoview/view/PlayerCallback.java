package com.brivetor.dr.library_videoview.view;

/**
 * 播放状态回调：1 播放，2 暂停（AudioPlayer.STATE_*）
 */
public interface PlayerCallback {
    void onPlayState(int state);
}
