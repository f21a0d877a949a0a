/*
 * Shows a single text row through vlayout by inflating layout_text and writing the constructor's
 * text into text_view_content. Null or empty text makes the adapter report zero items, so the row
 * disappears entirely.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;

public class TextAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private String text;
    private int layoutId;

    public TextAdapter(String text) {
        this.text = text;
        // The layout is fixed here and no setter changes it, so every row uses layout_text.
        layoutId = R.layout.layout_text;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(layoutId, parent, false);
        return new DRViewHolder(itemView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        holder.setText(R.id.text_view_content, text);
    }

    @Override
    public int getItemCount() {
        // Null and "" both count as empty and give 0 items, so onBindViewHolder is never reached
        // without text.
        return TextUtils.isEmpty(text) ? 0 : 1;
    }
}
