// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): one danmaku (BaseDanmaku), under the obfuscated names the
// project uses: fields c text, s index, r duration, l text size, g text colour, j shadow colour,
// m underline colour, n padding, o priority, z live, h/i rotation, I flags; methods n() type,
// G(time) set time, I(timer) set timer.
package master.flame.danmaku.danmaku.model;

public class d_2 {

    public static final long DEFAULT_DURATION = 3800;

    public CharSequence c;
    public int s;
    public g_2 r = new g_2(DEFAULT_DURATION);
    public float h;
    public float i;
    public int j;
    public float l = 25f;
    public int g = 0xFFFFFFFF;
    public int m;
    public int n;
    public int o;
    public boolean z;
    public Object I;
    public int alphaFrom = c_2.a;
    public int alphaTo = c_2.a;
    public float fromX = -1;
    public float fromY = -1;
    public float toX = -1;
    public float toY = -1;

    private final int type;
    private long time;
    private DanmakuTimer timer;

    public d_2(int type) {
        this.type = type;
    }

    /** getType */
    public int n() {
        return type;
    }

    /** setTime */
    public void G(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /** setTimer */
    public void I(DanmakuTimer timer) {
        this.timer = timer;
    }

    public long getDuration() {
        return r == null ? DEFAULT_DURATION : r.value;
    }
}
