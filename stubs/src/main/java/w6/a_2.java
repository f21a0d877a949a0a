// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a danmaku source loader (ILoader), under the obfuscated name the
// project uses: a(stream) loads from a stream, load(uri) from a file path.
package w6;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.b_2;

public interface a_2 {
    void a(InputStream stream) throws w6.b_2;

    void load(String uri) throws w6.b_2;

    b_2<?> getDataSource();
}
