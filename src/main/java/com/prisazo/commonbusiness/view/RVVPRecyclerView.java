/*
 * RecyclerView meant to sit inside another scrolling parent. On each touch event it tells the
 * parent whether it may intercept, then lets normal dispatch run. On down it blocks interception
 * and remembers the touch point. On move it compares the dominant direction of travel with whether
 * this list can still scroll that way. On up or cancel it releases the block.
 */
package com.prisazo.commonbusiness.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RVVPRecyclerView extends RecyclerView {

    private int lastX;
    private int lastY;

    public RVVPRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RVVPRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RVVPRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stored only on down, so each move is measured from where the finger first
                // landed, not from the previous move.
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                //通知父控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //判断不同方向滑动是否到顶/底/左/右
                int offsetX = (int) ev.getX() - lastX;
                // The larger absolute offset decides the axis. For example, dx 30 and dy 10 counts
                // as horizontal.
                int offsetY = (int) ev.getY() - lastY;

                //左右 / 上下
                if (Math.abs(offsetX) > Math.abs(offsetY)) {
                    //是左右滑动
                    if (canScrollHorizontally(-offsetX)) {
                        //子控件的左右滑动没到头 给父控件一个信号 让父控件不消费掉事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        //子控件的左右滑动到头 允许父控件拦截事件
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }

                } else {
                    //是上下滑动
                    if (canScrollVertically(-offsetY)) {
                        //子控件的上下滑动没到头 给父控件一个信号 让父控件不消费掉事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        //子控件的上下滑动到头 允许父控件拦截事件
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // Clearing the flag at the end of a gesture keeps the block from carrying into the
                // parent's next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
