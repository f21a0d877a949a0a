/*
 * Shows a list of welfare entries in one vlayout section, each row with a title, a subtitle and a
 * selected state taken from its WelfareVo. The constructor's list is held by reference, and
 * setData refills it in place and then redraws every row. Tapping a row's background hands the
 * view, the entry and the holder's current adapter position to the ActionCallback. The adapter
 * only shows isSelected as it stands at bind time, so a selection change appears after the data is
 * updated and rebound.
 */
package com.prisazo.lyhxq.ui.adapter.item;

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
import com.dr.iptv.msg.vo.WelfareVo;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利列表
 */
public class WelfareAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private ActionCallback listener;
    private int layoutId = R.layout.layout_img_welfale;
    private List<WelfareVo> welfareList = new ArrayList<>();


    public WelfareAdapter(List<WelfareVo> welfareList, ActionCallback listener) {
        // The field's initial empty list is replaced here, so the adapter shares the caller's list
        // and later changes it in place.
        this.welfareList = welfareList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {


        // The checkbox and the background both take the entry's selected flag, so they always show
        // the same state.
        holder.getView(R.id.welfare_checkbox).setSelected(welfareList.get(position).isSelected());
        holder.getView(R.id.auxiliary_welfare_bg).setSelected(welfareList.get(position).isSelected());
        TextView tvName = (TextView) holder.getView(R.id.text_welfare_name);
        TextView tvDes = (TextView) holder.getView(R.id.welfare_value);
        tvName.setText(welfareList.get(position).getWelfareTitle());
        tvDes.setText(welfareList.get(position).getWelfareSubTitle());
        holder.getView(R.id.auxiliary_welfare_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the entry captured at bind time together with the holder's absolute
                    // position at click time.
                    listener.onAction(v, welfareList.get(position), holder.getAbsoluteAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (welfareList != null) {
            return welfareList.size();
        } else {
            return 0;
        }
    }

    public void setData(List<WelfareVo> _list) {
        // Empties the current list and copies the new items into it instead of swapping
        // references, so the list object given to the constructor stays the one in use.
        if (welfareList != null && welfareList.size() > 0) {
            welfareList.clear();
        }
        welfareList.addAll(_list);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

}
