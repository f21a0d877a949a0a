/*
 * Supplies an optional single row for a vlayout page, hidden until setVisible(true) is called
 * because visible starts out false. When shown, it inflates its fixed layout, and a tap on the
 * root item view is forwarded to the callback with null, null and 0.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;

import callback.ActionCallback;

public class VideoRecommendUpdateAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "VideoRecommendUpdateAdapter";

    private ActionCallback clickListener;
    private boolean visible;

    public VideoRecommendUpdateAdapter(ActionCallback clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_recommend_update, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // The listener is reattached on every bind, replacing the previous one on the same view.
        holder.getView(R.id.cl_root_item).setOnClickListener(v -> onRootClick(v));
    }

    @Override
    public int getItemCount() {
        // Only zero or one row is ever reported, which matches the single-item layout helper.
        return visible ? 1 : 0;
    }

    private void onRootClick(View v) {
        // With a null callback, taps do nothing.
        if (clickListener != null) {
            clickListener.onAction(null, null, 0);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // A full refresh is needed because the row count changes between zero and one.
        notifyDataSetChanged();
    }
}
