/*
 * Draws a horizontal rounded track across the full width and a rounded thumb bar half as wide,
 * which the user drags left and right. The thumb's left edge, thumbOffsetX, is the shared state.
 * onSizeChanged resets it, onTouchEvent moves it by drag deltas, setProgress sets it from a 0–1
 * value, and onDraw paints from it. Position is reported as thumbOffsetX divided by the free
 * travel, width minus thumbWidth.
 */
package com.prisazo.lyhxq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prisazo.lyhxq.R;

public class HalfSliderView extends View {
    /**
     * Sizes are in dp and converted with the display density in initAttributes; at density 2, the
     * 12dp radius becomes 24px.
     */
    private static final float DEFAULT_TRACK_HEIGHT = 4f;
    private static final float DEFAULT_THUMB_HEIGHT = 4f;
    private static final float DEFAULT_RADIUS = 12f;

    private Paint trackPaint;
    private Paint thumbPaint;
    private float trackHeight;
    private float thumbHeight;
    private float trackRadius;
    private float thumbRadius;

    private float thumbOffsetX; // 拇指块横坐标偏移量
    private float thumbWidth; // 拇指块宽度，固定为控件宽度的一半
    private float lastTouchX; // 上次触摸点坐标
    private boolean dragging = false; // 是否正在拖拽

    private PositionListener positionListener; // 位置改变监听器

    public HalfSliderView(Context context) {
        this(context, null);
    }

    public HalfSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Runs once from the constructor, so both paints exist before the first onDraw. Each styled
     * value falls back to its dp-converted default or a fixed colour when the layout does not set
     * it.
     */
    private void initAttributes(AttributeSet attrs) {
        // 获取默认值
        float defaultTrackHeight = dpToPx(DEFAULT_TRACK_HEIGHT);
        float defaultThumbHeight = dpToPx(DEFAULT_THUMB_HEIGHT);
        float defaultRadius = dpToPx(DEFAULT_RADIUS);

        // 读取自定义属性
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HalfSliderView);
        float trackRadius = a.getDimension(4, defaultRadius);
        float thumbRadius = a.getDimension(1, defaultRadius);
        int trackColor = a.getColor(3, Color.LTGRAY);
        int thumbColor = a.getColor(0, Color.BLUE);
        float trackHeight = a.getDimension(5, defaultTrackHeight);
        float thumbHeight = a.getDimension(2, defaultThumbHeight);
        // Every value is read before this line, because the TypedArray must not be used after
        // recycling.
        a.recycle();

        // 设置属性
        this.trackHeight = trackHeight;
        this.thumbHeight = thumbHeight;
        this.trackRadius = trackRadius;
        this.thumbRadius = thumbRadius;

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(trackColor);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(thumbColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();

        // Before layout, width and height are 0, so drawing is skipped.
        if (width <= 0 || height <= 0) {
            return;
        }

        // 绘制背景轨道
        RectF leftRect = new RectF(0, (height - trackHeight) / 2, width, (height + trackHeight) / 2);
        // The track is drawn first so the thumb paints over it. It is centred vertically: with
        // height 48 and trackHeight 8, it spans y 20 to 28.
        canvas.drawRoundRect(leftRect, trackRadius, trackRadius, trackPaint);

        // 绘制拇指块
        RectF rightRect = new RectF(thumbOffsetX, (height - thumbHeight) / 2, thumbOffsetX + thumbWidth, (height + thumbHeight) / 2);
        canvas.drawRoundRect(rightRect, thumbRadius, thumbRadius, thumbPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The thumb is always half the width, and any resize moves it back to the left edge,
        // discarding earlier progress.
        thumbWidth = w / 2f;
        thumbOffsetX = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断是否点在拇指块上
                float top = (getHeight() - thumbHeight) / 2;
                // Only a press inside the thumb's rectangle starts a drag and claims the gesture
                // by returning true; other presses go to the default handling.
                if (x >= thumbOffsetX && x <= thumbOffsetX + thumbWidth
                        && y >= top && y <= top + thumbHeight) {
                    dragging = true;
                    lastTouchX = x;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The thumb moves by the change since the last event, not to the finger's x,
                    // so it keeps the point where it was grabbed.
                    float dx = x - lastTouchX;
                    thumbOffsetX += dx;

                    // The free travel for the thumb; a width of 400 with a thumb of 200 gives 200.
                    float maxOffset = getWidth() - thumbWidth;

                    // The offset is clamped to the range 0 to maxOffset so the thumb never leaves
                    // the track.
                    if (thumbOffsetX < 0) {
                        thumbOffsetX = 0;
                    }
                    if (thumbOffsetX > maxOffset) {
                        thumbOffsetX = maxOffset;
                    }

                    lastTouchX = x;
                    invalidate();

                    // An offset of 50 with maxOffset 200 reports 0.25; a zero maxOffset reports 0
                    // instead of dividing by zero.
                    float point = maxOffset == 0 ? 0 : thumbOffsetX / maxOffset;
                    if (positionListener != null) {
                        positionListener.onPositionChanged(point);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends any drag, but the event still reaches the default handling because it is
                // not consumed here.
                dragging = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置当前拇指块位置
     *
     * @param position 拇指块位置值，范围为0-1
     */
    public void setProgress(float position) {
        // Moves the thumb without notifying the listener.
        setProgress(position, false);
    }

    /**
     * 设置当前拇指块位置
     *
     * @param position 拇指块位置值，范围为0-1
     * @param invoke   是否触发位置改变监听器
     */
    public void setProgress(float position, boolean invoke) {
        // Out-of-range input is clamped, so 1.5 becomes 1 and -0.2 becomes 0.
        position = Math.max(0, Math.min(1, position)); // 确保位置值在合理范围内
        float maxOffset = getWidth() - thumbWidth;
        // With width 400, maxOffset is 200, so position 0.25 gives offset 50; before layout,
        // maxOffset is 0 and the offset stays 0.
        thumbOffsetX = maxOffset > 0 ? position * maxOffset : 0;
        invalidate();

        // The listener receives the clamped position, not the raw argument.
        if (invoke && positionListener != null) {
            positionListener.onPositionChanged(position);
        }
    }

    /**
     * 将dp单位转换为px单位
     */
    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public void setOnPositionChangeListener(PositionListener listener) {
        this.positionListener = listener;
    }

    /**
     * Called with a 0–1 value while dragging, and from setProgress when invoke is true.
     */
    public interface PositionListener {
        void onPositionChanged(float position);
    }
}
