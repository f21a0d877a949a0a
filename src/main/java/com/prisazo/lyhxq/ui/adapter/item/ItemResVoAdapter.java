/*
 * A checkable list of ResVo items built on ItemCheckAdapter, with each item's selection kept in
 * its own check flag rather than in the adapter. A tap toggles that flag in selection mode and
 * otherwise goes to the listener. A long press always calls the listener, with a null view.
 * Binding runs the base class's bind first, then artist, name and image. Subclasses can override
 * the protected helpers to change each part.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.ResVo;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class ItemResVoAdapter extends ItemCheckAdapter<ResVo> {
    private static final String TAG = "ItemResVoAdapter";

    private String filterWord;
    protected ActionCallback<ResVo> listener;

    private int itemType;
    private int spanCount;

    public ItemResVoAdapter(int itemType, int spanCount, ActionCallback<ResVo> listener) {
        this.spanCount = spanCount;
        this.itemType = itemType;
        this.listener = listener;
    }

    private void handleClick(ResVo model, int position, View v) {
        // In selection mode only the tapped position is rebound, so the base bind can show the new
        // check state.
        if (isSelectionMode()) {
            // 多选模式，切换选中状态
            model.setCheck(!model.isCheck());
            notifyItemChanged(position);
        } else {
            // 普通模式，执行回调
            if (listener != null) {
                listener.onAction(v, model, position);
            }
        }
    }

    private boolean handleLongClick(ResVo model, int position, View v) {
        if (listener != null) {
           // The null view passes a long press to the listener. Returning false tells the View the
           // long press was not consumed.
           listener.onAction(null, model, position);
        }
        return false;
    }


    @Override
    public void bindItem(DRViewHolder holder, int position) {
        // The base bind runs first, then this class fills in the content.
        super.bindItem(holder, position);
        bindItem6(holder, position);
    }


    @Override
    public List<ResVo> getSelectedItems() {
        // Builds a new list of checked items in data order; it is empty when nothing is checked.
        List<ResVo> datas = getData();
        List<ResVo> list = new ArrayList<>();
        for (ResVo data : datas) {
            if (data.isCheck()) {
                list.add(data);
            }
        }
        return list;
    }

    @Override
    protected boolean isItemChecked(int position) {
        return getItem(position).isCheck();
    }

    @Override

    public void clearSelection() {
        // Clears every item's flag, then refreshes the whole list.
        List<ResVo> data = getData();
        for (ResVo datum : data) {
            datum.setCheck(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public ResVo findById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<ResVo> data = getData();
        for (ResVo value : data) {
            if (TextUtils.equals(id, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    protected String getDisplayName(ResVo model, int position) {
        // Trims the name and removes every occurrence of the filter word; a null or empty name is
        // returned unchanged.
        String contentName = model.getName();
        if (!TextUtils.isEmpty(contentName)) {
            contentName = contentName.trim();
            if (!TextUtils.isEmpty(filterWord)) {
                if (contentName.contains(filterWord)) {
                    contentName = contentName.replace(filterWord, "");
                }
            }
        }
        return contentName;
    }

    protected void bindArtist(ResVo model, DRViewHolder holder, int position) {
        TextView textViewName = (TextView) holder.getView(R.id.text_view_artist);
        if (textViewName != null) {
            textViewName.setText(model.getArtistName());
        }
    }

    protected void bindItem6(DRViewHolder holder, int position) {
        ResVo model = getItem(position);
        // A null item returns after the base bind has run, so no content or click handlers are
        // set.
        if (model == null) {
            return;
        }
        holder.itemView.getContext();
        bindArtist(model, holder, position);
        bindName(model, holder, position);
        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        String imageSourceUrl = model.getImage();
        // The image view is optional; an empty URL shows the placeholder colour.
        if (imageView != null) {
            if (TextUtils.isEmpty(imageSourceUrl)) {
                imageView.setImageResource(R.color.color_999);
            } else {
                CommonUtils.loadImageSafe(imageSourceUrl, imageView, null, 169);
            }
        }
        // 点击事件
        holder.itemView.setOnClickListener(v -> handleClick(model, position, v));
        // 长按事件（可选）
        holder.itemView.setOnLongClickListener(v -> handleLongClick(model, position, v));
    }



    protected void bindName(ResVo model, DRViewHolder holder, int position) {
        TextView textViewName = (TextView) holder.getView(R.id.text_view_name);
        String displayName = getDisplayName(model, position);
        if (textViewName != null) {
            // Returns early when the text already matches, avoiding a needless setText.
            if (TextUtils.equals(displayName, textViewName.getText().toString())) {
                return;
            }
            textViewName.setText(displayName);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return itemType;
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }


    /**
     * The filter applies from the next bind on.
     */
    public void setFilterWord(String filterWord) {
        this.filterWord = filterWord;
    }
}
