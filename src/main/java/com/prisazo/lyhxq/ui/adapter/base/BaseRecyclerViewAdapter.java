/*
 * Generic base for RecyclerView adapters that holds a list of T and can add one footer row at the
 * end. Subclasses supply the item layout, create the holders and bind items. The base inflates the
 * views, attaches click and long-click listeners once per item holder, and sends each bind to
 * either the footer or bindItem. When enabled, the footer takes the last adapter position and
 * shows either a default centered TextView or a custom layout, with its text set through
 * FooterViewHolder. Single-item changes send the matching fine-grained notify call, while setData,
 * clear and setFooterEnabled refresh the whole list.
 */
package com.prisazo.lyhxq.ui.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * View types 1000 (item) and 1001 (footer) are fixed. If getViewType returns 1001 for a data row,
 * that row is created and bound as a footer.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewAdapter.BaseViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * 普通类型
     */
    protected static final int TYPE_ITEM = 1000;
    /**
     * 底部状态类型
     */
    protected static final int TYPE_FOOTER = 1001;

    /**
     * 数据列表
     */
    protected List<T> items = new ArrayList<>();

    /**
     * 上下文
     */
    @Nullable
    protected Context context;

    /**
     * 底部状态是否显示
     */
    private boolean footerEnabled = false;

    /**
     * 底部状态提示文字
     */
    private String footerText = "—— 没有更多了 ——";

    /**
     * 自定义底部状态布局资源ID；为 -1 时使用默认文本布局
     */
    private int footerLayoutRes = -1;

    /**
     * 点击事件监听器
     */
    @Nullable
    private OnItemClickListener<T> itemClickListener;

    /**
     * 长按事件监听器
     */
    @Nullable
    private OnItemLongClickListener<T> itemLongClickListener;

    public BaseRecyclerViewAdapter() {
    }

    /**
     * Elements are copied into the adapter's own list, so adding to or removing from the caller's
     * list later does not change the adapter.
     */
    public BaseRecyclerViewAdapter(@Nullable List<T> data) {
        if (data != null) {
            this.items.addAll(data);
        }
    }

    /**
     * 获取数据列表
     */
    @NonNull
    public List<T> getItems() {
        // Returns the live backing list; changing it directly sends no notify call.
        return items;
    }

    /**
     * 获取指定位置的数据项
     */
    @Nullable
    public T getItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * 获取数据项数量
     */
    protected int getDataSize() {
        return items != null ? items.size() : 0;
    }

    /**
     * 获取上下文对象
     */
    @Nullable
    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        int dataSize = items != null ? items.size() : 0;
        // Example: 3 items with the footer on gives 4 rows, and the footer sits at position 3;
        // with no items and the footer on, position 0 is the footer.
        return footerEnabled ? dataSize + 1 : dataSize;
    }

    @Override
    public int getItemViewType(int position) {
        if (footerEnabled && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getViewType(position);
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            bindFooter(holder, position);
        } else {
            // getItem returns null for an out-of-range position or a null element, and such rows
            // are not bound.
            T item = getItem(position);
            if (item != null) {
                bindItem(holder, item, position);
            }
        }
    }

    /**
     * 绑定底部状态视图；默认更新TextView文本为 footerText
     */
    protected void bindFooter(VH holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setText(footerText);
        }
    }

    /**
     * 设置底部状态是否显示
     */
    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
        // Whole refresh, because turning the footer on or off changes the row count by one.
        notifyDataSetChanged();
    }

    public boolean isFooterEnabled() {
        return footerEnabled;
    }

    /**
     * 创建底部状态 ViewHolder
     */
    @NonNull
    protected VH createFooterViewHolder(View view) {
        // The cast is unchecked; when VH is a narrower holder type, override this so that footer
        // holders also fit VH.
        return (VH) new FooterViewHolder(view);
    }

    /**
     * 设置底部状态文本
     */
    public void setFooterText(String text) {
        this.footerText = text;
        if (footerEnabled) {
            // The footer is always the last position, so only that row is rebound; while the
            // footer is off, the text is only stored for later.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * 设置底部状态自定义布局
     */
    public void setFooterLayoutRes(int layoutRes) {
        // Read only in onCreateViewHolder, so footer holders that already exist keep their old
        // view. A custom layout needs a TextView with id android.R.id.text1 for the default
        // bindFooter to set its text.
        this.footerLayoutRes = layoutRes;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (footerLayoutRes == -1) {
                TextView textView = new TextView(parent.getContext());
                // This id is the one FooterViewHolder.setText looks up.
                textView.setId(android.R.id.text1);
                textView.setGravity(android.view.Gravity.CENTER);
                // setPadding takes pixels, so this adds 20px above and below the text.
                textView.setPadding(0, 20, 0, 20);
                return createFooterViewHolder(textView);
            } else {
                View footerView = LayoutInflater.from(parent.getContext())
                        .inflate(footerLayoutRes, parent, false);
                return createFooterViewHolder(footerView);
            }
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(getItemLayoutRes(viewType), parent, false);
            // Context is captured only when an item holder is created, so getContext returns null
            // until the first one is made.
            context = parent.getContext();
            VH viewHolder = createItemViewHolder(view, viewType);

            // 设置点击监听器
            setupItemClickListeners(viewHolder, view);

            return viewHolder;
        }
    }


    /**
     * 设置项目点击监听器
     */
    private void setupItemClickListeners(VH viewHolder, View itemView) {
        // The listeners read the holder's position at click time, so a recycled holder reports its
        // current row, not the row it was created for.
        itemView.setOnClickListener(v -> handleItemClick(viewHolder, v));
        itemView.setOnLongClickListener(v -> handleItemLongClick(viewHolder, v));
    }

    /**
     * 处理普通项目点击
     */
    private void handleItemClick(VH viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        // The check against getDataSize drops clicks on the footer and on stale positions.
        if (position != RecyclerView.NO_POSITION && position < getDataSize()) {
            T item = getItem(position);
            if (item != null && itemClickListener != null) {
                itemClickListener.onItemClick(v, item, position);
            }
        }
    }

    /**
     * 处理项目长按
     */
    private boolean handleItemLongClick(VH viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < getDataSize()) {
            T item = getItem(position);
            if (item != null && itemLongClickListener != null) {
                return itemLongClickListener.onItemLongClick(v, item, position);
            }
        }
        // Returning false leaves the long press unconsumed, so the view handles it as usual.
        return false;
    }

    /**
     * 获取项目视图类型
     */
    protected int getViewType(int position) {
        // Default is a single item view type; override this for more than one, and pair it with
        // getItemLayoutRes.
        return TYPE_ITEM;
    }

    /**
     * 获取项目布局资源ID
     */
    protected abstract int getItemLayoutRes(int viewType);

    /**
     * 创建项目ViewHolder实例
     */
    protected abstract VH createItemViewHolder(View itemView, int viewType);

    /**
     * 绑定项目数据到ViewHolder
     */
    protected abstract void bindItem(VH holder, T item, int position);


    /**
     * 设置数据并刷新
     */
    public void setData(@Nullable List<T> newData) {
        replaceAll(newData, true);
    }

    public void addAt(T item, int position) {
        // A position equal to the size appends. Example: with 3 items, position 3 appends and
        // position 4 is ignored. A null item is rejected here but not by addAll or setData.
        if (item == null || position < 0 || position > items.size()) {
            return;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void addItem(T item) {
        addAt(item, items.size());
    }

    /**
     * 在末尾批量追加数据
     */
    public void addAll(@Nullable List<T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        // Example: 5 existing items plus 3 new ones notifies an insert at positions 5 to 7, ahead
        // of any footer.
        int start = items.size();
        items.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /**
     * 更新指定位置的数据项
     */

    public void setItemAt(T item, int position) {
        // An out-of-range position is ignored silently; a null item is accepted.
        if (position >= 0 && position < items.size()) {
            items.set(position, item);
            notifyItemChanged(position);
        }
    }

    /**
     * 删除指定位置的数据项
     */

    public void removeAt(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 删除指定数据项
     */
    public void removeItem(T item) {
        // indexOf compares with equals and finds only the first match.
        int index = items.indexOf(item);
        if (index >= 0) {
            removeAt(index);
        }
    }

    /**
     * 清空数据集
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 替换全部数据
     */
    public void replaceAll(@Nullable List<T> newData, boolean shouldNotify) {
        // newData must not be the list returned by getItems, because that list is cleared before
        // the copy. When shouldNotify is false, the caller has to notify the adapter.
        items.clear();
        if (newData != null) {
            items.addAll(newData);
        }
        if (shouldNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 判断数据是否为空
     */
    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }


    /**
     * 获取数据项索引
     */
    public int indexOfItem(T item) {
        // Returns -1 for null without searching.
        if (item == null || items.isEmpty()) {
            return -1;
        }
        return items.indexOf(item);
    }


    // 点击回调接口
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    // 长按回调接口
    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(View view, T item, int position);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener<T> listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * 自定义ViewHolder基类
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * A per-holder cache of child views, keyed by view id.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 获取指定ID的子View，内部使用SparseArray缓存，避免重复findViewById
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                // A missing id stores null, which get returns again, so a later call repeats the
                // lookup.
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public View getRootView() {
            return itemView;
        }
    }

    /**
     * 底部状态 ViewHolder（默认显示文本 View，id 为 android.R.id.text1）
     */
    public static class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setText(String text) {
            TextView textView = getView(android.R.id.text1);
            // A layout without a TextView of this id, or a null text, leaves the view unchanged.
            if (textView != null && text != null) {
                textView.setText(text);
            }
        }
    }
}
