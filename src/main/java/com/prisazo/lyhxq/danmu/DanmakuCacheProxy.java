package com.prisazo.lyhxq.danmu;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Cache hook of the simple player's danmaku view: the same as the full player's.
 */
public class DanmakuCacheProxy extends DanmakuCacheStufferAdapter {

    public DanmakuCacheProxy(IDanmakuView danmakuView) {
        super(danmakuView);
    }
}
