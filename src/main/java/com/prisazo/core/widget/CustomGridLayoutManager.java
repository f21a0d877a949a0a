/*
 * Grid layout manager that handles a failed downward focus search by scrolling the list a fixed
 * 200 dp and keeping focus where it is, so the next down press can reach the newly laid out rows.
 * The list it scrolls is the RecyclerView passed to the constructor or, failing that, the nearest
 * RecyclerView ancestor of the focused view. Every other direction uses the default grid
 * behaviour.
 */
package com.prisazo.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.core.utils.DensityUtil;

public class CustomGridLayoutManager extends GridLayoutManager {
    private final static String TAG = CustomGridLayoutManager.class.getSimpleName();

    /**
     * Picks smoothScrollBy over scrollBy. It defaults to true and is changed through
     * setSmoothScroll.
     */
    private boolean smoothScroll = true;
    private RecyclerView recyclerView = null;

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, int spanCount, RecyclerView rv) {
        super(context, spanCount);
        recyclerView = rv;
    }

    public CustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Walks up the parent chain and returns null on reaching a parent that is not a View.
     */
    private RecyclerView findRecyclerView(View v) {
        if (v.getParent() instanceof RecyclerView) {
            return (RecyclerView) v.getParent();
        } else if (v.getParent() instanceof View) {
            return findRecyclerView((View) v.getParent());
        } else {
            return null;
        }
    }

    @Override
    public View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (View.FOCUS_DOWN == focusDirection) {
            // 向下查找焦点失败时，向下滚动列表
            if (getPosition(findContainingItemView(focused)) < getItemCount()) {
                RecyclerView rv = this.recyclerView;
                if (rv == null) {
                    rv = findRecyclerView(focused);
                }

                if (rv != null) {
                    int dy = DensityUtil.dpToPx(200);
                    if (smoothScroll) {
                        rv.smoothScrollBy(0, dy);
                    } else {
                        rv.scrollBy(0, dy);
                    }
                } else {
                    Log.e(TAG, "onFocusSearchFailed " + focused.getId());
                }
            }
            // Returning the focused view rather than null makes the search end on the current view
            // after the scroll.
            return focused;
        }

        return super.onFocusSearchFailed(focused, focusDirection, recycler, state);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
}
