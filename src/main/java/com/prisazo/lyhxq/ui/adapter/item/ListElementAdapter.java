/*
 * Lists ElementVo items as images inside a RecyclerView, using an item layout and a list layout
 * chosen through the constructor and setters. Each bind loads the element's vertical image into
 * image_view and sets a row click that sends the element and its position to the callback with a
 * null view. More pages come from an optional TagAlbumPresenter: hasMore and loadMore ask it, and
 * with no presenter the list reports no further pages.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.mvp.presenter.TagAlbumPresenter;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.ElementVo;

import callback.ActionCallback;

public class ListElementAdapter extends BaseListAdapter<ElementVo> {


    /**
     * Optional paging source; when null, hasMore returns false and loadMore does nothing.
     */
    private TagAlbumPresenter presenter;
    /**
     * The default of one column; setSpanCount replaces it before the list is laid out.
     */
    private int spanCount = 1;
    private int imageRadius;
    private ActionCallback<ElementVo> clickListener;
    private int itemLayoutRes;
    /**
     * Default list container layout; setListLayoutRes can replace it.
     */
    private int listLayoutRes = R.layout.layout_recycler_view_album_list;

    private void onItemClick(ElementVo data, int position, View view) {
        if (clickListener != null) {
            // The view argument is null, so the callback gets only the element and its position.
            clickListener.onAction(null, data, position);
        }
    }

    @Override
    protected void bindItem(DRViewHolder holder, ElementVo data, int position) {
        ImageLoader.loadImage(data.getImageVA(), (ImageView) holder.getView(R.id.image_view));
        //添加点击事件
        holder.getConvertView().setOnClickListener(v -> {
            ListElementAdapter.this.onItemClick(data, position, v);
        });
    }

    @Override
    public boolean hasMore() {
        if (presenter != null) {
            return presenter.isHasMore();
        }
        return false;
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }

    public ListElementAdapter(ActionCallback<ElementVo> clickListener) {
        // Uses item_layout_297_79 as the default row layout.
        this(R.layout.item_layout_297_79, clickListener);
    }

    public ListElementAdapter(int itemLayoutRes, ActionCallback<ElementVo> clickListener) {
        this.itemLayoutRes = itemLayoutRes;
        this.clickListener = clickListener;
    }

    @Override
    protected int getItemLayoutRes() {
        return this.itemLayoutRes;
    }

    @Override
    protected int getLayoutRes() {
        return this.listLayoutRes;
    }

    @Override
    protected int getSpanCount() {
        return this.spanCount;
    }

    @Override
    protected RecyclerView getRecyclerView(DRViewHolder holder) {
        return (RecyclerView) holder.getView(R.id.recycler_view);
    }

    public void setListLayoutRes(int listLayoutRes) {
        this.listLayoutRes = listLayoutRes;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setPresenter(TagAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    public void setImageRadius(int imageRadius) {
        this.imageRadius = imageRadius;
    }
}
