/*
 * Generic base for paged lists on a vertical LinearLayoutManager, with pull-to-refresh from the
 * binding's refresh layout. onViewCreated runs a fixed order: readArguments, then initViews, then
 * onAfterViewInit, then loadData. initViews sets up the layout manager, the subclass adapter, the
 * load-more scroll listener and the refresh listener, and then calls the onInitViews hook.
 * Subclasses supply hasMore, loadMoreData, createAdapter and loadData. Near the list end the
 * scroll listener asks hasMore and calls loadMore, which starts the footer animation and delegates
 * to loadMoreData. onDestroyView detaches the listener and nulls the binding, views and adapter.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.loadmore.LoadMoreCallback;
import com.prisazo.commonbusiness.loadmore.LoadMoreScrollListener;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.databinding.FragmentDynamicBinding;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class BaseListFragment<T, VH extends BaseRecyclerViewAdapter.BaseViewHolder> extends Fragment implements OnRefreshListener, LoadMoreCallback {
    private static final String TAG = "BaseListFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView; initViews copies the view fields below
     * from it.
     */
    protected FragmentDynamicBinding binding;
    protected BaseRecyclerViewAdapter<T, VH> adapter;
    protected RecyclerView recyclerView;
    protected RefreshLayout refreshLayout;
    /**
     * Shared with the scroll listener, which must be built on the same instance the recycler view
     * uses.
     */
    private LinearLayoutManager layoutManager;
    private LoadMoreScrollListener loadMoreListener;

    @Override
    public abstract boolean hasMore();

    /**
     * Performs the next-page request; loadMore calls it only after hasMore has returned true.
     */
    public abstract void loadMoreData();

    /**
     * 创建适配器
     */
    protected abstract BaseRecyclerViewAdapter<T, VH> createAdapter();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    protected void showToast(String msg) {
        // Null or empty messages are skipped instead of showing a blank toast.
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
    }

    // 创建布局管理器
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    // 添加加载更多监听器
    private void addLoadMoreListener() {
        // Removing the old listener first stops a second call from attaching two listeners that
        // would each request a page.
        if (loadMoreListener != null) {
            recyclerView.removeOnScrollListener(loadMoreListener);
        }
        // The callback shows the footer animation and returns true while more data exists;
        // otherwise it flags no more data and returns false.
        loadMoreListener = new LoadMoreScrollListener(layoutManager, new LoadMoreCallback() {
            @Override
            public boolean hasMore() {
                if (BaseListFragment.this.hasMore()) {
                    if (refreshLayout != null) {
                        refreshLayout.autoLoadMoreAnimationOnly();
                    }
                    return true;
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.setNoMoreData(true);
                    }
                    return false;
                }

            }

            @Override
            public void loadMore() {
                // loadMore checks hasMore again, so a page is requested only if more data is still
                // reported.
                BaseListFragment.this.loadMore();
            }

        });
        recyclerView.addOnScrollListener(loadMoreListener);
    }

    // 初始化视图
    private void initViews() {
        // Must run after onCreateView has set the binding, and the subclass hooks called later in
        // this method can rely on these fields.
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        // A null adapter is allowed and leaves the list without one, but load more and refresh are
        // still wired.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        // Needs layoutManager to be assigned above, because the scroll listener is built around
        // it.
        initLoadMore();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // Runs last, so overrides already see the adapter and the refresh layout in place.
        onInitViews();
    }

    protected void initLoadMore() {
        addLoadMoreListener();
    }

    protected void onInitViews() {
    }

    protected void onDataLoaded() {

    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected RefreshLayout getRefreshLayoutView() {
        return refreshLayout;
    }

    protected BaseRecyclerViewAdapter<T, VH> getAdapter() {
       return adapter;
    }

    protected LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }


    /**
     * E.g. finishLoadMore(true) ends the spinner and clears the no-more-data flag, while false
     * ends it and sets the flag.
     */
    protected void finishLoadMore(boolean hasMore) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        setNoMoreData(!hasMore);
    }


    protected void setNoMoreData(boolean noMoreData) {
        LogUtil.debug(TAG, "noMoreData: " + noMoreData);
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(noMoreData);
        }
    }


    public void finishRefresh() {
        LogUtil.debug(TAG, "refreshFinish: ");
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Also clears the footer's no-more-data flag, so load more can fire again after a reset.
     */
    protected void resetLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.resetState();
        }
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * The base refresh closes the header without reloading; subclasses call super and then request
     * their first page again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtil.debug(TAG, "onRefresh: ");
        finishRefresh();
        // Set to true and then immediately cleared by resetLoadMore, so after a refresh the
        // no-more-data flag ends up false.
        setNoMoreData(true);
        resetLoadMore();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDynamicBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    protected void onEmpty() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the scroll listener before the view references are dropped.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(loadMoreListener);
        }
        binding = null;
        recyclerView = null;
        refreshLayout = null;
        adapter = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: arguments are read before createAdapter may use them, and loadData
        // runs last so the adapter exists when results arrive.
        readArguments();
        initViews();
        onAfterViewInit();
        loadData();
    }

    protected void readArguments() {

    }

    protected void onAfterViewInit() {

    }

    /**
     * Entry point for the scroll listener; it re-checks hasMore, so a stale trigger only sets the
     * no-more-data flag.
     */
    @Override
    public void loadMore() {
        LogUtil.debug(TAG, "onLoadMore: ");
        if (hasMore()) {
            if (refreshLayout != null) {
                refreshLayout.autoLoadMoreAnimationOnly();
            }
            loadMoreData();
        } else {
            if (refreshLayout != null) {
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
}
