package com.prisazo.commonbusiness.loadmore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the last visible item comes within visibleThreshold of the end, then waits
 * until the item count grows before it can fire again.
 */
public abstract class EndlessRScrollListener extends RecyclerView.OnScrollListener {
    // 默认预取阈值为20个item（网格布局乘以列数）
    private int visibleThreshold = 20;
    // 当前页面索引
    private int currentPage = 0;
    // 最新的总数
    private int previousTotalItemCount = 0;
    // 标记是否正在加载更多数据。
    private boolean loading = true;
    // 用于指定起始页面的索引。
    private int startingPageIndex = 0;

    private String logTag = "EndlessScrollListener";


    RecyclerView.LayoutManager layoutManager;

    public EndlessRScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The threshold scales with columns: 20 items on a 3-span grid become 60, so the margin
        // stays at about 20 rows.
        if (layoutManager instanceof GridLayoutManager) {
            visibleThreshold = visibleThreshold * ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            visibleThreshold = visibleThreshold * ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
    }

    /**
     * Seeds from the first element, so a -1 NO_POSITION never beats a real position: {-1, 5, 7}
     * gives 7, and an empty array gives 0.
     */
    public int findMax(int[] lastPositions) {
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = lastPositions[i];
            } else if (lastPositions[i] > max) {
                max = lastPositions[i];
            }
        }
        return max;
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    // We are given a few useful parameters to help us work out if we need to load some more data,
    // but first we check if we are waiting for the previous load to finish.
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // An unsupported layout manager leaves this at 0, so loading triggers only while the total
        // is below the threshold.
        int lastVisibleItemPosition = 0;
        // 总的item数量
        int totalItemCount = layoutManager.getItemCount();
        // 最后一条可见item的位置
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager)
                    .findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMax(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count is zero and the previous isn't, assume that the list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // 总数为0时回到初始状态
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // If it‘s still loading, we check to see if the dataset count has changed, if so we conclude it has finished loading and update the current page number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }


    public int getVisibleThreshold() {
        return visibleThreshold;
    }

    /**
     * Set the visible threshold for the pagination listener.
     * Default it's 20. You may set it higher.
     * This is the number of remaining items on the screen so only the last row, column etc.
     *
     * @param visibleThreshold
     */
    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount);


    public void resetState() {
        // Call when the data set is replaced; loading is set to true so the next non-empty count
        // counts as the first page.
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
