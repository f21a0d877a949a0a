package com.brivetor.dr.library_videoview.view;

import com.brivetor.dr.library_videoview.media.MediaPlayerWrapper;

/**
 * Render target that MediaManager hands each opened player to.
 */
public interface VideoView2 {
    void setMediaPlayer(MediaPlayerWrapper mediaPlayer);
}
