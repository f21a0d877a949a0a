package com.prisazo.lyhxq.danmu;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * Cache hook of the simple player's danmaku view: text danmaku need nothing prepared, so a
 * danmaku's drawing only redraws the view it belongs to.
 */
public class DanmakuCacheProxy extends BaseCacheStuffer.Proxy {

    private final IDanmakuView danmakuView;

    public DanmakuCacheProxy(IDanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        danmaku.c = null;
    }
}
