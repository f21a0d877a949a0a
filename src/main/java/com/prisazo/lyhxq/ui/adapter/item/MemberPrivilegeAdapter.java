/*
 * Shows a fixed grid of eight membership perks, each a name and an icon, inside one titled
 * section. loadPrivileges builds the list and passes it to setData. bindRecycler sets the section
 * title and bindItem fills each cell. The grid is vertical with 4 or 6 columns, and paging is off
 * because hasMore returns false.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.ServiceBean;

import java.util.ArrayList;

public class MemberPrivilegeAdapter extends BaseListAdapter<ServiceBean> {


    @Override
    protected void bindRecycler(DRViewHolder viewHolder, int position) {
        super.bindRecycler(viewHolder, position);
        // The title view is null-checked, so a section layout without text_view_title is still
        // bound, just without a title.
        TextView view1 = viewHolder.getView(R.id.text_view_title);
        if (view1 != null) {
            view1.setText("会员特权");
        }
    }

    @Override
    protected void bindItem(DRViewHolder drViewHolder, ServiceBean serviceBean, int position) {
        TextView view1 = drViewHolder.getView(R.id.text_view_name);
        view1.setText(serviceBean.getName());
        AppCompatImageView imageView = drViewHolder.getView(R.id.image_view);
        // In this adapter the bean's id holds a drawable resource id (see loadPrivileges), so it
        // goes straight to setImageResource.
        imageView.setImageResource(serviceBean.getId());
    }

    @Override
    protected int getSpanCount() {
        // OrientationUtil picks 4 or 6 columns from the activity's orientation. With eight perks
        // that gives two rows either way: 4+4 or 6+2.
        return OrientationUtil.chooseByOrientation(4, 6, getActivity());
    }

    @Override
    protected int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    /**
     * The perk list is fixed and complete after loadPrivileges, so there is nothing further to
     * load.
     */
    @Override
    public void loadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_member_privilege;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_layout_privilege;
    }

    @Override
    protected RecyclerView getRecyclerView(DRViewHolder viewHolder) {
        return viewHolder.getView(R.id.recycler_view);
    }

    public void loadPrivileges() {
        // Insertion order is display order. Each bean pairs a label with the drawable used as its
        // icon in bindItem.
        ArrayList<ServiceBean> item = new ArrayList<>();
        item.add(new ServiceBean("TV端看戏", R.drawable.ic_vector_member_7));
        item.add(new ServiceBean("会员福利", R.drawable.ic_vector_member_8));
        item.add(new ServiceBean("免除广告", R.drawable.ic_vector_member_1));
        item.add(new ServiceBean("视频下载", R.drawable.ic_vector_member_3));
        item.add(new ServiceBean("专属客服", R.drawable.ic_vector_member_4));
        item.add(new ServiceBean("海量资源", R.drawable.ic_vector_member_2));
        item.add(new ServiceBean("戏曲教学", R.drawable.ic_vector_member_5));
        item.add(new ServiceBean("尊贵标识", R.drawable.ic_vector_member_6));
        setData(item);
    }
}
