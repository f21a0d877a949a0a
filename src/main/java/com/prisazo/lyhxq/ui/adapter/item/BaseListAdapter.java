/*
 * Shows a whole list as one vlayout row holding a nested RecyclerView, which scrolls horizontally
 * by default. setData stores the items and notifies; binding the row then calls setupRecycler,
 * which builds a single inner GeneralAdapter, prepares the RecyclerView the first time it shows
 * that adapter, and hands it the stored list. The inner adapter draws each item through the
 * subclass's bindItem, and the scroll listener reports to this class as the LoadMoreCallback. The
 * outer row exists only while the stored list is non-empty.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.loadmore.LoadMoreCallback;
import com.prisazo.commonbusiness.loadmore.LoadMoreScrollListener;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.decoration.ItemDecorationDR;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends DelegateAdapter.Adapter<DRViewHolder> implements LoadMoreCallback {
    private Context context;
    protected String tag = BaseListAdapter.class.getSimpleName();
    protected int layoutRes = R.layout.layout_recycler_view;
    private List<T> data = new ArrayList<>();
    private GeneralAdapter<T, DRViewHolder> generalAdapter;

    public BaseListAdapter() {
        // Example: a subclass named Foo logs under "BaseListAdapterFoo".
        tag = tag + getClass().getSimpleName();
    }

    /**
     * Goes straight to the inner adapter and leaves the stored list unchanged; before the first
     * bind there is no inner adapter and the items are not kept.
     */
    public void addData(List<T> data) {
        LogUtil.info(tag, "addData: ");
        if (generalAdapter != null) generalAdapter.addData(data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    protected FragmentActivity getActivity() {
        // context is set only in onCreateViewHolder, so this returns null until the row has been
        // created.
        if (context instanceof FragmentActivity) return (FragmentActivity) context;
        return null;
    }

    protected abstract void bindItem(DRViewHolder holder, T item, int position);

    protected void setupRecycler(RecyclerView recyclerView) {
        if (recyclerView == null) return;

        // The inner adapter is created once. The layout manager, scroll listener and spacing are
        // set up on each RecyclerView not yet showing it. Other binds only push data.
        if (generalAdapter == null) {
            Context context = recyclerView.getContext();
            generalAdapter = new GeneralAdapter<T, DRViewHolder>(context, getItemLayoutRes()) {
                @Override
                public int getItemCount() {
                    return super.getItemCount();
                }

                @Override
                public void convert(DRViewHolder holder, T model, int position, List<Object> payloads) {
                    BaseListAdapter.this.bindItem(holder, model, position);
                }
            };
        }

        // The scroll listener and decoration are added, not replaced, so this check keeps them
        // from piling up when the same RecyclerView is bound again.
        if (recyclerView.getAdapter() != generalAdapter) {
            Context context = recyclerView.getContext();
            // A positive span count gives a GridLayoutManager, which is also a
            // LinearLayoutManager; the default of 1 yields a one-span grid, and 0 or less a plain
            // linear list.
            LinearLayoutManager layoutManager = getSpanCount() > 0 ? new GridLayoutManager(context, getSpanCount()) : new LinearLayoutManager(context);
            layoutManager.setOrientation(getOrientation());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager, this));
            addItemSpacing(recyclerView);
            recyclerView.setAdapter(generalAdapter);
        }

        // Runs on every bind, so each setData, through the outer notify, refreshes the inner list.
        generalAdapter.setData(this.data);
    }

    protected int getOrientation() {
        return RecyclerView.HORIZONTAL;
    }

    protected int getSpanCount() {
        return 1;
    }

    protected void addItemSpacing(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        recyclerView.addItemDecoration(new ItemDecorationDR() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first and last children get 3dp of outer space, on top of the offsets
                // set by the base decoration.
                if (isFirstChild(parent, view)) {
                    outRect.left = ConvertUtils.dp2px(3);
                }
                if (isLastChild(parent, view)) {
                    outRect.right = ConvertUtils.dp2px(3);
                }
            }
        });
    }

    protected RecyclerView getRecyclerView(DRViewHolder holder) {
        // The row layout must contain a RecyclerView with this id; the default layout is
        // layout_recycler_view.
        return (RecyclerView) holder.getView(R.id.recycler_view);
    }

    @Override
    @NonNull
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context = parent.getContext())
                .inflate(getLayoutRes(), parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        bindRecycler(holder, position);
    }

    protected void bindRecycler(DRViewHolder holder, int position) {
        RecyclerView recyclerView = getRecyclerView(holder);
        setupRecycler(recyclerView);
    }

    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getItemCount() {
        // One row for the whole list, or none while it is empty, so setupRecycler is not reached
        // for empty data.
        if (isEmpty()) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setData(List<T> data) {
        LogUtil.info(tag, "setData: ");
        // Clears before copying, so a null or empty argument empties the list and the notify
        // removes the row.
        if (this.data != null && this.data.size() > 0) this.data.clear();
        if (data != null && !data.isEmpty()) this.data.addAll(data);
        notifyDataSetChanged();
    }

    protected int getItemLayoutRes() {
        return R.layout.layout_main_item_tag_123_70_h;
    }

    public List<T> getData() {
        return data;
    }


    public boolean isEmpty() {
        return data.isEmpty();
    }

    public GeneralAdapter<T, DRViewHolder> getAdapter() {
        return generalAdapter;
    }
}
