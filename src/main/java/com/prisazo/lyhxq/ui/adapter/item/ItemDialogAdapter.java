/*
 * Adapter for a bottom dialog's items, kept in its own list of DialogItemBean. Each row is
 * inflated with a fixed width so that 4 or 5 columns fill the parent, depending on the user's
 * system size setting. Binding sets the title and icon and forwards clicks to the listener.
 * addAll, addItem and clear send exact range notifications; setData swaps in the caller's list and
 * refreshes everything.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prisazo.commonbusiness.bean.DialogItemBean;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ItemDialogAdapter extends  RecyclerView.Adapter<ItemDialogAdapter.DialogViewHolder> {
    private List<DialogItemBean> items;
    private Context context;
    private OnItemClickListener listener;

    // 点击事件接口
    public interface OnItemClickListener {
        void onItemClick(DialogItemBean item, int position);
    }
    private WeakReference<RecyclerView> recyclerRef;

    public ItemDialogAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }
    /**
     * Estimates the maximum horizontal scroll distance as item width times item count minus the
     * RecyclerView's width, clamped at 0. For example, 6 items of 200 px in a 1000 px view gives
     * 200. It assumes every item is as wide as the first child, or as the screen width divided by
     * spanCount before layout.
     */
    private int computeOffset(ItemDialogAdapter adapter,RecyclerView rv, int spanCount) {
        if (adapter.getItemCount() == 0) return 0;

// 单个item宽度：如果已经布局了，用第一个孩子的宽度；否则用屏幕宽度除以spanCount估算
        View firstChild = rv.getChildAt(0);
        int itemWidth = (firstChild != null)
                ? firstChild.getWidth()
                : (ScreenUtils.getScreenWidth() / spanCount);

// 所有内容总宽度（估算）
        int totalContentWidth = itemWidth * adapter.getItemCount();

// RecyclerView可见宽度
        int containerWidth = rv.getWidth();

// 最大水平滚动距离
        return Math.max(0, totalContentWidth - containerWidth);
    }


    // 批量添加数据
    public void addAll(List<DialogItemBean> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }

        // The start index is taken before adding, so 3 existing items plus 2 new ones report an
        // insertion at index 3, count 2.
        int startPosition = items.size();
        items.addAll(newItems);

        notifyItemRangeInserted(startPosition, newItems.size());
    }

    // 添加单个数据
    public void addItem(DialogItemBean item) {
        if (item == null) {
            return;
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_bottom_item_layout, parent, false);

        // 根据系统大小动态调整列宽
        int spanCount = SettingsStore.getUserSystemSize() == 1 ? 4 : 5;
        RecyclerView rv = (RecyclerView) parent;
        int parentWidth = parent.getWidth();
        // The parent reports width 0 before its first layout, so the screen width is used instead.
        if (parentWidth <= 0) parentWidth = ScreenUtils.getScreenWidth(); // 容错

        // 计算可用宽度（扣掉左右 padding）
        int availableWidth = parentWidth - (rv.getPaddingLeft() + rv.getPaddingRight());

        // A further 40 dp is taken off beyond the padding.
        availableWidth-=(SizeUtils.dp2px(40));
        // item 宽度 = 可用宽度 / 列数（无间距版本）
        int itemWidth = availableWidth / spanCount;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = itemWidth;
        view.setLayoutParams(lp);

        return new DialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // 清空数据
    public void clear() {
        // The size is taken before clearing so the removed range covers every old item.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    // 获取当前数据列表
    public List<DialogItemBean> getItems() {
        return items;
    }
    /**
     * The given list becomes the backing list itself, so later addAll, addItem and getItems work
     * on the caller's list. Null empties the current list instead.
     */
    public void setData(List<DialogItemBean> datas) {
        if (datas != null) {
            this.items = datas;
        } else {
            this.items.clear();
        }
        notifyDataSetChanged();
    }
    // 设置点击监听
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class DialogViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;

        public DialogViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        /**
         * A null title shows empty text; an icon of 0 hides the icon view.
         */
        public void bind(DialogItemBean item, int position) {
            // 设置标题
            if (item.getTitle() != null) {
                titleView.setText(item.getTitle());
            } else {
                titleView.setText("");
            }

            // 设置图标
            if (item.getIcon() != 0) {
                iconView.setImageResource(item.getIcon());
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            // 设置点击事件
            if (listener != null) {
                itemView.setOnClickListener(v -> onItemClicked(item, position,v));
            }
        }

        private void onItemClicked(DialogItemBean item, int position,View v) {
            listener.onItemClick(item, position);
        }
    }
}
