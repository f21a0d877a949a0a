// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the drawing loop's callback. Obfuscated names as the project
// overrides them: r() the view is prepared, p() drawing finished.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public final class DrawHandler {

    private DrawHandler() {
    }

    public interface Callback {
        void r();

        void p();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);
    }
}
