/*
 * Switches a coupon-conversion screen between an empty-state view and a coupon list. It records
 * the sub-adapters given to setAdapters and finds the first EmptyAdapter and the first
 * ConvertListAdapter by type. setData then feeds both of them from one coupon list. The click
 * listener and the data only reach the list when those sub-adapters are present.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.ConvertListAdapter;
import com.prisazo.lyhxq.ui.adapter.item.EmptyAdapter;
import com.dr.iptv.msg.vo.CouponVo;

import java.util.List;

public class ConvertMemberDelegateAdapter extends BaseDelegateAdapter {
    @Nullable private List<Adapter> adapters;

    public ConvertMemberDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Returns the first EmptyAdapter in list order, or null when none is present.
     */
    private EmptyAdapter getEmptyAdapter() {
        for (Adapter adapter :
                adapters) {
            if (adapter instanceof EmptyAdapter) {
                return (EmptyAdapter) adapter;
            }
        }
        return null;
    }

    /**
     * The same first-match search, for the list sub-adapter.
     */
    private ConvertListAdapter getConvertListAdapter() {
        for (Adapter adapter : adapters) {
            if (adapter instanceof ConvertListAdapter) {
                return (ConvertListAdapter) adapter;
            }
        }
        return null;
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        this.adapters = adapters;
        super.setAdapters(adapters);
    }

    public void setOnConvertListener(ConvertListAdapter.OnItemClickListener listener) {
        ConvertListAdapter adapter = getConvertListAdapter();
        if (adapter != null) {
            adapter.setClickListener(listener);
        }
    }

    public void setData(List<CouponVo> data) {
        // Nothing is set before setAdapters has run, since both lookups walk this list.
        if(adapters==null){
            return;
        }
        // A null list and a zero-length list both count as empty. For example, null gives true and
        // a list of 3 coupons gives false.
        boolean isEmpty = data == null || data.size() == 0;
        EmptyAdapter adapter = getEmptyAdapter();
        if(adapter!=null){
            // The empty view gets the flag plus an icon and a message string. The list adapter
            // below still receives the raw data, null included.
            adapter.setEmptyState(isEmpty,R.drawable.ic_vector_collect_empty,BaseApp.getAppContext().getString(R.string.not_convert_data));
        }
        ConvertListAdapter listAdapter = getConvertListAdapter();
        if(listAdapter!=null){
            listAdapter.setData(data);
        }
    }
}
