package com.brivetor.dr.library_videoview.media;

/**
 * 播放内核工厂：为 MediaManager 创建 MediaPlayerWrapper
 */
public interface MediaEngine {
    MediaPlayerWrapper createPlayer();
}
