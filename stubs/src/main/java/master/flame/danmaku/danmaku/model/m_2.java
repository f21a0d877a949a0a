// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a set of danmaku (IDanmakus), under the obfuscated name the
// project uses.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface m_2 {
    int size();

    List<d_2> items();
}
