/*
 * Provides a single-row footer for a vlayout DelegateAdapter list, showing a load-more button
 * whose taps go to the listener from the constructor. resetData sets the flags and then triggers a
 * full rebind. The row exists only while the list is not empty and more items remain. The loading
 * flag switches the button to a loading look with a down indicator. setShowLoadMoreText affects
 * only later binds.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;

public class LoadMoreAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "LoadMoreAdapter";
    /**
     * True while a page is being loaded; selects the loading look in onBindViewHolder.
     */
    private boolean loadingMore;
    private boolean isEmpty;
    private int remainingCount;

    /**
     * Set in resetData from remainingCount > 0; controls both the row count and the button's
     * visibility.
     */
    private boolean hasMore;
    private View.OnClickListener clickListener;

    public LoadMoreAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_load_more, parent, false);
        return new DRViewHolder(view);
    }

    /**
     * When false, the button text is cleared in the idle state. When true, the text from the
     * layout or an earlier bind stays.
     */
    private boolean showLoadMoreText = true;

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        Button btnLoadMore = holder.getView(R.id.btn_load_more);
        Context context = btnLoadMore.getContext();
        Resources resources = context.getResources();

        btnLoadMore.setVisibility(hasMore ? View.VISIBLE : View.INVISIBLE);
        View imageViewDown = holder.getView(R.id.image_view_down);
        // Loading state: the text comes from the load_more string, the background is made
        // transparent and the down image is shown if the layout has one.
        if (loadingMore) {
            btnLoadMore.setText(""+resources.getString(R.string.load_more));
            btnLoadMore.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            if (imageViewDown != null) {
                imageViewDown.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (!showLoadMoreText) {
                btnLoadMore.setText("");
            }
            if (imageViewDown != null) {
                imageViewDown.setVisibility(View.INVISIBLE);
            }
        }
        btnLoadMore.setOnClickListener(this::onLoadMoreClick);
    }

    @Override
    public int getItemCount() {
        // No row for an empty list even when more items are reported; otherwise there is one row
        // only while more remain.
        if (isEmpty) return 0;
        if (hasMore) return 1;
        return 0;
    }

    private void onLoadMoreClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return  new SingleLayoutHelper();
    }

    public void resetData(boolean isLoadMore, boolean isEmpty, int totalCount, int remainingCount) {
        LogUtil.info(TAG, "resetData:isEmpty= " + isEmpty + " ,isLoadMore= " + isLoadMore + " ,totalCount= " + remainingCount);
        // Emptiness is taken from totalCount. For example, totalCount 0 with remainingCount 5
        // gives no row.
        this.isEmpty = totalCount == 0;
        this.remainingCount = remainingCount - totalCount;
        this.loadingMore = isLoadMore;
        // A remainingCount of 1 or more makes the button row appear, as long as the list is not
        // empty.
        this.hasMore = remainingCount > 0;
        notifyDataSetChanged();
    }

    public void setShowLoadMoreText(boolean showLoadMoreText) {
        this.showLoadMoreText = showLoadMoreText;
    }
}
