/*
 * Shows a single footer cell whose text says either that more items can load or that none are
 * left. The bound TextView is kept in a field so setHasMore can change the text at once.
 * notifyDataSetChanged then rebinds, which sets the same text again from the current flag.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;

public class MoreDataAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "MoreDataAdapter";

    /**
     * Default footer layout. The int constructor replaces it, and any replacement needs a
     * text_view_more view for the text to appear.
     */
    private int layoutRes = R.layout.layout_item_list_more;
    /**
     * Starts true, so the footer reads load_more until setHasMore(false) is called.
     */
    private boolean hasMore = true;
    /**
     * Set on bind. Before the first bind it is null, and setTextView then only logs.
     */
    private TextView textView;

    public MoreDataAdapter(int res) {
        this.layoutRes = res;
    }

    public MoreDataAdapter() {
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new DRViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        textView = holder.getView(R.id.text_view_more);
        setTextView();
    }

    private void setTextView() {
        LogUtil.info(TAG, "setTextView: " + hasMore + textView);
        if (textView != null) {
            Resources resources = textView.getResources();
            // true selects load_more and false selects not_more_data.
            textView.setText(resources.getString(hasMore ? R.string.load_more : R.string.not_more_data));
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        setTextView();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }
}
