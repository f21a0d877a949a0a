package com.brivetor.dr.library_videoview.view;

/**
 * Control panel that shows the player state (AudioPlayer.STATE_PLAYING / STATE_PAUSED).
 */
public interface VideoControlView {
    void setState(int state);
}
