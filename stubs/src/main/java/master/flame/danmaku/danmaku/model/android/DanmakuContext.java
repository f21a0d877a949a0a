// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the danmaku settings. Obfuscated names as the project calls
// them: e() create, O duplicate merging, a0 scroll speed factor, Z text scale, V maximum lines,
// y(map) prevent overlapping; fields A and mDanmakuFactory are the factory, y the global flags.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final DanmakuFactory A = mDanmakuFactory;
    public final Object y = new Object();

    public int style;
    public float styleValue;
    public boolean duplicateMerging;
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public BaseCacheStuffer cacheStuffer;
    public BaseCacheStuffer.Proxy cacheProxy;
    public final Map<Integer, Integer> maximumLines = new HashMap<>();
    public final Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public static DanmakuContext e() {
        return create();
    }

    public DanmakuContext setDanmakuStyle(int style, float value) {
        this.style = style;
        this.styleValue = value;
        return this;
    }

    public DanmakuContext O(boolean enabled) {
        duplicateMerging = enabled;
        return this;
    }

    public DanmakuContext a0(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext Z(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        cacheProxy = proxy;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) {
        maximumLines.clear();
        if (pairs != null) {
            maximumLines.putAll(pairs);
        }
        return this;
    }

    public DanmakuContext V(Map<Integer, Integer> pairs) {
        return setMaximumLines(pairs);
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        preventOverlapping.clear();
        if (pairs != null) {
            preventOverlapping.putAll(pairs);
        }
        return this;
    }

    public DanmakuContext y(Map<Integer, Boolean> pairs) {
        return preventOverlapping(pairs);
    }
}
