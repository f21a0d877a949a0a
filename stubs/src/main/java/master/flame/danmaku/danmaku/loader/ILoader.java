// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a danmaku source loader (ILoader):
// load(stream) loads from a stream, load(uri) from a file path.
package master.flame.danmaku.danmaku.loader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public interface ILoader {
    void load(InputStream stream) throws IllegalDataException;

    void load(String uri) throws IllegalDataException;

    IDataSource<?> getDataSource();
}
