// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): one danmaku (BaseDanmaku).
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_SPECIAL = 7;

    public static final long DEFAULT_DURATION = 3800;

    public CharSequence text;
    public int index;
    public Duration duration = new Duration(DEFAULT_DURATION);
    public float rotationZ;
    public float rotationY;
    public int textShadowColor;
    public float textSize = 25f;
    public int textColor = 0xFFFFFFFF;
    public int borderColor;
    public int padding;
    public int priority;
    public boolean isLive;
    public Object flags;
    public int alphaFrom = AlphaValue.MAX;
    public int alphaTo = AlphaValue.MAX;
    public float fromX = -1;
    public float fromY = -1;
    public float toX = -1;
    public float toY = -1;

    private final int type;
    private long time;
    private DanmakuTimer timer;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    public long getDuration() {
        return duration == null ? DEFAULT_DURATION : duration.value;
    }
}
