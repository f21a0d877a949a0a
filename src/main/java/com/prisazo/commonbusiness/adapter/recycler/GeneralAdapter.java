package com.prisazo.commonbusiness.adapter.recycler;

import android.content.Context;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;

import java.util.List;

/**
 * A MultiItemTypeAdapter with one row layout. A subclass binds a row by overriding convert, or
 * bindItem or onBindItem, which convert reaches in turn.
 */
public class GeneralAdapter<T, VH extends DRViewHolder> extends MultiItemTypeAdapter<T, VH> {
    protected int layoutId;

    public GeneralAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutId;
    }

    @Override
    public void convert(VH holder, T item, int position, List<Object> payloads) {
        bindItem(holder, item, position, payloads);
    }

    public void bindItem(VH holder, T item, int position, List<Object> payloads) {
        onBindItem(holder, item, position, payloads);
    }

    public void onBindItem(VH holder, T item, int position, List<Object> payloads) {
    }
}
