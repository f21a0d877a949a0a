// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): turns a data source into danmaku. Fields and methods under the
// obfuscated names the project's parsers use: i the context, b the timer, e the display density,
// a the data source; f() parses, b() gives the displayer.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.AbsDisplayer;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.m_2;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {

    protected b_2<?> a;
    protected DanmakuTimer b = new DanmakuTimer();
    protected float e = 1f;
    protected DanmakuContext i;
    private AbsDisplayer displayer = new AbsDisplayer(1f);
    private m_2 danmakus;

    public BaseDanmakuParser load(b_2<?> source) {
        a = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        i = config;
        return this;
    }

    public AbsDisplayer b() {
        return displayer;
    }

    /** The parsed danmaku; parsing runs once. */
    public m_2 getDanmakus() {
        if (danmakus == null) {
            danmakus = f();
        }
        return danmakus;
    }

    /** parse under the obfuscated name most of the project's parsers override. */
    protected m_2 f() {
        return parse();
    }

    /** An empty set unless a parser overrides it (or f). */
    protected m_2 parse() {
        return new Danmakus();
    }
}
