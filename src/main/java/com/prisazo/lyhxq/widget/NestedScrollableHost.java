/*
 * Keeps a drag inside a ViewPager2 page with its single child when that child can scroll in the
 * drag direction, instead of letting the pager turn the page. Each touch that reaches
 * onInterceptTouchEvent goes to updateParentIntercept. That method walks up to the nearest
 * ViewPager2 ancestor, reads its orientation and sets the parent's disallow-intercept flag. On
 * ACTION_DOWN it stores the start point and blocks interception. On ACTION_MOVE, once the scaled
 * movement passes the touch slop, the drag direction and the child's scrollability decide who
 * keeps the gesture.
 */
package com.prisazo.lyhxq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    private int touchSlop;
    private float downX;
    private float downY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getChild() {
        return (getChildCount() > 0) ? getChildAt(0) : null;
    }

    private boolean canChildScroll(int orientation, float delta) {
        // The sign is flipped because moving the finger one way scrolls content the other way:
        // delta -1f gives direction 1, which asks whether the child can scroll toward its end.
        int direction = (int) -Math.signum(delta);
        View child = getChild();
        switch (orientation) {
            case 0:
                return (child != null) && child.canScrollHorizontally(direction);
            case 1:
                return (child != null) && child.canScrollVertically(direction);
            default:
                return false;
        }
    }

    private void updateParentIntercept(MotionEvent ev) {
        ViewPager2 vpParent = getParentViewPager();
        if (vpParent == null) return;
        int orientation = vpParent.getOrientation();
        // When the child cannot scroll either way, the method returns without touching the
        // intercept flag, so the pager handles the gesture as usual.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f))
            return;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean landscape = (orientation == 0);
                // Movement along the pager's own axis is halved before the slop test. For a
                // horizontal pager with slop 8, a move of 12 px sideways and 6 px down gives dx 6
                // and dy 6, so no decision is made yet.
                float dx = Math.abs(ev.getX() - downX) * (landscape ? 0.5f : 1f);
                float dy = Math.abs(ev.getY() - downY) * (landscape ? 1f : 0.5f);
                if (dx > touchSlop || dy > touchSlop) {
                    // Drag runs across the pager's direction: let the parent decide
                    boolean isPerpendicular = landscape == (dy > dx);
                    if (isPerpendicular) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (canChildScroll(orientation, landscape ? ev.getX() - downX : ev.getY() - downY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else
                        getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
        }
    }

    private ViewPager2 getParentViewPager() {
        View parent = (View) getParent();
        while (parent != null && !(parent instanceof ViewPager2)) {
            // The walk stops with null at the first parent that is not a View, so a host outside
            // any ViewPager2 gets null and leaves touches alone.
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        updateParentIntercept(ev);
        // The result always comes from FrameLayout, so the host never claims the gesture itself;
        // it only changes its parent's intercept flag.
        return super.onInterceptTouchEvent(ev);
    }
}
