// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the danmaku view as the players use it.
package master.flame.danmaku.controller;

import android.view.ViewParent;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    void start();

    void pause();

    void resume();

    boolean isPaused();

    void seekTo(Long time);

    void show();

    void hide();

    boolean isShown();

    void release();

    void addDanmaku(BaseDanmaku item);

    long getCurrentTime();

    void setCallback(DrawHandler.Callback callback);

    void enableDanmakuDrawingCache(boolean enable);

    ViewParent getParent();

    void setVisibility(int visibility);

    int getVisibility();
}
