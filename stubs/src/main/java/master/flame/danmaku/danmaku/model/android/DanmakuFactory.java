// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): makes danmaku of a type and fills their motion.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;

public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        if (type < BaseDanmaku.TYPE_SCROLL_RL || type > BaseDanmaku.TYPE_SPECIAL) {
            return null;
        }
        return new BaseDanmaku(type);
    }

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return createDanmaku(type);
    }

    /** Moves a special danmaku from (x1, y1) to (x2, y2) over duration, stage-relative. */
    public void fillTranslationData(BaseDanmaku item, float x1, float y1, float x2, float y2, long duration, long delay,
            float stageWidth, float stageHeight) {
        item.fromX = x1;
        item.fromY = y1;
        item.toX = x2;
        item.toY = y2;
        item.duration = new Duration(duration + delay);
    }

    public void fillAlphaData(BaseDanmaku item, int alphaFrom, int alphaTo, long duration) {
        item.alphaFrom = alphaFrom;
        item.alphaTo = alphaTo;
    }

    public void fillLinePathData(BaseDanmaku item, float[][] points, float stageWidth, float stageHeight) {
        if (points != null && points.length > 0) {
            item.fromX = points[0][0];
            item.fromY = points[0][1];
            item.toX = points[points.length - 1][0];
            item.toY = points[points.length - 1][1];
        }
    }
}
