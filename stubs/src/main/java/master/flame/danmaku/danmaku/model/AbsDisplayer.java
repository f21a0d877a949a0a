// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): what a parser knows of the screen: its density.
package master.flame.danmaku.danmaku.model;

public class AbsDisplayer {

    private final float density;

    public AbsDisplayer(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }
}
