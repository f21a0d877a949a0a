// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview is not served): a
// vertical wheel of text items; dragging moves the centre item, which is the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private String label = "";
    private int currentItem;
    private int visibleCount = 5;
    private boolean cyclic;
    private float dragStartY;
    private int dragStartItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextSize(textSize * 0.85f);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
    }

    public void setItems(List<String> values) {
        items.clear();
        items.addAll(values);
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count | 1);
        invalidate();
    }

    public void setCurrentItem(int index) {
        if (!items.isEmpty()) {
            currentItem = normalize(index);
            invalidate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int normalize(int index) {
        int n = items.size();
        if (cyclic) {
            return ((index % n) + n) % n;
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        int h = getHeight();
        return h > 0 ? h / (float) visibleCount : centerPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (centerPaint.getTextSize() * 2 * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float cx = getWidth() / 2f;
        int half = visibleCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (!cyclic && (index < 0 || index >= items.size())) {
                continue;
            }
            String text = items.get(normalize(index)) + (offset == 0 ? label : "");
            float baseline = (half + offset) * h + h / 2 + centerPaint.getTextSize() / 3;
            canvas.drawText(text, cx, baseline, offset == 0 ? centerPaint : outerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                dragStartItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int steps = Math.round((dragStartY - event.getY()) / itemHeight());
                setCurrentItem(dragStartItem + steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
