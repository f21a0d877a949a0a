/*
 * Gives every RecyclerView item the same fixed margins, taken in dp and stored in pixels. It also
 * offers helpers that test an item's adapter position.
 */
package com.prisazo.lyhxq.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class ItemDecorationDR extends RecyclerView.ItemDecoration {

    /**
     * Offsets in pixels; all of them stay 0 with the no-argument constructor.
     */
    protected int bottom;
    protected int left;
    protected int right;
    protected int spanCount;
    protected int top;

    public ItemDecorationDR() {
    }

    /**
     * Arguments are in dp; on a screen with density 2.0, a left value of 8 becomes 16 px.
     */
    public ItemDecorationDR(int left, int right, int top, int bottom) {
        this.left = ConvertUtils.dp2px((float) left);
        this.right = ConvertUtils.dp2px((float) right);
        this.top = ConvertUtils.dp2px((float) top);
        this.bottom = ConvertUtils.dp2px((float) bottom);
    }

    /**
     * Applies the four stored offsets to every item alike, whatever its position.
     */
    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        rect.left = this.left;
        rect.bottom = this.bottom;
        rect.right = this.right;
        rect.top = this.top;
    }

    /**
     * Compares the view's adapter position with itemCount - 1; with 10 items only position 9
     * matches.
     */
    public boolean isLastChild(RecyclerView recyclerView, View view) {
        return recyclerView.getChildAdapterPosition(view) == recyclerView.getAdapter().getItemCount() - 1;
    }

    public boolean isFirstChild(RecyclerView recyclerView, View view) {
        return recyclerView.getChildAdapterPosition(view) == 0;
    }

    /**
     * Position 4 gives true and 3 gives false; a view with no adapter position (-1) gives -1 % 2,
     * which is -1 in Java, so false.
     */
    public boolean isEvenChild(RecyclerView recyclerView, View view) {
        return recyclerView.getChildAdapterPosition(view) % 2 == 0;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
