/*
 * Shows a single list section built from one IntegralTopAdapter on top of the list base class.
 * Loading only asks the inherited adapter to redraw, and paging is switched off, so the content is
 * whatever that adapter supplies itself.
 */
package com.prisazo.lyhxq.ui.fragment.integral;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.IntegralTopAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class IntegralFragment extends AbsListFragment {

    @Override
    protected void initViews() {
        super.initViews();
        // The first load is triggered here, once, after the base setup has run, instead of waiting
        // for a refresh.
        loadData();
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new IntegralTopAdapter());
        return adapters;
    }

    @Override
    protected void loadData() {
        // No data is fetched; this only makes the inherited adapter rebind what its delegate
        // already holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasMore() {
        // Always false, so the base list never asks for another page and the empty loadMore below
        // is never needed.
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected RecyclerView findRecyclerView() {
        return super.findRecyclerView();
    }

    @Override
    protected RefreshLayout getRefreshLayout() {
        return super.getRefreshLayout();
    }
}
