/*
 * Shows a section of elements in a vertical grid whose column count is fixed at construction. The
 * section is one vlayout block built from a header layout that holds the inner recycler_view. Each
 * cell binds a name, a secondary description and an image. A tap logs an analytics event with the
 * element's value, name and type, then opens the element through a new OpenActivityUtil. hasMore
 * always returns false, so the list never pages.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ElementVo;
import com.hms.hw.AnalyticsTracker;

public class MainAudioExtAdapter extends BaseListAdapter<ElementVo> {
    private int spanCount;

    public MainAudioExtAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_classic;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_item_header2;
    }

    @Override
    protected RecyclerView getRecyclerView(DRViewHolder holder) {
        // Finds the inner list by id in the header layout instead of using the base lookup.
        return holder.getView(R.id.recycler_view);
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }

    @Override
    protected void bindItem(DRViewHolder holder, ElementVo itemData, int position) {
        TextView tv = holder.getView(R.id.text_view_name);
        String eleName = itemData.getEleName();
        Context context = holder.itemView.getContext();
        if (tv != null) {
            // 名称未变时不重复设置名称文本
            if (TextUtils.isEmpty(eleName) || !eleName.equals(tv.getText())) {
                tv.setText(eleName);
            }
        }

        TextView tvOne = holder.getView(R.id.text_view_name2);
        if (tvOne != null) {
            tvOne.setText(itemData.getImgDesA());
        }

        ImageView imageViewSect = holder.getView(R.id.image_view);
        ImageLoader.loadImage(itemData.getImageVA(), imageViewSect);
        // The context is taken from the row at bind time and captured for the click.
        holder.itemView.setOnClickListener(view -> onItemClick(itemData, context, view));
    }

    private static void onItemClick(ElementVo itemData, Context context, View view) {
        AnalyticsTracker.getInstance().trackEvent("mainAudioExt",
                        "code", itemData.getEleValue(),
                        "name", itemData.getEleName(), "type", itemData.getEleType());
        // A fresh OpenActivityUtil is created on each tap from the row's context.
        new OpenActivityUtil(context).openElement(itemData);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The whole section occupies a single vlayout cell.
        return new SingleLayoutHelper();
    }
}
