/*
 * Lists the elements held by the ElementListManager singleton in one adapter and opens the chosen
 * element on click. The list is filled once, right after view setup, from that in-memory source,
 * with no paging. Later changes in the manager show only when loadData runs again.
 */
package com.prisazo.lyhxq.ui.fragment.item;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ElementListManager;
import com.prisazo.lyhxq.ui.adapter.item.ItemElementAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ElementVo;

import java.util.ArrayList;
import java.util.List;

public class ElementListFragment extends AbsListFragment {

    public static final String TAG = "ElementListFragment";

    /**
     * Kept from createDelegateAdapters because loadData writes into it, so createDelegateAdapters
     * must run before loadData.
     */
    private ItemElementAdapter elementAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        loadData();
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        ItemElementAdapter adapter = new ItemElementAdapter(
                R.layout.layout_main_item_123_70_h,
                1,
                this::onElementClick);
        elementAdapter = adapter;
        adapters.add(adapter);
        return adapters;
    }

    @Override
    protected void loadData() {
        // Replaces the adapter's data with the manager's current list on every call; nothing is
        // appended.
        elementAdapter.setData(ElementListManager.getInstance().getElements());
    }

    @Override
    public boolean hasMore() {
        // No paging: the whole list comes from the manager in one go.
        return false;
    }

    @Override
    public void loadMore() {

    }

    private void onElementClick(Object sender, ElementVo elementVo, int position) {
        // A new helper bound to the current activity is created for each click and used to open
        // that element.
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
        openActivityUtil.openElement(elementVo);
    }
}
