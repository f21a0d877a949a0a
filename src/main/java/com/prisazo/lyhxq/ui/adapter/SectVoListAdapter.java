/*
 * Shows a list of SectVo items as one linear section of a vlayout DelegateAdapter, and inflates
 * every row from the same fixed layout. Each row shows the item's name and one of six album
 * drawables chosen by position. setData replaces the list and refreshes everything. A click passes
 * the item and its current adapter position to the ActionCallback given at construction; any
 * exception the callback throws is caught and printed.
 */
package com.prisazo.lyhxq.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.SectVo;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class SectVoListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private int layoutRes = R.layout.item_layout_36_21_classic;
    private List<SectVo> sects = new ArrayList<>();
    /**
     * May be null, in which case clicks do nothing.
     */
    private ActionCallback<SectVo> callback;
    private int[] drawables = new int[]{
            R.drawable.album_one,
            R.drawable.album_two,
            R.drawable.album_three,
            R.drawable.album_four,
            R.drawable.album_five,
            R.drawable.album_six,
    };

    public SectVoListAdapter(ActionCallback<SectVo> callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        TextView nameText = holder.getView(R.id.text_view_name);
        if (nameText != null) {
            // The name and image views are optional in the layout, so each one is set only when
            // the holder finds it.
            nameText.setText(sects.get(position).getName());
        }

        ImageView imageView = holder.getView(R.id.image_view);
        if (imageView != null) {
            // The drawable index is (position + 1) % 6, which matches the six entries above:
            // position 0 gets the second drawable, position 4 gets the sixth, and position 5 wraps
            // to the first.
            imageView.setImageResource(drawables[(position + 1) % 6]);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    try {
                        // The item is looked up with the position captured at bind time, while the
                        // third argument is read from the holder when the click happens.
                        callback.onAction(view, sects.get(position), holder.getAbsoluteAdapterPosition());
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
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sects != null ? sects.size() : 0;
    }

    public void setData(List<SectVo> recs) {

        // The list is emptied in place and then refilled, so the adapter keeps the same list
        // instance; addAll throws NullPointerException if recs is null.
        if (sects != null && sects.size() > 0) {
            sects.clear();
        }
        sects.addAll(recs);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
