package com.prisazo.commonbusiness.adapter.recycler.list;

import android.view.View;

/**
 * A tap on one row of a GeneralAdapter: the row's view, its item and its position.
 */
public abstract class ItemClickListener<T> {
    public abstract void onItemClick(View view, T item, int position);
}
