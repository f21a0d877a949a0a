/*
 * Provides a single coupon cell for the order page. setData stores the coupon list and triggers a
 * rebind. onBindViewHolder looks up the coupon text view and keeps it in couponText.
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
import com.dr.iptv.msg.vo.CouponVo;

import callback.ActionCallback;

import java.util.List;

public class OrderCouponAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    /**
     * Replaced as a whole by setData, and null until then.
     */
    private List<CouponVo> coupons;
    private TextView couponText;
    private ActionCallback listener;

    public OrderCouponAdapter(ActionCallback listener_) {
        this.listener = listener_;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_coupon, parent, false);
        return new DRViewHolder(itemView);
    }

    public void setData(List<CouponVo> list) {
        this.coupons = list;
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // Reassigned on each bind, so the field holds the most recently bound view.
        couponText = holder.getView(R.id.text_view_coupon);
    }

    @Override
    public int getItemCount() {
        // One cell however many coupons are set, including an empty or null list.
        return 1;
    }
}
