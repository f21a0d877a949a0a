package com.prisazo.lyhxq.danmu;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * Cache hook of the full player's danmaku view: text danmaku need nothing prepared, so a
 * danmaku's drawing only redraws the view it belongs to.
 */
public class DanmakuCacheStufferAdapter extends BaseCacheStuffer.Proxy {

    private final IDanmakuView danmakuView;

    public DanmakuCacheStufferAdapter(IDanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        // Nothing was prepared, so nothing is released; the text stays for its next showing.
    }
}
