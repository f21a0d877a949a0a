/*
 * Lists payment methods, one row per PayWayVo, each with an icon, a label and a selection marker.
 * A tap hands the listener the whole list and the tapped row's adapter position. Selection is not
 * changed here: each bind reads it from isPaySelect, so a new selection shows after setData or
 * another rebind.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.PayWayVo;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    /**
     * The initial empty list is replaced by the constructor's argument, which may be null.
     * getItemCount counts null as zero rows.
     */
    private List<PayWayVo> payWays = new ArrayList<>();
    private int layoutRes = R.layout.layout_img_payway;
    private ActionCallback listener;

    public PayWayAdapter(List<PayWayVo> list, ActionCallback listener_) {
        payWays = list;
        this.listener = listener_;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        ((ImageView) holder.getView(R.id.pay_way_icon)).setImageResource(payWays.get(position).getPayIcon());
        ((TextView) holder.getView(R.id.pay_way_text)).setText(payWays.get(position).getPayText());
        // The marker's selected state follows isPaySelect on every bind.
        holder.getView(R.id.pay_way_select_icon).setSelected(payWays.get(position).isPaySelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener ignores taps. The position is read at tap time, not captured at
                // bind time.
                if (null != listener)
                    listener.onAction(null, payWays, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new DRViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position.
        return null != payWays ? payWays.size() : 0;
    }

    public void setData(List<PayWayVo> list) {
        this.payWays = list;
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }
}
