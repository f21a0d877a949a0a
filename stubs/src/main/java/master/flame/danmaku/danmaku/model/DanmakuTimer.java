// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the clock the danmaku are shown by.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {

    public long currMillisecond;

    public long update(long time) {
        long delta = time - currMillisecond;
        currMillisecond = time;
        return delta;
    }
}
