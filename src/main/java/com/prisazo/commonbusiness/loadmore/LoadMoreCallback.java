/*
 * Contract for loading the next page of data and for reporting whether more exists.
 */
package com.prisazo.commonbusiness.loadmore;

public interface LoadMoreCallback {

    /**
     * 加载更多数据
     */
    void loadMore();

    /**
     * 检测是否还有更多数据
     */
    boolean hasMore();
}
