/*
 * Binds ListVo rows with a name (filter word removed), a description and an image, and forwards
 * row taps to the ActionCallback. Rows are laid out by a vlayout GridLayoutHelper with spanCount
 * columns. Every position reports the constructor's view type, and the layout id is itemType.
 * findById matches on code.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.ListVo;

import callback.ActionCallback;

import java.util.List;

public class ItemListVoAdapter extends BaseItemAdapter<ListVo> {
    private static final String TAG = "ItemListVoAdapter";

    private String filterWord;
    private ActionCallback<ListVo> listener;

    private int viewType;
    private int itemType;
    private int spanCount;

    public ItemListVoAdapter(int viewType, int itemType, int spanCount, ActionCallback<ListVo> listener) {
        this.viewType = viewType;
        this.spanCount = spanCount;
        this.itemType = itemType;
        this.listener = listener;
    }


    private void dispatchClick(ListVo model, int position, View v) {
        if (listener != null) {
            listener.onAction(v, model, position);
        }
    }

    private void bindItem9(DRViewHolder holder, int position) {
        ListVo model = getItem(position);
        if (model == null) {
            return;
        }
        holder.itemView.getContext();
        TextView textViewName = (TextView) holder.getView(R.id.text_view_name);

        // The name is trimmed, then every occurrence of the filter word is removed; an empty or
        // null name is left as is.
        String contentName = model.getName();
        if (!TextUtils.isEmpty(contentName)) {
            contentName = contentName.trim();
            if (!TextUtils.isEmpty(filterWord)) {
                if (contentName.contains(filterWord)) {
                    contentName = contentName.replace(filterWord, "");
                }
            }
        }
        if (textViewName != null) {
            // The name text is only set when it differs from the current text.
            if (!TextUtils.equals(contentName, textViewName.getText().toString())) {
                textViewName.setText(contentName);
            }
        }
        TextView textViewDes = (TextView) holder.getView(R.id.text_view_des);
        if (textViewDes != null) {
            // The description is written on every bind, even when it is null.
            textViewDes.setText(model.getDes());
        }
        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        String imageSourceUrl = model.getImg();
        // An empty URL shows the placeholder colour; otherwise CommonUtils.loadImageSafe loads the
        // image.
        if (TextUtils.isEmpty(imageSourceUrl)) {
            imageView.setImageResource(R.color.color_999);
        } else {
            CommonUtils.loadImageSafe(imageSourceUrl, imageView, null, 169);
        }

        // The click reports the position from this bind.
        holder.itemView.setOnClickListener(v1 -> dispatchClick(model, position, v1));

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layout = new GridLayoutHelper(getSpanCount());
        // With auto-expand off, items in a short last row are not stretched to fill the span.
        layout.setAutoExpand(false);
        return layout;
    }

    @Override
    public ListVo findById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<ListVo> data = getData();
        for (ListVo value : data) {
            if (TextUtils.equals(id, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return itemType;
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }


    @Override
    public void bindItem(DRViewHolder holder, int position) {
        bindItem9(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The constructor's view type is returned for every position.
        return viewType;
    }

    /**
     * The filter applies from the next bind on.
     */
    public void setFilterWord(String filterWord) {
        this.filterWord = filterWord;
    }
}
