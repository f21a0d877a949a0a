/*
 * Shows the watch-history section as one adapter item built on BaseListAdapter. The section is
 * hidden and counts zero items when the client is not logged in, when showSection is false or when
 * the list is empty, and getItemCount and bindRecycler apply the same rule through isHidden. When
 * visible, bindRecycler delegates to the base binding and sets the section title and a more button
 * that opens the history screen. bindItem fills each album's name and image, reports it under
 * sourceId, and opens the album's video on click.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.AlbumVo;
import com.cyralin.libpm.manager.StatisticsReport;

public class HistoryAdapter2 extends BaseListAdapter<AlbumVo> {
    public static boolean enabled = true;
    /**
     * Passed to every collect and exposure report; it stays null until setSourceId is called.
     */
    private String sourceId;
    /**
     * Returned for every position, so the whole section uses the view type given at construction.
     */
    private int viewType;
    private boolean showSection;

    public HistoryAdapter2(int viewType, boolean showSection) {
        this.viewType = viewType;
        this.showSection = showSection;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_layout_111_63;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_layout_list_history;
    }

    @Override
    protected void bindRecycler(DRViewHolder holder, int position) {
        Context mContext = holder.itemView.getContext();
        View root = holder.getView(R.id.ll_root);
        // Uses the same rule as getItemCount, so the views are hidden even if a bind arrives while
        // the section counts as hidden.
        boolean isHide = isHidden();
        LogUtil.info(tag, "onBindData:position= " + position + " isHide= " + isHide);
        int visibility = isHide ? View.GONE : View.VISIBLE;
        if (root != null) root.setVisibility(visibility);
        holder.getView(R.id.include).setVisibility(visibility);
        ViewGroup headerGroup = (ViewGroup) holder.itemView;
        if (headerGroup != null) headerGroup.setVisibility(visibility);
        // Returns before the base binding, so no album items are bound while hidden.
        if (isHide) return;
        super.bindRecycler(holder, position);

        holder.setText(R.id.text_view_title, mContext.getString(R.string.mine_history));
        holder.getView(R.id.text_view_more).setOnClickListener(v -> onMoreClick(mContext, v));
    }

    @Override
    protected void bindItem(DRViewHolder holder, AlbumVo data, int position) {
        TextView textViewName = holder.getView(R.id.text_view_name);
        if (textViewName != null) {
            textViewName.setText(data.getName());
        }
        ImageView imageView = holder.getView(R.id.image_view);
        CommonUtils.loadImageSafe(data.getImg(), imageView, null, 0);
        // Runs on every item bind, so rebinding the same album reports it again.
        StatisticsReport.getInstance().reportCollect(sourceId, StatisticsReport.getInstance().createReport(data.getCode(),data.getName(),data.artistCode,data.artistName));
        holder.itemView.setOnClickListener(v -> onAlbumClick(data, holder, v));
    }

    private void onAlbumClick(AlbumVo data, DRViewHolder holder, View v) {
        // Describes the album as resource type 1 of type "album" keyed by its code, then opens it
        // with -1 as the second argument.
        ResTypeBean resTypeBean = new ResTypeBean();
        resTypeBean.setResType(1);
        resTypeBean.setType("album");
        resTypeBean.setValue(data.getCode());
        StatisticsReport.getInstance().reportExposure(sourceId, null, null, StatisticsReport.getInstance().createReport(data.getCode(),data.getName(),data.artistCode,data.artistName));
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(holder.itemView.getContext());
        openActivityUtil.openVideo(resTypeBean, -1);
    }

    /**
     * Rebinds everything, which also re-evaluates login state and emptiness through getItemCount.
     */
    public void update() {
        LogUtil.info(tag, "update: ");
        notifyDataSetChanged();
    }

    private static void onMoreClick(Context context, View v) {
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
        // Opens the history screen with argument 1.
        openActivityUtil.openHistory(1);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    private boolean isHidden() {
        boolean notLogin = !AppManager.getInstance().getClient().isLogin();
        LogUtil.info(tag, "isHide: notLogin= " + notLogin + " notShow= " + !showSection + " notData =" + isEmpty());
        // Any single condition hides the section: no login, showSection false, or an empty list.
        return notLogin || !showSection || isEmpty();
    }

    @Override
    public int getItemCount() {
        // Zero or one, since all albums live inside the single section item.
        if (isHidden()) {
            return 0;
        }
        return 1;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
