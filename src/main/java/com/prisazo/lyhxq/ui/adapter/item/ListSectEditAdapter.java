/*
 * Binds sections into a three-column grid with 9dp gaps both ways. Each cell shows the section
 * name and an edit icon; the icon's visibility follows the static AllSectActivity.isEditing flag
 * and its selected state follows the item. Taps are only forwarded to the constructor's listener,
 * with the tapped view, item and position; any toggling is left to that listener.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.AllSectActivity;
import com.dr.iptv.msg.vo.SectVo;

import callback.ActionCallback;

public class ListSectEditAdapter extends BaseItemAdapter<SectVo> {
    private ActionCallback<SectVo> listener;

    public ListSectEditAdapter(ActionCallback<SectVo> listener) {
        this.listener = listener;
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_layout_sect_edit;
    }

    @Override
    protected int getHorizontalGap() {
        return ConvertUtils.dp2px(9);
    }

    @Override
    protected int getVerticalGap() {
        return ConvertUtils.dp2px(9);
    }

    @Override
    public void bindItem(DRViewHolder holder, int position) {
        SectVo item = getItem(position);
        // Rows whose item lookup returns null are left unbound.
        if (item == null) {
            return;
        }
        TextView textViewName = holder.getView(R.id.text_view_name);
        if (textViewName != null) {
            textViewName.setText(item.getName());
        }
        ImageView imageViewEdit = holder.getView(R.id.image_view_edit);
        if (imageViewEdit != null) {
            // 根据编辑状态来设置删除图标可见性
            imageViewEdit.setVisibility(AllSectActivity.isEditing ? View.VISIBLE : View.INVISIBLE);
            imageViewEdit.setSelected(item.isSelect());
        }
        // The click listener is replaced on every bind and captures that bind's item and position.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, position, view);
        });
    }

    @Override
    public SectVo findById(String id) {
        return null;
    }

    private void onItemClick(SectVo item, int position, View view) {
        if (listener != null) {
            listener.onItemClick(view, item, position);
        }
    }
}
