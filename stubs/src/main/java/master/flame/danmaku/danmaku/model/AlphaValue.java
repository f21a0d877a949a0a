// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the alpha range (AlphaValue); MAX is the full alpha.
package master.flame.danmaku.danmaku.model;

public class AlphaValue {
    public static int MAX = 255;
}
