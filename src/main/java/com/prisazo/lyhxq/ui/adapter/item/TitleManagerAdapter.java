/*
 * Single "more" header row whose whole item view is clickable and forwards taps to an
 * ActionCallback. The row exists only while the title is non-empty. The constructor sets the first
 * title; setTitle and resetData change it and then rebind the whole adapter.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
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
import com.dr.iptv.msg.vo.ResVo;

import callback.ActionCallback;

import java.util.List;

public class TitleManagerAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String LOG_TAG = "TitleManagerAdapter";
    private String title;
    protected ActionCallback listener;

    public TitleManagerAdapter(ActionCallback listener, String title) {
        this.listener = listener;
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public void setHeaderHidden(boolean headerHidden) {
        // No-op.
    }

    @Override
    public int getItemCount() {
        // A null or "" title gives zero rows, so setTitle(null) removes the row.
        return TextUtils.isEmpty(this.title) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        TextView textViewTitle = (TextView) holder.getView(R.id.text_view_title);

        if (textViewTitle != null) {
            textViewTitle.setText(this.title);
        }

        // The listener sits on the convert view, so a tap anywhere in the row, not just on the
        // title text, reaches onMoreClick.
        holder.getConvertView().setOnClickListener((view -> {
            onMoreClick(view);
        }));
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_title_more, parent, false);
        return new DRViewHolder(itemView);
    }

    private void onMoreClick(View view) {
        if (this.listener != null) {
            // Callbacks receive null view and item, with position 0.
            this.listener.onAction(null, null, 0);
        }
    }

    /**
     * Only a non-empty title replaces the current one, so resetData("", 5) keeps the old title but
     * still rebinds. The total is only logged.
     */
    public void resetData(String title, int total) {
        LogUtil.info(LOG_TAG, "resetData: title= " + title + " count= " + total);

        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike resetData, this accepts null or empty, which hides the row.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    public void setHidden(boolean hidden) {
        // No-op.
    }

    public void setResList(List<ResVo> list) {
        if (list != null && !list.isEmpty()) {

        }
    }
}
