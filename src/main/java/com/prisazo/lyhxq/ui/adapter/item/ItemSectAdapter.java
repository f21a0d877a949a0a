/*
 * Shows section items in a vlayout grid and reports item taps to the caller. onCreateLayoutHelper
 * builds a GridLayoutHelper from the span count and the dp spacing. bindItem sends each row to
 * bindItemView, which writes a trimmed name, optionally with the name filter removed, and sets a
 * click listener that calls dispatchClick. findById looks up an item by its code with a linear
 * scan of the loaded data.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.SectVo;

import callback.ActionCallback;

import java.util.List;

public class ItemSectAdapter extends BaseItemAdapter<SectVo> {
    private static final String TAG = "ItemSectAdapter";

    /**
     * Substring removed from every displayed name; null or empty leaves names unchanged.
     */
    private String nameFilter;

    private int itemHeight = 169;
    private int spanCount;
    private int layoutId;

    private ActionCallback<SectVo> clickListener;

    /**
     * One gap value in dp, used for both horizontal and vertical spacing. It is read only when the
     * layout helper is built, so a later change needs a new helper.
     */
    private float spacingDp = 5;

    public ItemSectAdapter(int layoutId, int spanCount, ActionCallback<SectVo> clickListener) {
        this.spanCount = spanCount;
        this.layoutId = layoutId;
        this.clickListener = clickListener;
    }

    private void dispatchClick(SectVo vo, int curIndex, View view) {
        if (clickListener != null) {
            clickListener.onAction(view, vo, curIndex);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(getSpanCount());
        // The 5 dp default becomes a pixel count for the current screen density.
        int dpToPx = ConvertUtils.dp2px(getSpacingDp());
        layoutHelper.setHGap(dpToPx);
        layoutHelper.setVGap(dpToPx);
        // With auto expand off, a partly filled last row keeps normal column widths instead of
        // stretching.
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    @Override
    public SectVo findById(String id) {
        // Null or empty ids return null. Otherwise the first item whose code matches is returned,
        // so duplicate codes resolve to the earliest one.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<SectVo> data = getData();
        if (id == null) {
            return null;
        }
        for (SectVo vo : data) {
            if (TextUtils.equals(id, vo.getCode())) {
                return vo;
            }
        }
        return null;
    }


    protected void bindItemView(DRViewHolder holder, int position) {
        SectVo vo = getItem(position);
        if (vo == null) {
            return;
        }
        holder.itemView.getContext();
        TextView nameText = holder.getView(R.id.text_view_name);
        String name = vo.getName();
        // Example: the name " Sect A " with filter "Sect " is trimmed to "Sect A" and then becomes
        // "A". replace removes every occurrence, not only the first.
        if (!TextUtils.isEmpty(name)) {
            name = name.trim();
            if (!TextUtils.isEmpty(this.nameFilter) && name.contains(nameFilter)) {
                name = name.replace(nameFilter, "");
            }
        }
        if (nameText != null) {
            // The text is only set when it differs from what the view already shows.
            if (!TextUtils.equals(name, nameText.getText().toString())) {
                nameText.setText(name);
            }
        }
        //加上点击事件
        holder.itemView.setOnClickListener(v -> ItemSectAdapter.this.dispatchClick(vo, position, v));
    }

    private float getSpacingDp() {
        return spacingDp;
    }

    @Override
    protected int getLayoutId(int position) {
        return layoutId;
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }

    @Override
    public void bindItem(DRViewHolder holder, int position) {
        bindItemView(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share this single view type, so every cell reuses the same holder pool.
        return 1000;
    }

    public void setSpacingDp(float spacingDp) {
        this.spacingDp = spacingDp;
    }

    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }
}
