/*
 * Shows an optional single "more" row at the end of a vlayout list. setHasData switches the row
 * between zero and one items and refreshes the list. A tap calls the ActionCallback with a null
 * view, a null item and index 0.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.util.Log;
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

/**
 * 列表更多
 */
public class BottomMoreAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "BottomMoreAdapter";

    // 跳转监听
    protected ActionCallback listener;
    private boolean hasData;

    public BottomMoreAdapter(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_more, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        holder.getItemView().setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View view) {
        if (listener != null) {
            // The clicked view is not forwarded; all three arguments are fixed.
            listener.onAction(null, null, 0);
        }
    }

    @Override
    public int getItemCount() {
        // The row exists only while hasData is true; it starts false, so nothing shows until
        // setHasData(true).
        return hasData ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, because this adapter renders only one kind of row.
        return 0;
    }

    public void setHasData(boolean hasData) {
        Log.i(TAG, "setData: hasData= " + hasData);
        this.hasData = hasData;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }
}
