/*
 * Shows one section header with a title and an image_view_more button in a vlayout list, with
 * optional top and bottom margins. The row exists only while the title is non-empty, and
 * updateTitle both sets it and refreshes. A tap on the button hands the title and action value to
 * the callback as a ResTypeBean.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;

import callback.ActionCallback;

public class BaseTitleAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {
    private static final String TAG = "MainTitleAdapter";
    private String title;
    private String actionValue;
    private int layoutRes = R.layout.layout_main_item_tag_title;
    private ActionCallback listener;
    private int topMargin;
    private int bottomMargin;
    private boolean moreHidden;


    public BaseTitleAdapter(ActionCallback listener) {
        init(R.layout.layout_main_item_tag_title, 0, 0, listener);
    }

    public BaseTitleAdapter(@LayoutRes int layoutRes, ActionCallback listener) {
        init(layoutRes, 0, 0, listener);
    }

    public BaseTitleAdapter(@LayoutRes int layoutRes, int topMargin, ActionCallback listener) {
        init(layoutRes, topMargin, 0, listener);
    }

    public BaseTitleAdapter(@LayoutRes int layoutRes, int topMargin, int bottomMargin, ActionCallback listener) {
        init(layoutRes, topMargin, bottomMargin, listener);
    }

    private void init(@LayoutRes int layoutRes, int topMargin, int bottomMargin, ActionCallback listener) {
        this.layoutRes = layoutRes;
        // Margins come in dp and are converted to pixels here; zero or negative values leave the
        // margin at 0. Example: topMargin 8 becomes dp2px(8).
        if (topMargin > 0) this.topMargin = ConvertUtils.dp2px(topMargin);
        if (bottomMargin > 0) this.bottomMargin = ConvertUtils.dp2px(bottomMargin);
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty title hides the header, so setTitle(null) removes it.
        if (TextUtils.isEmpty(title)) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        View rootLayout = holder.getView(R.id.cl_root);
        ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
        // Margins are applied only when the root has RelativeLayout params; any other parent keeps
        // the root's own margins.
        if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).setMargins(0, topMargin, 0, bottomMargin);
            rootLayout.setLayoutParams(lp);
        }

        TextView textView = (TextView) holder.getView(R.id.text_view_title);
        if (textView != null) {
            textView.setText(title);
        }

        View imageViewMore = holder.getView(R.id.image_view_more);
        if (imageViewMore != null) {
            // INVISIBLE still takes up layout space, unlike GONE.
            imageViewMore.setVisibility(this.moreHidden ? View.INVISIBLE : View.VISIBLE);
            imageViewMore.setOnClickListener(this);
        }
    }

    public void setTitle(String title) {
        // Also clears any action value set earlier.
        updateTitle(title, null);
    }

    public void updateTitle(String title, String actionValue) {
        this.title = title;
        this.actionValue = actionValue;
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the new state shows on the next bind, for example after updateTitle.
     */
    public void setMoreHidden(boolean hidden) {
        this.moreHidden = hidden;
    }

    @Override
    public void onClick(View v) {
        // Returns early when CommonUtils.isDoubleClick reports true.
        if (CommonUtils.isDoubleClick()) return;
        if (listener != null) {
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setName(title);
            resTypeBean.setValue(actionValue);
            // The bean is built fresh on each tap from the current title and action value; the
            // position is always 0 since there is only one row.
            listener.onAction(v, resTypeBean, 0);
        }
    }
}
