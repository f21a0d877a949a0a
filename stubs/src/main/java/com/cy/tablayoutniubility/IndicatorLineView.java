// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): a line drawn under the selected tab; the tab layout in the
// same parent moves it to the selected tab, getIndicator().h(color) sets its colour.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorLineView extends View {

    public class Indicator {
        /** setColor */
        public Indicator h(int color) {
            paint.setColor(color);
            invalidate();
            return this;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Indicator indicator = new Indicator();
    private float lineLeft = -1;
    private float lineRight = -1;

    public IndicatorLineView(Context context) {
        this(context, null);
    }

    public IndicatorLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF000000);
    }

    public Indicator getIndicator() {
        return indicator;
    }

    /** Places the line under the span [left, right] of this view's parent. */
    void moveTo(float left, float right) {
        float width = (right - left) / 3;
        float centre = (left + right) / 2 - getLeft();
        lineLeft = centre - width / 2;
        lineRight = centre + width / 2;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineRight > lineLeft) {
            canvas.drawRoundRect(lineLeft, 0, lineRight, getHeight(), getHeight() / 2f, getHeight() / 2f, paint);
        }
    }
}
