/*
 * Extends vlayout's DelegateAdapter and keeps a reference to the list handed to setAdapters, so
 * sub-adapters can be found or removed by their exact class. Class checks use getClass() equality,
 * so subclasses never match. findAdapterByIndex swallows any exception from the parent and returns
 * null.
 */
package com.prisazo.commonbusiness.adapter.vlayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDelegateAdapter extends DelegateAdapter {

    private static final String TAG = "BaseDelegateAdapter";

    /**
     * Same list object that was passed to the parent, not a copy; null until setAdapters runs.
     */
    protected List<Adapter> adapters;

    public BaseDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        // Stored before the parent call so the field already holds the list when the parent
        // finishes.
        this.adapters = adapters;
        super.setAdapters(adapters);
    }

    /**
     * 寻找指定类型的Adapter
     */
    public <T extends Adapter> T findAdapterAt(
        Class<T> adapterClass,
        int fromIndex
    ) {
        if (adapters != null && adapterClass != null) {
            // A negative fromIndex fails the condition at once and yields null, avoiding an index
            // error.
            for (
                int i = fromIndex;
                fromIndex >= 0 && i < adapters.size();
                i++
            ) {
                Adapter adapter = adapters.get(i);
                // Exact class match; an adapter whose class extends adapterClass is skipped.
                if (adapter.getClass() == adapterClass) {
                    //noinspection unchecked
                    return (T) adapter;
                }
            }
        }

        return null;
    }

    /**
     * 寻找指定类型的第n个Adapter
     */
    public <T extends Adapter> T findNthAdapter(
        Class<T> adapterClass,
        int n
    ) {
        if (adapters != null && adapterClass != null) {
            int currentAdapterIndex = 0;
            // n counts from 0: n = 0 returns the first match and n = 1 the second; a negative n
            // returns null.
            for (int i = 0; n >= 0 && i < adapters.size(); i++) {
                Adapter adapter = adapters.get(i);
                if (adapter.getClass() == adapterClass) {
                    if (currentAdapterIndex == n) {
                        //noinspection unchecked
                        return (T) adapter;
                    }
                    currentAdapterIndex++;
                }
            }
        }
        return null;
    }

    public <T> void removeAdapterOfType(
        Class<T> adapterClass,
        int fromIndex
    ) {
        if (adapters == null || adapterClass == null) {
            return;
        }
        // After the loop this holds the last adapter examined; when none matched, it has another
        // class, and the check below skips removal.
        Adapter adapter = null;
        for (int i = fromIndex; fromIndex >= 0 && i < adapters.size(); i++) {
            adapter = adapters.get(i);
            if (adapter.getClass() == adapterClass) {
                break;
            }
        }
        if (adapter != null && adapter.getClass() == adapterClass) {
            // The parent removes it and hands the new list back through setAdapters.
            removeAdapter(adapter);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public BaseDelegateAdapter(
        VirtualLayoutManager layoutManager,
        boolean isConsistItemType
    ) {
        super(layoutManager, isConsistItemType);
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder,
        int position,
        @NonNull List<Object> list
    ) {
        super.onBindViewHolder(holder, position, list);
    }

    @Override
    public Adapter findAdapterByIndex(int position) {
        Adapter adapter = null;
        try {
            // Any exception from the parent lookup is swallowed, so callers get null and must
            // check for it.
            adapter = super.findAdapterByIndex(position);
        } catch (Exception e) {}
        return adapter;
    }

    /**
     * Returns a new empty mutable list on each call.
     */
    public ArrayList<Adapter> newAdapterList() {
        return new ArrayList<>();
    }

    public List<Adapter> getAdapters() {
        return adapters;
    }

    /**
     * 列表判空
     */
    protected boolean isListEmpty(List list) {
        // Null and empty lists are treated alike.
        return list == null || list.size() == 0;
    }
}
