/*
 * Wraps an inner adapter and places header views before its items and footer views after them.
 * With H headers and N inner items, positions 0..H-1 are headers, H..H+N-1 are inner items and the
 * rest are footers. Inner positions are shifted down by H before delegating. Each header or footer
 * gets its own view type key, which onCreateViewHolder uses to find its view. On grids those rows
 * take the whole row through a span lookup, and on staggered grids through the full-span flag when
 * attached.
 */
package com.prisazo.commonbusiness.adapter.recycler.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.adapter.recycler.utitls.GridSpanUtils;

/**
 * 头部底部封装
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header keys start at 100000 and footer keys at 200000. An inner view type equal to one of
     * these keys would be created as that header or footer, because onCreateViewHolder checks the
     * key maps first.
     */
    private static final int HEADER_KEY_OFFSET = 100000;
    private static final int FOOTER_KEY_OFFSET = 200000;

    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    private RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders wrap a fixed view, so nothing is bound for them.
        if (
            !this.isHeaderPosition(position) &&
            !this.isFooterPosition(position)
        ) {
            // Example: with 2 headers, wrapper position 5 binds inner position 3.
            this.innerAdapter.onBindViewHolder(
                    holder,
                    position - this.getHeaderCount()
                );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        if (this.headerViews.get(viewType) != null) {
            return DRViewHolder.createViewHolder(this.headerViews.get(viewType));
        }
        if (this.footerViews.get(viewType) != null) {
            return DRViewHolder.createViewHolder(this.footerViews.get(viewType));
        }
        return this.innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        // Forwarded for every holder, header and footer holders included.
        this.innerAdapter.onViewAttachedToWindow(holder);

        int position = holder.getLayoutPosition();
        if (
            this.isHeaderPosition(position) ||
            this.isFooterPosition(position)
        ) {
            // Grid layouts get full width from the span lookup instead; this call only affects
            // staggered grids.
            GridSpanUtils.setFullSpan2(holder);
        }
    }

    private int getInnerItemCount() {
        return this.innerAdapter.getItemCount();
    }

    private boolean isFooterPosition(int position) {
        // Example: with 2 headers and 3 inner items, positions 5 and up are footers.
        return position >= this.getHeaderCount() + this.getInnerItemCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < this.getHeaderCount();
    }

    public void addFooterView(View view) {
        // Key is the current count plus the offset, so the first footer gets 200000 and the second
        // 200001.
        this.footerViews.put(
                this.footerViews.size() + HeaderAndFooterWrapper.FOOTER_KEY_OFFSET,
                view
            );
    }

    public void addHeaderView(View view) {
        this.headerViews.put(
                this.headerViews.size() + HeaderAndFooterWrapper.HEADER_KEY_OFFSET,
                view
            );
    }

    public int getFooterCount() {
        return this.footerViews.size();
    }

    public int getHeaderCount() {
        return this.headerViews.size();
    }

    @Override
    public int getItemCount() {
        return (
            this.getHeaderCount() +
            this.getFooterCount() +
            this.getInnerItemCount()
        );
    }

    @Override
    public int getItemViewType(int position) {
        SparseArrayCompat<View> array;
        if (this.isHeaderPosition(position)) {
            array = this.headerViews;
        } else if (this.isFooterPosition(position)) {
            array = this.footerViews;
            // Converts to an index among footers; with 2 headers and 3 inner items, position 6
            // becomes index 1, key 200001.
            position = position - this.getHeaderCount() - this.getInnerItemCount();
        } else {
            return this.innerAdapter.getItemViewType(
                    position - this.getHeaderCount()
                );
        }
        // SparseArrayCompat keeps keys sorted, and keys are added in increasing order, so the
        // index follows insertion order.
        return array.keyAt(position);
    }

    @Override
    public void onAttachedToRecyclerView(
        RecyclerView recyclerView
    ) {
        GridSpanUtils.attachSpanSizeLookup(
            this.innerAdapter,
            recyclerView,
            new GridSpanUtils.SpanSizeResolver() {
                @Override
                public int resolveSpanSize(
                    GridLayoutManager gridLayoutManager,
                    GridLayoutManager.SpanSizeLookup previous,
                    int position
                ) {
                    int viewType = HeaderAndFooterWrapper.this.getItemViewType(
                        position
                    );
                    // A view type is full width only when it is one of the header or footer keys.
                    boolean isFullSpan =
                        HeaderAndFooterWrapper.this.headerViews.get(viewType) !=
                        null ||
                        HeaderAndFooterWrapper.this.footerViews.get(viewType) !=
                        null;
                    // Inner rows ask the previous lookup with the inner position (wrapper position
                    // minus header count), or take 1 span when there is none.
                    return isFullSpan ? gridLayoutManager.getSpanCount() :
                        previous != null ?
                            previous.getSpanSize(
                                position - HeaderAndFooterWrapper.this.getHeaderCount()
                            ) :
                            1;
                }
            }
        );
    }
}
