/*
 * Provides a single spacer row for a vlayout page from a layout chosen by the caller, with an
 * optional forced height. The constructor stores the layout id and a height in dp,
 * onCreateViewHolder inflates that layout, and each bind converts the dp value to pixels and
 * writes it into the layout params of the child with id view.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;

public class ItemDecorationAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private float itemHeight;
    private int layoutId;

    /**
     * @param layoutId   布局id
     * @param itemHeight dp值
     */
    public ItemDecorationAdapter(int layoutId, float itemHeight) {
        this.itemHeight = itemHeight;
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // A height of zero or less leaves the layout's own height untouched. Any positive height
        // needs the layout to contain a view with id view; for example, 8 dp on a density-2 screen
        // becomes 16 px.
        if (itemHeight > 0) {
            View itemView = holder.getView(R.id.view);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = ConvertUtils.dp2px(itemHeight);
            itemView.setLayoutParams(params);
        }
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        return new DRViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

}
