/*
 * Shows user resource items in a grid with a check-selection mode taken from ItemCheckAdapter.
 * bindItem runs the parent binding first and then bindItem10, which fills in the artist, name and
 * cover image, sets the right spacer, and sets click and long-press listeners. In selection mode a
 * tap toggles the item's check flag; otherwise taps go to the callback. getSelectedItems and
 * clearSelection both work on the check flag stored in each ResVo, so the selection lives in the
 * data objects, not in the adapter.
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

public class ItemUgcResVoAdapter extends ItemCheckAdapter<ResVo> {
    private static final String TAG = "ItemResVoAdapter";

    /**
     * Substring removed from names by formatName; null or empty disables the removal.
     */
    private String nameFilter;

    private int layoutId;
    private int spanCount;

    /**
     * Protected so subclasses can reach the same callback.
     */
    protected ActionCallback<ResVo> clickListener;

    public ItemUgcResVoAdapter(int layoutId, int spanCount, ActionCallback<ResVo> clickListener) {
        this.spanCount = spanCount;
        this.layoutId = layoutId;
        this.clickListener = clickListener;
    }

    /**
     * In selection mode only this position is redrawn, so its check state updates without
     * rebinding the whole list.
     */
    private void onItemClick(ResVo item, int position, View v) {
        if (isSelectionMode()) {
            item.setCheck(!item.isCheck());
            notifyItemChanged(position);
        } else if (clickListener != null) {
            clickListener.onAction(v, item, position);
        }

    }

    /**
     * The callback receives a null view, which separates a long press from a tap (a tap passes the
     * clicked view). Returning false leaves the long press unconsumed.
     */
    private boolean onItemLongClick(ResVo item, int position, View v) {
        if (clickListener != null) {
            clickListener.onAction(null, item, position);
        }
        return false;
    }

    @Override
    public void bindItem(DRViewHolder holder, int position) {
        super.bindItem(holder, position);
        bindItem10(holder, position);
    }

    @Override
    public List<ResVo> getSelectedItems() {
        // A new list is built on each call by scanning the data in list order. The result follows
        // list order, not the order in which items were checked.
        List<ResVo> selectedItems = new ArrayList<>();
        List<ResVo> resVos = getData();
        for (ResVo resVo : resVos) {
            if (resVo.isCheck()) {
                selectedItems.add(resVo);
            }
        }
        return selectedItems;
    }

    @Override
    protected boolean isItemChecked(int position) {
        ResVo item = getItem(position);
        return item.isCheck();
    }

    @Override
    public void clearSelection() {
        // Selection is cleared on the data objects themselves, so the state is gone even for rows
        // that are not currently bound.
        List<ResVo> data = getData();
        for (ResVo resVo : data) {
            // Unmarks every item and redraws the whole list rather than single positions.
            resVo.setCheck(false);
        }
        notifyDataSetChanged();
    }
    @Override
    public ResVo findById(String id) {
        // Null or empty ids give null; the first item with a matching code is returned.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<ResVo> data = getData();
        if (id == null) {
            return null;
        }
        for (ResVo vo : data) {
            if (TextUtils.equals(id, vo.getCode())) {
                return vo;
            }
        }
        return null;
    }

    protected String formatName(ResVo vo, int position) {
        String name = vo.getName();
        // Example: the name " Live X " with filter "Live " is trimmed to "Live X" and then becomes
        // "X". An empty name is returned unchanged.
        if (!TextUtils.isEmpty(name)) {
            name = name.trim();
            if (!TextUtils.isEmpty(this.nameFilter) && name.contains(nameFilter)) {
                name = name.replace(nameFilter, "");
            }
        }
        return name;
    }

    protected void bindArtist(ResVo resVo, DRViewHolder holder, int position) {
        TextView artistView = holder.getView(R.id.text_view_artist);
        if (artistView != null) {
            artistView.setText(resVo.getArtistName());
        }
    }

    /**
     * Each piece of the row is bound by an overridable helper, so subclasses can change the artist
     * or name binding without repeating the image and listener logic.
     */
    protected void bindItem10(DRViewHolder holder, int position) {
        ResVo item = getItem(position);
        if (item == null) {
            return;
        }
        holder.itemView.getContext();
        bindArtist(item, holder, position);
        bindName(item, holder, position);
        ImageView iv = holder.getView(R.id.image_view);
        String imgUrl = item.getVImage();
        if (iv != null) {
            // An empty image URL shows the color_999 resource in place of a loaded image.
            if (TextUtils.isEmpty(imgUrl)) {
                iv.setImageResource(R.color.color_999);
            } else {
                CommonUtils.loadImageSafe(imgUrl, iv, null, 34);
            }
        }
        View auxiliary_right = holder.getView(R.id.auxiliary_right);
        if (auxiliary_right != null) {
            // Hides the right spacer at positions 2, 5, 8 and so on. Positions 0 and 1 give -2 and
            // -1 under Java's remainder rule, so their spacers stay visible.
            auxiliary_right.setVisibility(((position - 2) % 3) == 0 ? View.GONE : View.VISIBLE);
        }
        //添加点击事件
        holder.itemView.setOnClickListener(v -> ItemUgcResVoAdapter.this.onItemClick(item, position, v));
        holder.itemView.setOnLongClickListener(v -> ItemUgcResVoAdapter.this.onItemLongClick(item, position, v));
    }

    protected void bindName(ResVo vo, DRViewHolder holder, int position) {
        TextView nameText = holder.getView(R.id.text_view_name);
        String name = formatName(vo, position);
        if (nameText != null) {
            // Skipping an unchanged text avoids an extra setText when a row is rebound with the
            // same name.
            if (TextUtils.equals(name, nameText.getText().toString())) {
                return;
            }
            nameText.setText(name);
        }
    }

    @Override
    protected int getLayoutId(int position) {
        return layoutId;
    }

    protected int getCheckViewId() {
        return 0;
    }

    protected int getCheckLayoutId() {
        return 0;
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }


    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }
}
