package com.brivetor.dr.library_videoview.media;

import java.io.IOException;

/**
 * 播放器抽象：MediaManager 通过它驱动具体的播放内核（默认 AndroidMediaPlayer）
 */
public interface MediaPlayerWrapper {

    interface OnPreparedListener {
        void onPrepared(MediaPlayerWrapper mp);
    }

    interface OnCompletionListener {
        void onCompletion(MediaPlayerWrapper mp);
    }

    interface OnErrorListener {
        boolean onError(MediaPlayerWrapper mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(MediaPlayerWrapper mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayerWrapper mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayerWrapper mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayerWrapper mp, int width, int height);
    }

    void setDataSource(String path) throws IOException;

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int millis);

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    int getVideoWidth();

    int getVideoHeight();

    void setVolume(float left, float right);

    void setScreenOnWhilePlaying(boolean screenOn);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);
}
