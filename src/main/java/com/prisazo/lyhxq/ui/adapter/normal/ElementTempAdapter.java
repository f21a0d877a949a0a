/*
 * Shows up to three ElementVo images in one row, using a layout the caller picks through layoutId.
 * That layout must contain image_view_1 to image_view_3 and the cards cv_img, cv_2 and cv_3.
 * setData stores the list by reference and refreshes, and the row exists only for a non-empty
 * list. Each image tap hands the matching element (index 0, 1 or 2) to the listener, with a null
 * view and a fixed index of 0.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.ElementVo;

import callback.ActionCallback;

import java.util.List;

/**
 * 通用模板数据
 */
public class ElementTempAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    /**
     * Supplied by the caller, so one adapter class can serve several template layouts that share
     * the same view IDs.
     */
    private int layoutId;
    private ActionCallback<ElementVo> listener;
    // 数据集
    private List<ElementVo> elements;

    public ElementTempAdapter(int layoutId, ActionCallback<ElementVo> listener) {
        this.layoutId = layoutId;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DRViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        ImageView imgContent1 = (ImageView) holder.getView(R.id.image_view_1);
        ImageView imgContent2 = (ImageView) holder.getView(R.id.image_view_2);
        ImageView imgContent3 = (ImageView) holder.getView(R.id.image_view_3);


        // elements is non-null and non-empty here, because getItemCount returns 0 otherwise.
        if (elements.size() > 0) {
            // cv_img is only made visible here and is never hidden by this adapter.
            holder.getView(R.id.cv_img).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(elements.get(0).getImageVA(), imgContent1);
        }
        // The second and third cards show together only when there are at least three elements;
        // with one or two elements both stay hidden, so the row shows just the first image.
        if (elements.size() > 2) {
            holder.getView(R.id.cv_3).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(elements.get(2).getImageVA(), imgContent3);
            holder.getView(R.id.cv_2).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(elements.get(1).getImageVA(), imgContent2);

        } else {
            holder.getView(R.id.cv_3).setVisibility(View.GONE);
            holder.getView(R.id.cv_2).setVisibility(View.GONE);
        }


        imgContent1.setOnClickListener(this::onFirstImageClick);
        imgContent2.setOnClickListener(this::onSecondImageClick);
        imgContent3.setOnClickListener(this::onThirdImageClick);

    }

    private void onFirstImageClick(View view) {
        if (listener != null) {
            // Elements are read at click time, so they come from the current list.
            listener.onAction(null, this.elements.get(0), 0);
        }
    }

    private void onSecondImageClick(View view) {
        if (listener != null) {
            listener.onAction(null, this.elements.get(1), 0);
        }
    }

    private void onThirdImageClick(View view) {
        if (listener != null) {
            listener.onAction(null, this.elements.get(2), 0);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never runs without data.
        return this.elements == null || this.elements.size() == 0 ? 0 : 1;
    }

    public void setData(List<ElementVo> elements) {
        // Kept by reference; no copy is made.
        this.elements = elements;
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }
}
