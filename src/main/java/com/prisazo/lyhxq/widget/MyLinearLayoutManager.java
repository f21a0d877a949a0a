/*
 * A LinearLayoutManager that changes what happens when focus search finds no next view. A right
 * move keeps focus on the current view. A down move scrolls 100dp when the focused item's index is
 * below the adapter count. Other directions use the default handling. Helper methods walk up the
 * view tree to find the ancestor RecyclerView and the focused item's adapter position.
 */
package com.prisazo.lyhxq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.core.utils.DensityUtil;
import com.prisazo.core.utils.PrisazoLog;

public class MyLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "MyLinearLayoutManager";

    /**
     * Returns 0 when there is no RecyclerView or no adapter, which makes the comparison in
     * onFocusSearchFailed false.
     */
    private int countAdapterItems(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = null != recyclerView ? recyclerView.getAdapter() : null;
        return null != adapter ? adapter.getItemCount() : 0;
    }

    /*
     * 获取最近的父RecyclerView.
     * */
    private RecyclerView findRecyclerViewParent(View child) {
        // Climbs parents recursively and stops at the nearest RecyclerView; it returns null once
        // the parent is no longer a View.
        if (child.getParent() instanceof RecyclerView) return (RecyclerView) child.getParent();
        else if (child.getParent() instanceof View) {
            return findRecyclerViewParent((View) child.getParent());
        }
        return null;
    }

    /*
     * 获取Focused View 的Index.
     * */
    private int findChildPosition(View focused, RecyclerView rv) {
        // Reaching past the top yields getItemCount, which never passes the "less than item count"
        // test.
        if (null == focused) return getItemCount();

        // Only a view whose parent is rv itself gets an adapter position; views nested inside an
        // item climb up to the item view.
        if (focused.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            return rv == focused.getParent() ? getPosition(focused) :
                    findChildPosition((View) focused.getParent(), rv);
        } else {
            return findChildPosition((View) focused.getParent(), rv);
        }
    }

    @Override
    public View onFocusSearchFailed(View focused, int focusDirection,
                                    RecyclerView.Recycler recycler, RecyclerView.State state) {
        PrisazoLog.d(TAG,
                "onFocusSearchFailed " + focused.getId() + " " + focusDirection + "  " + View.FOCUS_DOWN);
        // Keeps focus on the same view, so focus does not leave to the right.
        if (View.FOCUS_RIGHT == focusDirection) {
            focused.requestFocus();
            return focused;
        } else if (View.FOCUS_DOWN == focusDirection) {
            /*
             * 借助Indexes, 判断当前RecyclerView是否可以继续滚动.
             * */
            RecyclerView rvParent = findRecyclerViewParent(focused);
            // Scrolls when the focused item's index is below the item count of either the nearest
            // ancestor RecyclerView or the one given to the constructor; for example, index 3 of
            // 10 scrolls.
            if (findChildPosition(focused, rvParent) < countAdapterItems(rvParent)
                    || findChildPosition(focused, this.recyclerView) < countAdapterItems(this.recyclerView)) {
                // Prefers the constructor's RecyclerView and falls back to the nearest ancestor
                // when another constructor was used.
                RecyclerView target = this.recyclerView;
                if (target == null) {
                    target = findRecyclerViewParent(focused);
                }
                if (target != null) {
                    target.scrollBy(0, DensityUtil.dpToPx(100f));
                } else {
                    Log.e(TAG, "onFocusSearchFailed " + focused.getId());
                }
            }
            // Focus stays on the current view whether or not a scroll happened.
            return focused;
        }
        return super.onFocusSearchFailed(focused, focusDirection, recycler, state);
    }

    /**
     * Set only by the two-argument constructor and null with the others.
     */
    private RecyclerView recyclerView;

    public MyLinearLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
