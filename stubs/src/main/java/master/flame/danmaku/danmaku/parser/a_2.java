// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the parser base under the obfuscated name the project's XML
// parser extends.
package master.flame.danmaku.danmaku.parser;

public abstract class a_2 extends BaseDanmakuParser {
}
