/*
 * Lists frequently asked questions as numbered rows in a vlayout linear section and opens the
 * answer screen for the tapped question. setProblems swaps in a new list and refreshes. getProblem
 * checks bounds on each lookup, so a position outside the list gives null instead of throwing.
 * Numbering starts at 1: position 2 with title X shows "3.X".
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import java.util.ArrayList;

/**
 * 常见问题
 */
public class CommonProblemAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private ArrayList<CommonProblemBean> problems;
    private Activity activity;

    public CommonProblemAdapter(Activity activity) {
        this.activity = activity;
    }

    private CommonProblemBean getProblem(int index) {
        // Returns null for a null list or for any index below 0 or at or above the size.
        if (this.problems != null && this.problems.size() > index && index >= 0) {
            return this.problems.get(index);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        TextView textView = (TextView) holder.getView(R.id.text_view);
        // The color is set on every bind because row views are recycled.
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_ff353a45));
        CommonProblemBean problem = getProblem(position);
        if (problem != null) {
            textView.setText((position + 1) + "." + problem.getTitle());
        }
        // The listener captures the problem looked up for this bind.
        holder.getItemView().setOnClickListener(v -> onProblemClick(problem, v));
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_common_problem, parent, false);
        return new DRViewHolder(view);
    }

    public void setProblems(ArrayList<CommonProblemBean> problems) {
        // Clears the old list (unless the same list is passed again) before replacing the
        // reference, which empties any other list a caller still holds.
        if (this.problems != null && this.problems != problems && this.problems.size() > 0) {
            this.problems.clear();
        }
        // Holds the caller's list by reference, so later changes to it show after the next
        // refresh.
        this.problems = problems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (this.problems != null) {
            return this.problems.size();
        }
        return 0;
    }

    private void onProblemClick(CommonProblemBean problem, View view) {
        new OpenActivityUtil(activity).openCommonProblemAnswer(problem);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper stacks one row per problem.
        return new LinearLayoutHelper();
    }
}
