/*
 * Base for list adapters whose rows can show a checkbox in multi-select mode; subclasses keep the
 * selection state and answer isItemChecked, clearSelection and getSelectedItems. Toggling the mode
 * rebinds every row so each checkbox appears or hides with its checked state.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.view.View;
import android.widget.CheckBox;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;

import java.util.List;

public abstract class ItemCheckAdapter<T> extends BaseItemAdapter<T> {
    private static final String TAG = "ItemCheckAdapter";

    /**
     * Starts false, so checkboxes are hidden until the first toggle.
     */
    private boolean selectionMode;

    /**
     * Rows whose layout has no checkbox view are left untouched. The checked state is refreshed on
     * every bind because holders are recycled between positions.
     */
    @Override
    public void bindItem(DRViewHolder holder, int position) {
        // 是否要选择
        CheckBox selectionCheckBox = (CheckBox) holder.getView(R.id.checkbox);
        if (selectionCheckBox != null) {
            selectionCheckBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            selectionCheckBox.setChecked(isItemChecked(position));
        }
    }

    // item是否已checked
    protected abstract boolean isItemChecked(int position);

    // 是否处于多选模态
    public boolean isSelectionMode() {
        return selectionMode;
    }

    // 选择模态切换
    public boolean toggleSelectionMode() {
        // notifyDataSetChanged makes every visible row rebind, so the checkbox visibility changes
        // at once; the new mode is returned to the caller.
        selectionMode = !selectionMode;
        notifyDataSetChanged();
        return selectionMode;
    }

    // 清空选择
    public abstract void clearSelection();

    public abstract List<T> getSelectedItems();
}
