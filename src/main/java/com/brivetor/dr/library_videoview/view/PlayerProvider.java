package com.brivetor.dr.library_videoview.view;

import com.brivetor.dr.library_videoview.media.MediaEngine;
import com.brivetor.dr.library_videoview.media.MediaPlayerWrapper;

/**
 * Supplies the player core that MediaManager uses in mode 4.
 */
public interface PlayerProvider {
    MediaEngine createMediaEngine();

    default MediaPlayerWrapper getMediaPlayer() {
        MediaEngine engine = createMediaEngine();
        return engine != null ? engine.createPlayer() : null;
    }
}
