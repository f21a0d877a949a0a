// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): what a parser knows of the screen; f() is the density
// (obfuscated name as the project calls it).
package master.flame.danmaku.danmaku.model;

public class AbsDisplayer {

    private final float density;

    public AbsDisplayer(float density) {
        this.density = density;
    }

    public float f() {
        return density;
    }
}
