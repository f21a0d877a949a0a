/*
 * Wraps the carousel pager so that a measure pass that throws falls back to a default size and
 * logs the error instead of crashing. Automatic scrolling follows the view's own visibility: it
 * starts when the view becomes visible and stops in any other state.
 */
package com.prisazo.lyhxq.pgadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.prisazo.core.utils.PrisazoLog;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * ultra自动轮播控件
 */
public class CustomUltraViewPagerView extends UltraViewPager {

    public CustomUltraViewPagerView(Context context) {
        super(context);
    }

    public CustomUltraViewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }catch (Throwable e){
            // With a suggested minimum of 0, getDefaultSize gives the spec size for EXACTLY and
            // AT_MOST and 0 for UNSPECIFIED, so the view still sets a measured size.
            this.setMeasuredDimension(RelativeLayout.getDefaultSize(0, widthMeasureSpec),
                    RelativeLayout.getDefaultSize(0, heightMeasureSpec));
            PrisazoLog.error("onMeasure: ",e);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        if (visibility == View.VISIBLE){
            setAutoScroll(9000);
        }else {
            // INVISIBLE and GONE both reach this branch.
            disableAutoScroll();
        }
    }
}
