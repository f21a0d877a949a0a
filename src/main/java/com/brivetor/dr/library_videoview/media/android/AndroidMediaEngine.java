package com.brivetor.dr.library_videoview.media.android;

import com.brivetor.dr.library_videoview.media.MediaEngine;
import com.brivetor.dr.library_videoview.media.MediaPlayerWrapper;

/**
 * 系统 MediaPlayer 内核
 */
public class AndroidMediaEngine implements MediaEngine {
    @Override
    public MediaPlayerWrapper createPlayer() {
        return new AndroidMediaPlayer();
    }
}
