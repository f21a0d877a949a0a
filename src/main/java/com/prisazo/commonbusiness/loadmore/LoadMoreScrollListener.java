/*
 * Connects the endless scroll listener to a LoadMoreCallback: when the list nears its end, it
 * loads more if available or shows the end footer.
 */
package com.prisazo.commonbusiness.loadmore;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends EndlessRScrollListener {

    private static final String TAG = "LoadMoreScrollListener";

    private LoadMoreCallback loadMoreCallback;

    public LoadMoreScrollListener(RecyclerView.LayoutManager layoutManager, LoadMoreCallback loadMoreCallback) {
        super(layoutManager);
        this.loadMoreCallback = loadMoreCallback;
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // With no callback the trigger is ignored, but the base class still marks itself loading.
        if (loadMoreCallback == null) {
            return;
        }
        if (loadMoreCallback.hasMore()) {
            loadMoreCallback.loadMore();
        } else {
            // The base class stays in loading state after this call until the item count grows or
            // resetState runs, so the footer is requested once per such cycle.
            if (loadMoreCallback instanceof LoadMoreFooterCallback) {
                ((LoadMoreFooterCallback) loadMoreCallback).showLoadMoreFooter();
            }
        }
    }


}
