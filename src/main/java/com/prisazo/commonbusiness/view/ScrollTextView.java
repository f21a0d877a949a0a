/*
 * Single-line TextView that scrolls its text as an endlessly repeating marquee. It reports itself
 * as always focused so the marquee runs without real focus. setMyFocus switches between scrolling
 * and a trailing ellipsis.
 */
package com.prisazo.commonbusiness.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {
    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }

    private void initMarquee() {
        setSingleLine(true);//强制单行
        setMarqueeRepeatLimit(-1);//-1 循环滚动
        setMaxLines(1);//强制单行
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    //始终视为获得焦点, 使跑马灯持续滚动
    @Override
    public boolean isFocused() {
        return true;
    }

    //自定义控制开启滚动还是停止滚动
    public void setMyFocus(boolean isMyFocus) {
        if (isMyFocus) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            // Replacing the marquee with END stops the scrolling and truncates with an ellipsis.
            // Passing true restores the marquee.
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
