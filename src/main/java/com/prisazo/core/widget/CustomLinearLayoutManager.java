/*
 * Linear layout manager that changes what happens when a focus search fails. A failed move right
 * leaves focus where it is. A failed move down scrolls a list by 100 dp, provided the focused item
 * comes before the end of an adapter. To decide this, it finds the focused item's adapter position
 * by walking up from the focused view and compares that position with the item count. It checks
 * both the nearest RecyclerView ancestor and the RecyclerView passed to the constructor. Every
 * other direction falls back to the default behaviour.
 */
package com.prisazo.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.core.utils.DensityUtil;
import com.prisazo.core.utils.LogUtil;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private final static String TAG = CustomLinearLayoutManager.class.getSimpleName();

    private RecyclerView recyclerView;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, RecyclerView rv) {
        super(context);
        recyclerView = rv;
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Treats a missing RecyclerView or adapter as holding zero items.
     */
    private int getAdapterItemCount(RecyclerView rv) {
        RecyclerView.Adapter adapter = rv != null ? rv.getAdapter() : null;
        return null != adapter ? adapter.getItemCount() : 0;
    }

    private RecyclerView findRecyclerView(View v) {
        if (v.getParent() instanceof RecyclerView) {
            return (RecyclerView) v.getParent();
        } else if (v.getParent() instanceof View) {
            return findRecyclerView((View) v.getParent());
        } else {
            return null;
        }
    }


    /**
     * Climbs from the focused view to the ancestor whose parent is target and returns that item's
     * position. A null view yields getItemCount() instead.
     */
    private int findPosition(View focused, RecyclerView target) {
        if (null == focused)
            return getItemCount();

        if (focused.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            if (focused.getParent() == target)
                return getPosition(focused);
            else
                return findPosition((View) focused.getParent(), target);
        } else {
            return findPosition((View) focused.getParent(), target);
        }
    }

    @Override
    public View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Logs every focus failure, whatever its direction, before handling it.
        LogUtil.error(
                TAG,
                "onFocusSearchFailed " + focused.getId() + " "
                        + focusDirection + "  " + View.FOCUS_DOWN);
        if(View.FOCUS_RIGHT==focusDirection){
            // Requesting focus again on the same view and returning it makes the search end on the
            // current view.
            focused.requestFocus();
            return focused;
        }
        if (View.FOCUS_DOWN == focusDirection) {
            // 向下查找焦点失败时，向下滚动列表

            RecyclerView rv = findRecyclerView(focused);
            int m = findPosition(focused, rv);
            int n = getAdapterItemCount(rv);
            // Either list can trigger the scroll. For example, a focused item at position 3 with
            // 10 adapter items gives 3 < 10, so the list scrolls.
            if (m < n || findPosition(focused, this.recyclerView) < getAdapterItemCount(this.recyclerView)) {
                rv = this.recyclerView;
                if (rv == null)
                    rv = findRecyclerView(focused);
                if (rv != null) {
                    // Uses scrollBy rather than a smooth scroll, so the 100 dp jump happens
                    // immediately.
                    rv.scrollBy(0, DensityUtil.dpToPx(100));
                } else {
                    Log.e(TAG, "onFocusSearchFailed " + focused.getId());
                }
            }
            // Focus stays on the current view whether or not a scroll happened.
            return focused;
        }

        return super.onFocusSearchFailed(focused, focusDirection, recycler, state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

    }

}
