/*
 * Shows a block of service shortcuts on top of BaseListAdapter. setupRecycler fills the inner
 * adapter with three built-in services, bindRecycler styles the outer row and sets its title, and
 * bindItem binds each service cell. Clicks are routed by comparing a cell's displayed name with
 * the three labels stored by buildServices, so those labels must be set before a click is handled.
 * Each bind of a cell, and each click, is also reported to the statistics service.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.ServiceBean;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ElementVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.ArrayList;

public class TheatergoingHelperAdapter extends BaseListAdapter<ServiceBean> {

    /**
     * Created on the first click from that cell's context, then reused for every later click.
     */
    private OpenActivityUtil helper;
    private String goldLabel;
    private String collectionLabel;
    private String downloadLabel;

    /**
     * Also stores the three labels in the fields that onServiceClick compares against. The
     * collection label comes from string resources; the other two are fixed strings.
     */
    private ArrayList<ServiceBean> buildServices(Context context) {
        ArrayList<ServiceBean> result = new ArrayList<>();
        collectionLabel =  context.getString(R.string.mine_collection);
        downloadLabel = "我的下载";
        goldLabel = "我的金币";
        result.add(new ServiceBean(collectionLabel, R.drawable.ic_mine_collect));
        result.add(new ServiceBean(downloadLabel, R.drawable.ic_mine_download));
        result.add(new ServiceBean(goldLabel, R.drawable.ic_mine_gold));
        return result;
    }

    @Override
    protected void setupRecycler(RecyclerView recyclerView) {
        super.setupRecycler(recyclerView);
        // If the base class has not created the inner adapter, no services are set.
        if (getAdapter() != null) {
            getAdapter().setData(buildServices(recyclerView.getContext()));
        }
    }

    @Override
    protected void bindRecycler(DRViewHolder holder, int position) {
        super.bindRecycler(holder, position);
        Context context = holder.itemView.getContext();
        // Gives the outer row the color_ffffffff background and sets its fixed title text.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffffff));
        holder.setText(R.id.text_view_title, "看戏助手");

    }

    @Override
    protected void bindItem(DRViewHolder holder, ServiceBean item, int position) {
        ImageView imageViewIcon = (ImageView) holder.getView(R.id.image_view_icon);
        String eleName =  item.getName();

        // When a service carries an ElementVo, the element's name replaces the item name and the
        // element's image is loaded into the icon.
        final ElementVo elementVo = item.getElementVo();
        if (elementVo != null) {
            eleName = elementVo.getEleName();
            ImageLoader.loadImage(elementVo.getImageVA(), imageViewIcon);
        }

        holder.setText(R.id.text_view, eleName);
        // A non-zero drawable id is also loaded into the same icon, after any element image
        // request.
        if (item.getId() != 0) {
            ImageLoader.loadResourceImageScaled(item.getId(), imageViewIcon, null);
        }
        // The resolved name is captured for the click handler and the statistics value, so an
        // element's name, not the item label, is what gets matched and reported.
        final String name =  eleName;
        holder.itemView.setOnClickListener((v) -> {
            onServiceClick(name, holder, elementVo, v);
        });
        // Reports on every bind, so rebinding the same cell reports again.
        StatisticsReport.getInstance().reportByCodeAndType("MyPage_Assistant", name, null);
    }

    @Override
    protected int getOrientation() {
        return 1;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_layout_service;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_mine_service;
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }

    @Override
    public int getItemCount() {
        // The whole helper section is one outer item; the individual services live in the inner
        // recycler.
        return 1;
    }

    @Override public int getItemViewType(int position) {

        return 3000;
    }

    /**
     * An empty name returns at once, with no tracking. The three labels are checked first, e.g. a
     * name equal to downloadLabel opens the download list. Any other name opens its element when
     * logged in, or the login screen when not. With no element nothing opens, but the click is
     * still tracked and reported.
     */
    private void onServiceClick(String name, DRViewHolder holder, ElementVo elementVo, View view) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        if (helper == null) {
            helper = new OpenActivityUtil(holder.itemView.getContext());
        }

        if (name.equals(collectionLabel)) {
            helper.openCollect();
        } else if (name.equals(downloadLabel)) {
            helper.openDownloadList();
        } else if (name.equals(goldLabel)) {
            helper.openGoldCoinTask();
        } else {
            if (elementVo != null) {
                boolean isLogin = AppManager.getInstance().getClient().isLoggedIn();
                if (isLogin) {
                    helper.openElement(elementVo);
                } else {
                    helper.openLogin(false, false);
                }
            }

        }
        AnalyticsTracker.getInstance().trackEvent("mineService", "name", name);

        StatisticsReport.getInstance().reportByCodeAndType("MyPage_Assistant", name,null);
    }

    @Override
    public boolean hasMore() {
        // The set of services is fixed, so paging is off and loadMore does nothing.
        return false;
    }

    @Override
    public void loadMore() {

    }
}
