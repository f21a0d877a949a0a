/*
 * Shows one optional header row for a vlayout page: a title, an optional "more" label and an
 * optional count subtitle. A tap anywhere on the row becomes a callback. The row exists only while
 * the title is non-empty, so setTitle both changes the text and can add or remove the row. Once a
 * statistics key is set, it is reported on every bind and again on every tap.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.gyf.immersionbar.ImmersionBar;
import com.cyralin.libpm.manager.StatisticsReport;

import callback.ActionCallback;

public class TitleMoreAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "TitleAdapter";

    private String title;
    private String moreText;
    private String statKey;
    //戏曲总数量
    private int gameCount;

    /**
     * Invoked with null, null and 0 on each tap, so it receives no information about the row
     * itself.
     */
    protected ActionCallback clickListener;

    private int layoutId;

    /**
     * Uses the default title-more layout with no "more" label. The count stays 0, which leaves the
     * subtitle untouched.
     */
    public TitleMoreAdapter(ActionCallback clickListener, String title) {
        this(R.layout.item_title_more, clickListener, title, null);
    }

    /**
     * @param layoutId      布局id
     * @param clickListener 点击回调
     * @param title         标题
     */
    public TitleMoreAdapter(int layoutId, ActionCallback clickListener, String title, String moreText) {
        this.clickListener = clickListener;
        this.title = title;
        this.moreText = moreText;
        this.layoutId = layoutId;
    }

    /**
     * 增加分类数量
     *
     * @param layoutId      布局id
     * @param clickListener 点击回调
     * @param title        标题
     * @param moreText 全部
     * @param gameCount    总数
     */
    public TitleMoreAdapter(int layoutId, ActionCallback clickListener, String title, String moreText, int gameCount) {
        this.clickListener = clickListener;
        this.title = title;
        this.moreText = moreText;
        this.layoutId = layoutId;
        this.gameCount = gameCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    private void onMoreClick(View view) {
        if (clickListener != null) {
            clickListener.onAction(null, null, 0);
        }

        if (!TextUtils.isEmpty(statKey)) {
            StatisticsReport.getInstance().reportSimple(statKey, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty title gives zero rows, which hides the header entirely.
        if (TextUtils.isEmpty(title)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DRViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        TextView viewTitle = (TextView) holder.getView(R.id.text_view_title);
        if (viewTitle != null) {
            // The literal title 空白页 renders as a single space with no background. It still counts
            // as one row, so the row is laid out but shows no text or background.
            if ("空白页".equals(title)) {
                viewTitle.setText(" ");
                viewTitle.setBackground(null);
            } else {
                viewTitle.setText(title);
            }
        }

        if (!TextUtils.isEmpty(statKey)) {
            StatisticsReport.getInstance().reportSimple(statKey, null);
        }

        // A null or empty moreText leaves whatever text the layout declares.
        if (!TextUtils.isEmpty(moreText)) {
            View viewMore = holder.getView(R.id.text_view_more);
            if (viewMore != null) {
                holder.setText(R.id.text_view_more, moreText);
            }
        }
        // For a count of 12 the subtitle reads 为您精选12部戏. A count of zero or less leaves the
        // subtitle as the layout has it, and layouts without the subtitle view are skipped.
        if (gameCount > 0) {
            View viewSubTitle = holder.getView(R.id.text_view_subtitle);
            if (viewSubTitle != null) {
                TextView subTitle = (TextView) holder.getView(R.id.text_view_subtitle);
                subTitle.setText(String.format("为您精选%d部戏", gameCount));
            }
        }

        holder.getRootView().setOnClickListener(v -> onMoreClick(v));

        // Layouts that include this view get it sized to the status bar height of the top
        // activity. The listener removes itself in its first callback, so each bind resizes the
        // view only once, on the next global layout pass.
        final View statusBarView = holder.getView(R.id.status_bar_view_look);
        if(statusBarView != null){
            statusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    statusBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
                    layoutParams.height = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity());
                    statusBarView.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * The refresh is needed because the row count switches between zero and one depending on
     * whether the title is empty.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    public String getTitle() {
        return title;
    }

    public void setStatKey(String statKey) {
        this.statKey = statKey;
    }

    /**
     * No refresh is triggered, so the new layout applies only to view holders created after this
     * call.
     */
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
