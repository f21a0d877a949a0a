/*
 * Gives grid items in a RecyclerView equal gaps by splitting the spacing between the two sides of
 * each cell according to its column. The static helper removes every decoration of a chosen type,
 * so one decoration can replace another without their offsets stacking.
 */
package com.prisazo.lyhxq.newdata.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * 移除指定类型的所有 ItemDecoration
     *
     * @param rv RecyclerView
     * @param decorationClass 要移除的 ItemDecoration 类类型
     */
    public static void removeItemDecorations(RecyclerView rv, Class<? extends RecyclerView.ItemDecoration> decorationClass) {
        if (rv == null || decorationClass == null) {
            return;
        }
        int count = rv.getItemDecorationCount();
        // 从后往前遍历，避免索引变化的问题
        for (int i = count - 1; i >= 0; i--) {
            RecyclerView.ItemDecoration decoration = rv.getItemDecorationAt(i);
            if (decorationClass.isInstance(decoration)) {
                rv.removeItemDecoration(decoration);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Column is derived from the adapter position, so this assumes each item takes one span
        // and rows fill in order.
        int column = position % spanCount;
        if (includeEdge) {
            // Edge mode: with spanCount 3 and spacing 30, the columns get left/right of 30/10,
            // 20/20 and 10/30, so both outer edges and every inner gap (10+20) equal 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same grid gets 0/20, 10/10 and 20/0. The outer sides stay flush,
            // inner gaps are still 30, and only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
