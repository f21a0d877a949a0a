/*
 * Base for vlayout sections that lay out a list of items as a grid, with the span count chosen
 * between 1 and 2 through OrientationUtil and 3dp gaps. Subclasses supply the layout per view
 * type, bind each position and look items up by id. The base keeps the item list, handles replace,
 * append and remove with matching notifications, and can hide the section or trim its count to
 * whole rows. The context that decides the span count is only captured in onCreateViewHolder.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.OrientationUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T> extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "BaseItemAdapter";
    private Context context;
    protected List<T> items = new ArrayList<>();
    protected RecyclerView recyclerView;
    private boolean hidden;
    private boolean alignToSpan = false;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The span count is read when the helper is built, so it is 1 if no view holder has been
        // created yet and the context is still unknown.
        GridLayoutHelper strategy = new GridLayoutHelper(getSpanCount());
        strategy.setAutoExpand(false);
        strategy.setHGap(getHorizontalGap());
        strategy.setVGap(getVerticalGap());
        return strategy;
    }

    public BaseItemAdapter() {
    }

    protected int getHorizontalGap() {
        return ConvertUtils.dp2px(3);
    }

    protected int getVerticalGap() {
        return ConvertUtils.dp2px(3);
    }

    public abstract void bindItem(DRViewHolder holder, int position);

    /**
     * Appends and reports only the new range as inserted. With 4 items, adding 3 notifies
     * positions 4 to 6.
     * Null input is ignored.
     */
    public void addData(List<T> data) {
        if (items != null && data != null) {
            int positionStart = items.size();
            items.addAll(data);
            notifyItemRangeInserted(positionStart, data.size());
        }
    }

    /**
     * 根据id查找数据
     */
    public abstract T findById(String id);

    /**
     * @param data 数据
     */
    public void setData(List<T> data) {
        replaceData(data, true);
    }


    /**
     * @param data 数据
     */
    public void setDataWithLimit(List<T> data, int limit, boolean isNotify) {
        // limit must not be negative when data is longer than it, or subList(0, limit) throws.
        // Example: 10 items with limit 6 keep the first 6; 4 items with limit 6 are kept whole.
        if (isNullOrEmpty(data) || data.size() <= limit) {
            replaceData(data, isNotify);
        } else {
            data = data.subList(0, limit);
            replaceData(data, isNotify);
        }
    }


    /**
     * Clears before copying, so a null list leaves the section empty; with isNotify false the
     * caller has to notify the adapter itself.
     */
    public void replaceData(List<T> data, boolean isNotify) {
        items.clear();
        if (data != null) items.addAll(data);
        if (isNotify) notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A hidden section reports no items but keeps its data; setHidden does not notify, so the
        // caller must refresh for the change to show.
        if (isNullOrEmpty(items) || hidden) {
            return 0;
        }
        int itemSize = items.size();

        if (!alignToSpan) return itemSize;

        // Example with 2 spans: 1 item reports 2 positions, 5 items report 4, 6 items report 6.
        // Padded positions have no item, and getItem returns null for them.
        int spanCount = getSpanCount();
        //数据少于一行时，至少显示一整行
        if (itemSize > 0 && itemSize < spanCount) {
            return spanCount;
        }

        int count = itemSize % spanCount;
        if (count == 0) {
            return itemSize;
        } else {
            return (itemSize - count);
        }
    }

    @Override
    @NonNull
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false);
        // Kept here because getSpanCount needs it; it stays null until the first view holder is
        // created.
        context = view.getContext();
        return new DRViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets view type 1 and every other position the default type from super, so
        // getLayoutId can give the first row its own layout.
        if (position == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        bindItem(holder, position);
    }

    protected abstract int getLayoutId(int viewType);

    public List<T> getData() {
        return items;
    }

    protected int getSpanCount() {
        if (context instanceof FragmentActivity) {
            return OrientationUtil.chooseByOrientation(1, 2, (FragmentActivity) context);
        }
        return 1;
    }

    protected T getItem(int position) {
        if (isNullOrEmpty(items)) {
            return null;
        }
        // Out-of-range positions, including those padded by alignToSpan, give null rather than an
        // exception.
        if (items.size() > position && position >= 0) {
            return items.get(position);
        }
        return null;
    }


    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    protected boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 将显示的数据数量对齐为span的整数倍
     */
    public void setAlignToSpan(boolean alignToSpan) {
        this.alignToSpan = alignToSpan;
    }


    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Matches by identity, not equals, so an equal but distinct object gives -1.
     */
    public int indexOfItem(T item) {
        if (!items.isEmpty()) {
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index) == item) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * Also matches by identity and keeps the last match; with no match the index stays -1 and
     * removeAt does nothing.
     */
    public void removeItem(T item) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                index = i;
            }
        }
        removeAt(index);
    }

    /**
     * removeAll here matches by equals, unlike removeItem, and the whole section is refreshed.
     */
    public void removeItems(List<T> items) {
        if (items != null) {
            this.items.removeAll(items);
            notifyDataSetChanged();
        }
    }

    public void removeAt(int index) {
        T item = getItem(index);
        if (item != null) {
            items.remove(index);
            notifyItemRemoved(index);
            // Rows after the removed one move up a position, so they are rebound to refresh
            // anything drawn from their position.
            notifyItemRangeChanged(index, items.size());
        }
    }
}
