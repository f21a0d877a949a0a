/*
 * Supplies vlayout with one single-layout block listing artist names as text rows. A row tap is
 * forwarded to the ActionCallback with the name and the holder's adapter position. The list is
 * passed in at construction and later refilled in place by setData.
 */
package com.prisazo.lyhxq.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class ArtistListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private List<String> artists = new ArrayList<>();
    private int layoutId = R.layout.layout_artist_list;
    private ActionCallback itemClickListener;

    public ArtistListAdapter(List<String> data, ActionCallback listener) {
        artists = data;
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // The name view may be absent from the layout; the click listener is still bound in that
        // case.
        final TextView tv = holder.getView(R.id.item_artist_name);
        if (tv != null) {
            tv.setText(artists.get(position));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    try {
                        // Passes the name at the position captured when the row was bound, plus
                        // the holder's absolute position at tap time. Exceptions from the callback
                        // are printed and swallowed.
                        itemClickListener.onItemClick(v, artists.get(position),
                                holder.getAbsoluteAdapterPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return artists != null ? artists.size() : 0;
    }

    /**
     * DelegateAdapter抽象方法实现，主要用于控制布局
     * LayoutHelper是用于辅助完成单元布局工作的一组类
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * Empties the current list, appends the new items, then redraws all rows. The list object
     * itself is kept, so the one given to the constructor is the one refilled.
     */
    public void setData(List<String> data) {
        if (artists != null && artists.size() > 0) {
            artists.clear();
        }
        artists.addAll(data);
        notifyDataSetChanged();
    }
}
