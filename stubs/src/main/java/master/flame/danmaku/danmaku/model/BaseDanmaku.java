// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): one danmaku; its fields and methods are those of d_2, the
// obfuscated name the parser code uses for the same class.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku extends d_2 {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_SPECIAL = 7;

    public BaseDanmaku(int type) {
        super(type);
    }
}
