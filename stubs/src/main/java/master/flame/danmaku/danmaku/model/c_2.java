// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the alpha range (AlphaValue), under the obfuscated name the
// project uses; a is the full alpha.
package master.flame.danmaku.danmaku.model;

public class c_2 {
    public static int a = 255;
}
