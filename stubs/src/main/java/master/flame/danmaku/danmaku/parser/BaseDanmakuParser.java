// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): turns a data source into danmaku: mContext the context, mTimer the
// timer, mDispDensity the display density, mDataSource the data source; parse() parses,
// getDisplayer() gives the displayer.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.AbsDisplayer;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {

    protected IDataSource<?> mDataSource;
    protected DanmakuTimer mTimer = new DanmakuTimer();
    protected float mDispDensity = 1f;
    protected DanmakuContext mContext;
    private AbsDisplayer displayer = new AbsDisplayer(1f);
    private IDanmakus danmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public AbsDisplayer getDisplayer() {
        return displayer;
    }

    /** The parsed danmaku; parsing runs once. */
    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }

    /** An empty set unless a parser overrides it. */
    protected IDanmakus parse() {
        return new Danmakus();
    }
}
