/*
 * Image view whose measured height follows its measured width and a width-to-height ratio, which
 * is 16:9 unless set otherwise.
 */
package com.prisazo.lyhxq.newdata.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可以固定尺寸比例的ImageView
 */
public class RatioImageView extends AppCompatImageView {

    // 固定宽高比例 (宽度 / 高度)
    private float aspectRatio = 16f / 9f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int width = sizeWidth;
        // Padding is taken off before the ratio applies and added back afterwards: width 1000 with
        // 20 padding on each side gives 960 / (16/9) = 540, plus the vertical padding.
        int height = (int) ((width - getPaddingLeft() - getPaddingRight()) / aspectRatio) + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, height);
    }

    /**
     * 设置宽高比
     *
     * @param ratio 如 16f / 9f
     */
    public void setRatio(float ratio) {
        this.aspectRatio = ratio;
        // Requesting layout makes the new ratio take effect on the next measure pass.
        requestLayout();
    }
}
