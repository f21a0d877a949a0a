/*
 * A LinearLayout that holds a URL string given through setUrl. Its measurement and visibility
 * callbacks pass straight through to LinearLayout without change.
 */
package com.prisazo.lyhxq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainItemBannerView extends LinearLayout {
    /**
     * Null until setUrl is called; the class itself only stores it.
     */
    private String url;

    public MainItemBannerView(Context context) {
        super(context);
    }

    public MainItemBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainItemBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainItemBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
