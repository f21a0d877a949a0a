/*
 * Load-more contract with an extra hook for showing the footer once everything is loaded.
 */
package com.prisazo.commonbusiness.loadmore;

public interface LoadMoreFooterCallback extends LoadMoreCallback {

    /**
     * 显示已加载完成的footer view
     */
    void showLoadMoreFooter();
}
