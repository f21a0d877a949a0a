/*
 * Resizes the activity's first content view when the on-screen keyboard appears or disappears. On
 * each global layout pass it reads the bottom of the window's visible frame and, if that value
 * changed since the last pass, sets the content view's height from it and requests a layout. A
 * keyboard is taken as shown when more than a quarter of the root view's height is covered.
 * Setting enabled to false skips the adjustment.
 */
package com.prisazo.lyhxq.webbridge.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * description:监听虚拟键盘状态，根据键盘状态自适应内容区域大小。
 */
public class SoftKeyboardAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    private Activity activity;
    private View contentView;
    private int lastVisibleBottom;
    private FrameLayout.LayoutParams contentParams;
    public boolean enabled = true;


    public SoftKeyboardAdjuster(Activity activity) {
        this.activity = activity;
        FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
        // Needs setContentView to have run, since the first child of android.R.id.content is the
        // inflated layout.
        contentView = layout.getChildAt(0);
        //给contentview添加全局监听
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // This LayoutParams object is changed in place later; the cast holds because the view is a
        // child of the content FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int getVisibleBottom() {
        Rect rect = new Rect();
        //获取可见区域
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    /**
     * 内容区域高度调整
     * 1.键盘是否显示
     * 2.根据键盘高度计算内容区域显示高度
     */
    private void adjustContentHeight() {
        int visibleBottom = getVisibleBottom();
        // Returning early on an unchanged bottom keeps the requestLayout below from starting
        // further layout passes that would set the same height again.
        if (visibleBottom == lastVisibleBottom) {
            return;
        }
        // DecorView,Window的顶级View
        View rootView = contentView.getRootView();
        int rootViewHeight = rootView.getHeight();
        //键盘高度
        int heightDifference = rootViewHeight - visibleBottom;

        // Example: root 2000 px and visible bottom 1200 give a difference of 800 > 500, so the
        // height is 2000 - 800 = 1200, the same value the else branch would set.
        if (heightDifference > (rootViewHeight / 4)) {
            // keyboard probably just became visible
            //显示虚拟键盘，减去键盘高度
            contentParams.height = rootViewHeight - heightDifference;
        } else {
            // keyboard probably just became hidden
            contentParams.height = visibleBottom;
        }
        //内容区域重新计算高度
        contentView.requestLayout();
        //最后一次可见区域底边坐标更新为本次底边坐标
        lastVisibleBottom = visibleBottom;
    }

    @Override
    public void onGlobalLayout() {
        // 控制是否执行
        if (!enabled) {
            // While disabled, changes are not tracked, so lastVisibleBottom keeps its old value.
            return;
        }
        adjustContentHeight();

    }
}
