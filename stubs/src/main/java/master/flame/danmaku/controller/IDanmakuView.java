// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the danmaku view as the players use it. Obfuscated names as
// the project calls them: o(time) seeks, s(enable) turns the drawing cache on or off.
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

    void o(Long time);

    void show();

    void hide();

    boolean isShown();

    void release();

    void addDanmaku(BaseDanmaku item);

    long getCurrentTime();

    void setCallback(DrawHandler.Callback callback);

    void s(boolean enable);

    ViewParent getParent();

    void setVisibility(int visibility);

    int getVisibility();
}
