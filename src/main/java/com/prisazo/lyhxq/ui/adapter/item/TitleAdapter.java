/*
 * Section title row for vlayout that extends BaseTitleAdapter with its own layout and a visibility
 * flag. The row exists only while visible is true, and visible starts false, so it stays hidden
 * until a caller sets it. Both refresh controls, when the layout has them, call the same
 * ActionCallback with no view or data.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;

import callback.ActionCallback;

public class TitleAdapter extends BaseTitleAdapter {
    private static final String LOG_TAG = "TitleAdapter";
    private String title;
    private boolean visible;
    /**
     * Optional; while it is null, both refresh taps do nothing.
     */
    protected ActionCallback listener;
    private int layoutId;
    private String subtitle;
    private int refreshIconId;

    public TitleAdapter(String title) {
        super(null);
        // The single-argument form uses the default item_title layout.
        layoutId = R.layout.item_title;
        this.title = title;
    }

    public TitleAdapter(String title, int layoutId) {
        super(null);
        this.title = title;
        this.layoutId = layoutId;
    }


    public TitleAdapter(String title, int layoutId, ActionCallback listener) {
        super(null);
        this.title = title;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Zero items removes the row entirely instead of leaving an empty slot.
        return visible ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        TextView textViewTitle = (TextView) holder.getView(R.id.text_view_title);
        TextView textViewRefresh = (TextView) holder.getView(R.id.text_view_refresh);
        ImageView imageViewRefresh = (ImageView) holder.getView(R.id.iv_refresh);
        // Custom layouts may lack the refresh views, so each listener is attached only when its
        // view is found.
        if(textViewRefresh!=null){
            textViewRefresh.setOnClickListener((view -> {
                onTextRefreshClick(view);
            }));
        }

        if(imageViewRefresh!=null){
            imageViewRefresh.setOnClickListener((view -> {
                onIconRefreshClick(view);
            }));
        }



        if (textViewTitle != null) {
            // A non-empty subtitle overwrites title itself. Clearing subtitle later does not
            // bring the earlier title back.
            if(!TextUtils.isEmpty(this.subtitle)){
                this.title = this.subtitle;
            }
            textViewTitle.setText(this.title);
        }
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(layoutId, parent, false);
        return new DRViewHolder(itemView);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    /**
     * Changes the flag without notifying, so the row appears or disappears only at the next
     * refresh triggered elsewhere.
     */
    public void setVisibleQuietly(boolean visible) {
        this.visible = visible;
    }

    private void onTextRefreshClick(View view) {
        if (this.listener != null) {
            // Passes null view and item with position 0, so listeners cannot rely on those
            // arguments.
            this.listener.onAction(null, null, 0);
        }
    }

    private void onIconRefreshClick(View view) {
        if (this.listener != null) {
            this.listener.onAction(null, null, 0);
        }
    }
}
