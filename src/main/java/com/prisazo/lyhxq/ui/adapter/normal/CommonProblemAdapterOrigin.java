/*
 * Lists frequently asked questions as numbered rows, using its own ViewHolder that caches the
 * title view, and opens the answer screen on tap. The constructor copies the given problems into
 * an internal list, so later changes to the caller's list are not seen, and there is no setter to
 * replace them. Each bind of a non-null problem reports a VIP_FAQ statistics event with the title,
 * and each tap reports another one through a different report call.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class CommonProblemAdapterOrigin extends DelegateAdapter.Adapter<CommonProblemAdapterOrigin.TitleViewHolder> {
    private List<CommonProblemBean> problems = new ArrayList<>();
    private Activity activity;
    public CommonProblemAdapterOrigin(Activity activity, List<CommonProblemBean> problems) {
        // addAll throws on a null argument, so callers must pass a list, even an empty one.
        this.problems.addAll(problems);
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        CommonProblemBean problem = this.problems.get(position);
        if (problem != null) {
            TextView textView = holder.titleView;
            textView.setTextColor(ContextCompat.getColor(activity, R.color.color_ff353a45));
            // Numbered from 1 with a space after the dot: position 0 with title X shows "1. X".
            textView.setText((position + 1) + ". " + problem.getTitle());
            holder.itemView.setOnClickListener(v -> onProblemClick(problem, v));
            // Runs on every bind, so scrolling a row back into view reports it again.
            StatisticsReport.getInstance().reportByCodeAndType("VIP_FAQ", problem.getTitle(), null);
        }
    }

    /**
     * Looks up the title TextView once per created view, so binds skip the findViewById call.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_view);
        }
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_common_problem, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // problems is created at declaration and never reassigned, so this returns the list size.
        return this.problems == null ? 0 : this.problems.size();
    }

    private void onProblemClick(CommonProblemBean problem, View view) {
       new OpenActivityUtil(activity).openCommonProblemAnswer(problem);
        StatisticsReport.getInstance().reportSimpleWithType("VIP_FAQ",problem.getTitle(),null);
    }
}
