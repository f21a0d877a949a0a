// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): how long a danmaku stays (Duration).
package master.flame.danmaku.danmaku.model;

public class Duration {

    public long value;

    public Duration(long value) {
        this.value = value;
    }
}
