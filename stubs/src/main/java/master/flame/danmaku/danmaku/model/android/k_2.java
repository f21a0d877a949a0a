// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the text drawer for spanned text (SpannedCacheStuffer), under
// the obfuscated name the project uses.
package master.flame.danmaku.danmaku.model.android;

public class k_2 extends BaseCacheStuffer {
}
