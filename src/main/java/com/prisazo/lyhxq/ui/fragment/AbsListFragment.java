/*
 * Abstract base for list screens built on a vlayout VirtualLayoutManager, where subclasses supply
 * section adapters that are combined into one BaseDelegateAdapter on the binding's recycler view.
 * initViews calls setupRecyclerView, which installs the layout manager, the combined adapter, a
 * scroll listener and the refresh listener. Near the list end, the scroll listener asks hasMore
 * and calls loadMore. Paging state lives in subclasses behind hasMore and loadMore, and
 * finishLoadMore, setNoMoreData and finishRefresh report results back to the refresh layout. Every
 * refresh-layout call is guarded because getRefreshLayout returns null while the binding is not
 * inflated.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.loadmore.LoadMoreCallback;
import com.prisazo.commonbusiness.loadmore.LoadMoreScrollListener;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentListBinding;
import com.prisazo.lyhxq.ui.adapter.delegate.DefaultDelegateAdapter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import refreshlistener.ListCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class AbsListFragment extends BaseFragment implements OnRefreshLoadMoreListener, LoadMoreCallback, ListCallback {
    private static final String TAG = "AbsListFragment";
    /**
     * Scroll listener attached by the last setupRecyclerView call, kept so the next setup can
     * detach it before adding a new one.
     */
    private LoadMoreScrollListener loadMoreListener;

    /**
     * Supplies the section adapters for the combined adapter; returning null leaves the recycler
     * view with a layout manager but no adapter or scroll listener.
     */
    protected abstract List<DelegateAdapter.Adapter> createDelegateAdapters();

    /**
     * Inflated by createView and null before that, which the null checks on the refresh layout
     * rely on.
     */
    protected FragmentListBinding binding;

    /**
     * Combined adapter assigned in setupRecyclerView; if a subclass sets it beforehand,
     * createAdapter reuses that instance.
     */
    protected BaseDelegateAdapter adapter;

    /**
     * Pull-up handler from the refresh layout: when the subclass reports more pages it plays only
     * the footer animation and calls loadMore, otherwise it marks the footer as having no more
     * data.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Log.i(TAG, "onLoadMore: ");
        if (hasMore()) {
            if (getRefreshLayout() != null) {
                getRefreshLayout().autoLoadMoreAnimationOnly();
            }
            loadMore();
        } else {
            if (getRefreshLayout() != null) {
                getRefreshLayout().setNoMoreData(true);
            }
        }
    }

    @Override
    protected View createView() {
        binding = FragmentListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * 创建适配器
     */
    protected BaseDelegateAdapter createAdapter(VirtualLayoutManager layoutManager) {
        // Keeps an adapter already assigned, otherwise builds the default one on the given layout
        // manager.
        return adapter == null ? new DefaultDelegateAdapter(layoutManager) : adapter;
    }

    /**
     * 获取RecyclerView
     */
    protected RecyclerView findRecyclerView() {
        // When the binding has not been inflated yet, falls back to building the view and looking
        // the list up by id.
        if (binding == null && createView() != null) {
            return createView().findViewById(R.id.recycler_view);
        }
        return binding.recyclerView;
    }

    protected RefreshLayout getRefreshLayout() {
        return binding == null ? null : binding.refreshLayout;
    }

    /**
     * 配置RecyclerView
     */
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // A new layout manager is made on every call, so the adapter and scroll listener built
        // below are bound to this instance.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter(layoutManager);
        List<DelegateAdapter.Adapter> delegateAdapters = createDelegateAdapters();
        if (delegateAdapters == null) {
            return; // 如果delegateAdapters为null，直接返回，不执行后续代码
        }
        adapter.setAdapters(delegateAdapters);
        recyclerView.setAdapter(adapter);

        // 添加加载更多监听器
        if (loadMoreListener != null) {
            // Removing the previous listener keeps repeated setups from stacking scroll listeners
            // that would each call loadMore.
            recyclerView.removeOnScrollListener(loadMoreListener);
        }
        // The callback mirrors onLoadMore: it starts the footer animation and returns true while
        // more data exists, or flags no more data and returns false.
        loadMoreListener = new LoadMoreScrollListener(layoutManager, new LoadMoreCallback() {
            @Override
            public boolean hasMore() {
                if (AbsListFragment.this.hasMore()) {
                    if (getRefreshLayout() != null) {
                        getRefreshLayout().autoLoadMoreAnimationOnly();
                    }
                    return true;
                } else {
                    if (getRefreshLayout() != null) {
                        getRefreshLayout().setNoMoreData(true);
                    }
                    return false;
                }

            }

            @Override
            public void loadMore() {
                AbsListFragment.this.loadMore();
            }
        });
        recyclerView.addOnScrollListener(loadMoreListener);

        if (getRefreshLayout() != null) {
            // Registers only the pull-down refresh handler on the refresh layout.
            getRefreshLayout().setOnRefreshListener(this::onRefresh);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Ends the footer's loading state and turns hasMore into the no-more-data flag, e.g. hasMore
     * false sets noMoreData true.
     */
    protected void finishLoadMore(boolean hasMore) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore();
        }
        setNoMoreData(!hasMore);
    }


    protected void setNoMoreData(boolean noMoreData) {
        LogUtil.debug(TAG, "noMoreData: " + noMoreData);
        if (getRefreshLayout() != null) {
            getRefreshLayout().setNoMoreData(noMoreData);
        }
    }

    public void finishRefresh() {
        LogUtil.debug(TAG, "refreshFinish: ");
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    /**
     * Clears the scroll listener's paging state; unlike the version in BaseListFragment, this
     * leaves the footer's no-more-data flag as it is.
     */
    protected void resetLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.resetState();
        }
    }

    /**
     * The base refresh reloads nothing: it closes the header straight away and marks the list as
     * having no more data.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtil.debug(TAG, "onRefresh: ");
        finishRefresh();
        setNoMoreData(true);
    }

    /**
     * Needs the binding to be inflated; GONE removes the pendant from layout instead of leaving
     * empty space.
     */
    public void setPendantVisible(boolean visible) {
        if (visible) {
            binding.pendantView.setVisibility(View.VISIBLE);
        } else {
            binding.pendantView.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the list once views are ready; BuyRecordFragment calls this again to rebuild the list
     * on a tab switch.
     */
    @Override
    protected void initViews() {
        setupRecyclerView(findRecyclerView());
    }

    /**
     * Hands the icon string straight to the pendant view; the binding must already be inflated.
     */
    public void setPendantIcon(String pendantIcon) {
        this.binding.pendantView.setPendantIcon(pendantIcon);
    }
}
