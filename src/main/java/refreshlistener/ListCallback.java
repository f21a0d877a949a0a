package refreshlistener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A list screen driven by its refresh layout: pull to refresh and load more.
 */
public interface ListCallback extends OnRefreshLoadMoreListener {
}
