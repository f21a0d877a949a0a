/*
 * Placeholder adapter for special items: it gives layout id 0, binds nothing, and findById always
 * returns null.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.dr.iptv.msg.vo.SpecialVo;

public class ItemSubjectAdapter extends BaseItemAdapter<SpecialVo> {
    @Override
    protected int getLayoutId(int position) {
        return 0;
    }

    @Override
    public void bindItem(DRViewHolder holder, int position) {

    }

    @Override
    public SpecialVo findById(String id) {
        return null;
    }
}
