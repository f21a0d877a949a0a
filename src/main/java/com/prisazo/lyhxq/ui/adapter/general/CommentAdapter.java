/*
 * Binds a two-level comment list in which each outer row shows its own position as the name and
 * hosts a nested RecyclerView. Every bind gives that nested list a fresh vertical
 * LinearLayoutManager and a fresh inner adapter, whose rows show their position followed by 子. The
 * bound item itself is not read.
 */
package com.prisazo.lyhxq.ui.adapter.general;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;

import java.util.List;

public class CommentAdapter extends GeneralAdapter<Object, DRViewHolder> {

    public CommentAdapter(Context context) {
        super(context, R.layout.item_layout_comment_main);
    }

    private void bindName(DRViewHolder holder, Object item, int index) {
        // The row index, not any field of the item, becomes the displayed name.
        holder.setText(R.id.text_view_name, "" + index);
    }
    private boolean isSelectable(int position){
        return false;
    }
    @Override
    public void convert(DRViewHolder holder, Object item, int index, List<Object> payloads) {
        bindName(holder, item, index);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view_item);
        //处理内层的
        setupNestedList(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private void setupNestedList(RecyclerView mRecyclerView) {
        // Both the layout manager and the adapter are replaced on each bind, so a recycled row
        // does not keep the previous row's inner adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        GeneralAdapter<Object,DRViewHolder> adapter = new GeneralAdapter<Object,DRViewHolder>(context,R.layout.item_layout_comment_item){
            @Override
            public void convert(DRViewHolder holder, Object model, int position, List<Object> payloads) {
                holder.setText(R.id.text_view_des,position+" 子");
            }
        };
        mRecyclerView.setAdapter(adapter);
    }
}
