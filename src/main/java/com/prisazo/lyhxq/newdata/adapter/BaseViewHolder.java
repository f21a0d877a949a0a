/*
 * Base for typed RecyclerView holders. The constructor hands the item view to initView for view
 * lookups, bind fills in each item, and a PageCallback can be attached.
 */
package com.prisazo.lyhxq.newdata.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PageCallback;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected PageCallback listener;

    /**
     * 绑定数据
     * @param item 模块数据
     * @param position 模块在列表中的位置
     */
    public abstract void bind(T item, int position);

    protected abstract void initView(View itemView);

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Runs during the super constructor, before subclass field initializers, so a subclass
        // field with an explicit initializer overwrites what initView assigned.
        initView(itemView);
    }

    public void setListener(PageCallback listener) {
        this.listener = listener;
    }
}
