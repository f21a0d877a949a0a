// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the danmaku view. Once prepared with a parser it shows the
// parsed danmaku and those added later, each scrolling right to left (or fixed at the top or
// bottom) while its time is due; its clock runs from start() and stops while paused.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private final Danmakus danmakus = new Danmakus();
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    private long baseTime;
    private long startedAt;
    private boolean drawingCache;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        if (parser != null) {
            parser.setConfig(config);
            IDanmakus parsed = parser.getDanmakus();
            if (parsed != null) {
                for (BaseDanmaku item : parsed.items()) {
                    danmakus.addItem(item);
                }
            }
        }
        prepared = true;
        main.post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void start() {
        started = true;
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public void pause() {
        if (started && !paused) {
            baseTime = getCurrentTime();
            paused = true;
        }
    }

    @Override
    public void resume() {
        if (paused) {
            paused = false;
            startedAt = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void seekTo(Long time) {
        baseTime = time == null ? 0 : time;
        startedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    public void hide() {
        shown = false;
        invalidate();
    }

    @Override
    public boolean isShown() {
        return shown && super.isShown();
    }

    @Override
    public void release() {
        started = false;
        prepared = false;
        invalidate();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item != null) {
            item.setTimer(timer);
            danmakus.addItem(item);
            invalidate();
        }
    }

    @Override
    public long getCurrentTime() {
        if (!started || paused) {
            return baseTime;
        }
        return baseTime + SystemClock.uptimeMillis() - startedAt;
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCache = enable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || !started || !shown) {
            return;
        }
        long now = getCurrentTime();
        timer.update(now);
        if (callback != null) {
            callback.updateTimer(timer);
        }
        float density = getResources().getDisplayMetrics().density;
        int width = getWidth();
        int line = 0;
        for (BaseDanmaku item : danmakus.items()) {
            long start = item.getTime();
            long duration = item.getDuration();
            if (now < start || now > start + duration || item.text == null) {
                continue;
            }
            paint.setTextSize(item.textSize * density * (config == null ? 1f : config.scaleTextSize) / 2f);
            paint.setColor(item.textColor);
            String text = item.text.toString();
            float textWidth = paint.measureText(text);
            float progress = (now - start) / (float) duration;
            float lineHeight = paint.getTextSize() * 1.4f;
            float x;
            float y;
            if (item.getType() == BaseDanmaku.TYPE_FIX_TOP || item.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
                x = (width - textWidth) / 2f;
                y = item.getType() == BaseDanmaku.TYPE_FIX_TOP ? lineHeight : getHeight() - lineHeight / 2f;
            } else {
                x = width - progress * (width + textWidth);
                y = lineHeight * (1 + line % 3);
                line++;
            }
            canvas.drawText(text, x, y, paint);
        }
        if (!paused) {
            postInvalidateOnAnimation();
        }
    }
}
