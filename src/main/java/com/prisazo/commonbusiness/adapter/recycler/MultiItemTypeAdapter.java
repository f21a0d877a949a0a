package com.prisazo.commonbusiness.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.adapter.recycler.list.ItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A list adapter whose view type is the layout resource of the row. It keeps the items, tells the
 * RecyclerView when the list changes (unless the list observer is switched off), and hands each
 * bind to convert.
 */
public abstract class MultiItemTypeAdapter<T, VH extends DRViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> data = new ArrayList<>();
    protected ItemClickListener<T> onItemEventListener;
    private boolean listObserverEnabled = true;

    public MultiItemTypeAdapter(Context context) {
        this.context = context;
    }

    public abstract void convert(VH holder, T item, int position, List<Object> payloads);

    /**
     * Inflates the layout that the view type names.
     */
    @SuppressWarnings("unchecked")
    protected VH createHolder(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return (VH) new DRViewHolder(view);
    }

    protected VH createViewHolder(Context context, ViewGroup parent, int viewType) {
        return createHolder(context, parent, viewType);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(context != null ? context : parent.getContext(), parent, viewType);
    }

    /**
     * A tap on the row reaches the item event listener, if one is set; convert may replace it.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (onItemEventListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemEventListener.onItemClick(v, getItem(adapterPosition), adapterPosition);
                }
            });
        }
        convert(holder, getItem(position), position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // A full bind goes through onBindViewHolder(holder, position), which subclasses override.
            onBindViewHolder(holder, position);
            return;
        }
        convert(holder, getItem(position), position, payloads);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setData(List<T> list) {
        this.data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyListChanged();
    }

    public void setDataList(List<T> list) {
        setData(list);
    }

    public void addData(Collection<T> list) {
        if (list != null) {
            this.data.addAll(list);
            notifyListChanged();
        }
    }

    public void addItem(T item) {
        this.data.add(item);
        notifyListChanged();
    }

    public void removeItem(int position) {
        this.data.remove(position);
        notifyListChanged();
    }

    public void clear() {
        this.data.clear();
        notifyListChanged();
    }

    /**
     * While off, changes to the list are not reported; the caller reports them itself (for
     * example with notifyItemMoved).
     */
    public void setListObserverEnabled(boolean enabled) {
        this.listObserverEnabled = enabled;
    }

    protected void notifyListChanged() {
        if (listObserverEnabled) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemEventListener(ItemClickListener<T> listener) {
        this.onItemEventListener = listener;
    }
}
