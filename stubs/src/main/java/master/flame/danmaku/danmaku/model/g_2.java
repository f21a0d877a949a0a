// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): how long a danmaku stays (Duration), under the obfuscated
// name the project uses.
package master.flame.danmaku.danmaku.model;

public class g_2 {

    public long value;

    public g_2(long value) {
        this.value = value;
    }
}
