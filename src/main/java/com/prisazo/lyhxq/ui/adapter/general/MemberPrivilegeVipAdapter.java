/*
 * Renders a member privilege comparison as one vlayout row that holds two nested vertical lists:
 * VIP privileges on the left and normal-member privileges on the right. Each bind builds both
 * lists again from string resources and gives each a new inner adapter and layout manager. A flag
 * passed along lets bindServiceItem colour VIP and normal entries differently. Labels come from
 * the application context's resources, and every entry uses the same icon.
 */
package com.prisazo.lyhxq.ui.adapter.general;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.MultiItemTypeAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class MemberPrivilegeVipAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private static final String TAG = "MemberPrivilegeVipAdapter";

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_privilege_normal, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        //VIP
        RecyclerView vip1RecyclerView = (RecyclerView) holder.getView(R.id.recycler_view_left);
        // Nine VIP entries, in the order of the member_privilege_vip_1 to _9 resources.
        ArrayList<ServiceBean> vip1Services = getVipServices();
        setupServiceList(vip1RecyclerView, vip1Services,true);

        //NORMAL
        RecyclerView normalRecyclerView = (RecyclerView) holder.getView(R.id.recycler_view_right);
        // Four normal entries, in the order of member_privilege_normal_1 to _4.
        ArrayList<ServiceBean> services = getNormalServices();
        setupServiceList(normalRecyclerView,services,false);
    }
    private ArrayList<ServiceBean> getVipServices(){
        ArrayList<ServiceBean> services = new ArrayList<>();
        // Labels are read through the application context, so building the list needs no view or
        // activity.
        Resources resources = BaseApp.getAppContext().getResources();
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_1), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_2), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_3), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_4), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_5), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_6), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_7), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_8), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_vip_9), R.mipmap.img_tv));
        return services;
    }
    private ArrayList<ServiceBean> getNormalServices(){
        ArrayList<ServiceBean> services = new ArrayList<>();
        Resources resources = BaseApp.getAppContext().getResources();
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_normal_1), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_normal_2), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_normal_3), R.mipmap.img_tv));
        services.add(new ServiceBean(resources.getString(R.string.member_privilege_normal_4), R.mipmap.img_tv));
        return services;
    }
    public void setupServiceList(RecyclerView mRecyclerView,ArrayList<ServiceBean> services,boolean playVip){
        // A layout without the requested list view is skipped instead of failing.
        if(mRecyclerView!=null){
             Context context = mRecyclerView.getContext();
            // The inner adapter captures playVip, so each of the two lists keeps its own colour
            // choice.
            MultiItemTypeAdapter<ServiceBean,DRViewHolder> adapter = new GeneralAdapter<ServiceBean,DRViewHolder> (context,R.layout.item_layout_privilege_vip) {
                @Override
                public int getItemCount() {
                    return super.getItemCount();
                }

                @Override
                public void convert(DRViewHolder holder, ServiceBean serviceVo, int position, List<Object> payloads) {
                    bindServiceItem(holder,serviceVo,position,playVip);
                }
            };
            // A one-column GridLayoutManager lays items out like a plain vertical list.
            LinearLayoutManager layoutManager = new GridLayoutManager(context,1);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);
            // The services are handed over only after the adapter is attached to the list view.
            adapter.setData(services);
        }
    }

    protected void bindServiceItem(DRViewHolder holder, ServiceBean serviceVo, int position,boolean playVip) {
        // ServiceBean's id is used as the icon's drawable resource.
        holder.setImageResource(R.id.image_view, serviceVo.getId());
        holder.setText(R.id.text_view, serviceVo.getName());
        TextView textView = holder.getView(R.id.text_view);
        // VIP entries get color_fff68508 and normal entries get color_ff959595. The colour is set
        // on every bind so that a recycled cell always shows its own list's colour.
        if(playVip){
            textView.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_fff68508));
        }else{
            textView.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_ff959595));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper, together with a count of 1, makes this section a single row.
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
