package loadmore

/**
 * Each state shows one of the views DefaultLoadMoreView looks up.
 */
enum class LoadMoreStatus {
    /**
     * 加载完毕，进行下一页加载时显示
     */
    Complete,

    /**
     * 加载中
     */
    Loading,

    /**
     * 加载失败，显示加载失败布局 ， 可以点击，加载下一页。
     */
    Fail,

    /**
     * 没有更多数据，加载结束的状态
     */
    End
}
