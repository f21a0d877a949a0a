// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a set of danmaku (IDanmakus).
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    int size();

    List<BaseDanmaku> items();
}
