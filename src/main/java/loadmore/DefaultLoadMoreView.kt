package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.ViewInflater

class DefaultLoadMoreView : LoadMoreView() {
    /**
     * Every id looked up below must exist in the layout inflated by inflateLoadMoreView.
     */
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_loading_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_fail_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_end_view)
    }

    override fun getLoadCompleteView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_complete_view)
    }

    override fun inflateLoadMoreView(parent: ViewGroup): View {
        // This layout must contain all four state view ids used above.
        return ViewInflater.inflate(parent, R.layout.brvah_quick_view_load_more)
    }
}
