/*
 * Serves a playlist detail screen. setListInfo passes the list header to the top adapter, and
 * setResData pages audio resources into the item adapter, replacing on the first page and
 * appending afterwards.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAudioResVoAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MenuDetailTopAdapter;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import java.util.List;

public class MenuDetailDelegateAdapter extends BaseDelegateAdapter {
    private static final String TAG = "MenuDetailDelegateAdapter";

    public MenuDetailDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public void setResData(PageBean<ResVo> data) {
        // A null page is ignored, leaving the current items in place.
        if (data == null) {
            return;
        }
        ItemAudioResVoAdapter adapter =
                findAdapterAt(ItemAudioResVoAdapter.class, 0);
        if (adapter != null) {
            List<ResVo> list = data.getDataList();
            // isFirst decides between replacing and appending, so pages must arrive in order with
            // the first one flagged.
            if (data.isFirst()) adapter.setData(list);
            else adapter.addData(list);
        }
    }

    public void setListInfo(ListVo list) {
        MenuDetailTopAdapter topAdapter = findAdapterAt(MenuDetailTopAdapter.class, 0);
        if (topAdapter != null) {
            topAdapter.setMenu(list);
        }
    }
}
