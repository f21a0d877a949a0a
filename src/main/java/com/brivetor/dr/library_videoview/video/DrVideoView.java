package com.brivetor.dr.library_videoview.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivetor.dr.library_videoview.manager.MediaManager;
import com.brivetor.dr.library_videoview.media.MediaPlayerWrapper;
import com.brivetor.dr.library_videoview.media.android.AndroidMediaPlayer;
import com.brivetor.dr.library_videoview.view.VideoView2;

import app.state.ViewState;

/**
 * Video surface driven by a MediaManager; the controllers in control/ read and drive it.
 */
public class DrVideoView extends SurfaceView implements VideoView2, SurfaceHolder.Callback {
    private final MediaManager mediaManager;
    private MediaPlayerWrapper mediaPlayer;

    public DrVideoView(Context context) {
        this(context, null);
    }

    public DrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewState viewState = new ViewState();
        viewState.setEnabled(true);
        mediaManager = new MediaManager(viewState, context);
        mediaManager.setVideoView(this);
        getHolder().addCallback(this);
    }

    public MediaManager getMediaManager() {
        return mediaManager;
    }

    public void setVideoPath(String path) {
        mediaManager.setDataSource(path);
    }

    @Override
    public void setMediaPlayer(MediaPlayerWrapper mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        if (mediaPlayer instanceof AndroidMediaPlayer && getHolder().getSurface() != null
                && getHolder().getSurface().isValid()) {
            ((AndroidMediaPlayer) mediaPlayer).setDisplay(getHolder());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            setMediaPlayer(mediaPlayer);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer instanceof AndroidMediaPlayer) {
            ((AndroidMediaPlayer) mediaPlayer).setDisplay(null);
        }
    }

    public int getDuration() {
        return mediaManager.getDuration();
    }

    public int getCurrentPosition() {
        return mediaManager.getCurrentPosition();
    }

    public int getBufferPercentage() {
        return mediaManager.getBufferPercent();
    }

    public void seekTo(int millis) {
        mediaManager.seekTo(millis);
    }

    public boolean isPlaying() {
        return mediaManager.isPlaying();
    }

    /** True while playback is wanted, even before the source is prepared. */
    public boolean isTargetPlaying() {
        return mediaManager.getTargetState() == MediaManager.STATE_PLAYING;
    }

    public void start() {
        mediaManager.start();
    }

    public void pause() {
        mediaManager.pause();
    }
}
