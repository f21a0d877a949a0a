/*
 * Makes RecyclerView rows span the full width. For a GridLayoutManager it installs a span lookup
 * that passes each position to a SpanSizeResolver, together with the lookup that was there before.
 * For a StaggeredGridLayoutManager it sets the full-span flag on one holder's layout params.
 */
package com.prisazo.commonbusiness.adapter.recycler.utitls;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpanUtils {

    public static void attachSpanSizeLookup(
        final RecyclerView.Adapter adapter,
        final RecyclerView recyclerView,
        final SpanSizeResolver resolver
    ) {
        // The wrapped adapter is attached first, so any lookup it installs is already in place and
        // is captured below as the previous lookup.
        adapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager =
            recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager =
                (GridLayoutManager) layoutManager;
            // Read before it is replaced; the resolver receives it as previous and can fall back
            // to it.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return resolver.resolveSpanSize(
                        gridLayoutManager,
                        originalLookup,
                        position
                    );
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * 避免没有使用对应的StaggeredGridLayoutManager引起崩溃
     */
    public static void setFullSpan2(RecyclerView.ViewHolder viewHolder) {
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p =
                (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Returns the span count for one adapter position; previous is the lookup that was active when
     * attachSpanSizeLookup ran.
     */
    public interface SpanSizeResolver {
        int resolveSpanSize(
            GridLayoutManager gridLayoutManager,
            GridLayoutManager.SpanSizeLookup previous,
            int position
        );
    }
}
