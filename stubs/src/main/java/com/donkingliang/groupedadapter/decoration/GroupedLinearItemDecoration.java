// Stand-in for GroupedRecyclerViewAdapter's GroupedLinearItemDecoration (not served): draws a
// divider below each header, footer and child row, with the size and drawable given for its type
// (size 0 or a null drawable draws nothing for that type).
package com.donkingliang.groupedadapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class GroupedLinearItemDecoration extends RecyclerView.ItemDecoration {

    private final GroupedRecyclerViewAdapter adapter;
    private final int headerSize;
    private final Drawable headerDrawable;
    private final int footerSize;
    private final Drawable footerDrawable;
    private final int childSize;
    private final Drawable childDrawable;

    public GroupedLinearItemDecoration(GroupedRecyclerViewAdapter adapter, int headerDividerSize,
            Drawable headerDivider, int footerDividerSize, Drawable footerDivider,
            int childDividerSize, Drawable childDivider) {
        this.adapter = adapter;
        this.headerSize = headerDividerSize;
        this.headerDrawable = headerDivider;
        this.footerSize = footerDividerSize;
        this.footerDrawable = footerDivider;
        this.childSize = childDividerSize;
        this.childDrawable = childDivider;
    }

    private int sizeOf(int type) {
        return type == GroupedRecyclerViewAdapter.TYPE_HEADER ? headerSize
                : type == GroupedRecyclerViewAdapter.TYPE_FOOTER ? footerSize : childSize;
    }

    private Drawable drawableOf(int type) {
        return type == GroupedRecyclerViewAdapter.TYPE_HEADER ? headerDrawable
                : type == GroupedRecyclerViewAdapter.TYPE_FOOTER ? footerDrawable : childDrawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, 0, sizeOf(adapter.judgeType(position)));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
                continue;
            }
            int type = adapter.judgeType(position);
            Drawable d = drawableOf(type);
            int size = sizeOf(type);
            if (d != null && size > 0) {
                d.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
                d.draw(c);
            }
        }
    }
}
