// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a danmaku source loader under the name the project imports.
package danmakuloader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.b_2;

public interface DanmakuLoader {
    void load(InputStream stream) throws DanmakuDataException;

    b_2<?> getDataSource();
}
