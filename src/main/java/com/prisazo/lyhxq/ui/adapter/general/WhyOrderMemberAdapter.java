/*
 * Shows a fixed list of four entries, each a string resource paired with the same image. hasMore
 * is false and loadMore does nothing, so the list never grows past these four. BaseListAdapter
 * gets the outer layout, the item layout and the inner RecyclerView from the overrides, and
 * bindItem fills each inner row. It appears in the vlayout page as a single block through
 * SingleLayoutHelper.
 */
package com.prisazo.lyhxq.ui.adapter.general;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.ServiceBean;
import com.prisazo.lyhxq.ui.adapter.item.BaseListAdapter;

public class WhyOrderMemberAdapter extends BaseListAdapter<ServiceBean> {

    private static final String TAG = "WhyOrderMemberAdapter";

    public WhyOrderMemberAdapter() {
        addServices();
    }

    private void addServices() {
        // The strings are read from the application context once, in the constructor, so later
        // locale changes do not update them.
        Resources resources = BaseApp.getAppContext().getResources();
        getData().add(new ServiceBean(resources.getString(R.string.why_order_1), R.mipmap.img_tv));
        getData().add(new ServiceBean(resources.getString(R.string.why_order_2), R.mipmap.img_tv));
        getData().add(new ServiceBean(resources.getString(R.string.why_order_3), R.mipmap.img_tv));
        getData().add(new ServiceBean(resources.getString(R.string.why_order_4), R.mipmap.img_tv));
    }

    @Override
    protected void bindItem(DRViewHolder holder, ServiceBean item, int position) {
        // ServiceBean's id field carries the drawable resource shown in the row.
        holder.setImageResource(R.id.image_view, item.getId());
        holder.setText(R.id.text_view, item.getName());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_why_order_member;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_layout_why_order_member;
    }

    @Override
    protected RecyclerView getRecyclerView(DRViewHolder holder) {
        return holder.getView(R.id.recycler_view);
    }

    @Override
    protected int getOrientation() {
        return 1;
    }
}
