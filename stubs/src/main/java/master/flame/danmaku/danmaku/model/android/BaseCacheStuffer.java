// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): draws a danmaku's text; its Proxy is told before a danmaku is
// drawn and when it is dropped.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    public abstract static class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }
}
