// Stand-in for donkingliang's VariedItemDecoration GridItemDecoration (no published artifact):
// spaces the cells of a grid by the horizontal and vertical sizes given, drawing the given
// drawables in the gaps when they are not null.
package com.donkingliang.varieditemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSize;
    private final Drawable horizontalDrawable;
    private final int verticalSize;
    private final Drawable verticalDrawable;

    public GridItemDecoration(int horizontalSize, Drawable horizontalDrawable, int verticalSize,
            Drawable verticalDrawable) {
        this.horizontalSize = horizontalSize;
        this.horizontalDrawable = horizontalDrawable;
        this.verticalSize = verticalSize;
        this.verticalDrawable = verticalDrawable;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spans = spanCount(parent);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spans;
        // Each cell gives up the same share of the gaps, so the columns stay equal in width.
        int left = column * horizontalSize / spans;
        int right = horizontalSize - (column + 1) * horizontalSize / spans;
        int top = position >= spans ? verticalSize : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (horizontalDrawable != null) {
                horizontalDrawable.setBounds(child.getRight(), child.getTop(),
                        child.getRight() + horizontalSize, child.getBottom());
                horizontalDrawable.draw(c);
            }
            if (verticalDrawable != null) {
                verticalDrawable.setBounds(child.getLeft(), child.getTop() - verticalSize,
                        child.getRight(), child.getTop());
                verticalDrawable.draw(c);
            }
        }
    }
}
