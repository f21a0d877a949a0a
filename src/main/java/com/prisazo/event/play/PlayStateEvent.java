package com.prisazo.event.play;

public class PlayStateEvent {
    public PlayStateEvent(int playState) {
        mPlayState = playState;
    }

    private int mPlayState;

    public int getPlayState() {
        return mPlayState;
    }

    // 状态 1 表示开始播放
    public boolean isStart() {
        return 1 == mPlayState;
    }

    public void setPlayState(int playState) {
        mPlayState = playState;
    }
}
