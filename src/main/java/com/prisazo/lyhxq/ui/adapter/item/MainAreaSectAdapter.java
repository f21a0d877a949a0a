/*
 * Lays out sections as a two-column grid with 7dp gaps. Each tile gets a background colour taken
 * in turn from a fixed list of six, with the section name as its text. Tapping a tile only shows
 * the name in a short toast. findById searches the data by section code.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.SectVo;

public class MainAreaSectAdapter extends BaseItemAdapter<SectVo> {
    int[] colors = new int[]{
            R.color.color_ff02affd,
            R.color.color_ff8586fc,
            R.color.color_fffd6659,
            R.color.color_fffea82c,
            R.color.color_ffff58a2,
            R.color.color_ff11ccc3};

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_layout_sect_area;
    }

    @Override
    public void bindItem(DRViewHolder holder, int position) {
        SectVo item = getItem(position);
        TextView textViewSect = holder.getView(R.id.text_view_sect);
        if (textViewSect != null) {
            // Colours repeat every six positions. Position 7 gives (6 + 7) % 6 = 1, the second
            // colour; adding the length keeps the index non-negative.
            int color = colors[(colors.length + position) % colors.length];
            textViewSect.setBackgroundResource(color);
            textViewSect.setText(item.getName());
        }
        holder.getItemView().setOnClickListener(v -> onSectClick(item, v));
    }

    @Override
    public SectVo findById(String id) {
        // Linear scan that returns the first section whose code equals id, or null when none does.
        for (SectVo sectVo : getData()) {
            if (TextUtils.equals(sectVo.getCode(), id)) {
                return sectVo;
            }
        }
        return null;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

    @Override
    protected int getHorizontalGap() {
        return ConvertUtils.dp2px(7);
    }

    @Override
    protected int getVerticalGap() {
        return ConvertUtils.dp2px(7);
    }

    private static void onSectClick(SectVo item, View v) {
        ToastUtils.showShort(item.getName());
    }

}
