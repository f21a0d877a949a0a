// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a parser's data source (IDataSource), under the obfuscated
// name the project uses.
package master.flame.danmaku.danmaku.parser;

public interface b_2<T> {
    T data();

    void release();
}
