/*
 * Declares a vlayout delegate section that reports zero items and returns no layout helper and no
 * view holder.
 */
package com.prisazo.lyhxq.ui.adapter.general;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;

public class CommentTabAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView never asks this section to create or bind a view
        // holder.
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }
}
