/*
 * Lists order records as linear rows, one per OrderInfoVo, showing name, order id, pay time,
 * status, pay type and prices. The pay button's label and action depend on the status: status 1
 * sends an analytics event and opens the order page, while any other status asks the owning
 * fragment to pay by the order id. findById looks orders up by their order id.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.fragment.BuyRecordFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.OrderInfoVo;
import com.hms.hw.AnalyticsTracker;

/**
 * 订单记录列表
 */
public class BugRecordListAdapter extends BaseItemAdapter<OrderInfoVo> {
    private static final String TAG = BugRecordListAdapter.class.getSimpleName();
    private String rmbSymbol;
    private BuyRecordFragment fragment;

    public BugRecordListAdapter(BuyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindItem(DRViewHolder holder, int position) {
        OrderInfoVo data = getItem(position);
        // getItem returns null for out-of-range positions, and those rows are left unbound.
        if (data == null) return;
        Context context = holder.getItemView().getContext();

        TextView pName = (TextView) holder.getView(R.id.text_view_name);
        pName.setText(data.getProName());
        TextView pNumb = (TextView) holder.getView(R.id.text_view_number);
        pNumb.setText(data.getOrderId());
        TextView orderTime = (TextView) holder.getView(R.id.text_view_date);
        orderTime.setText(DateUtil.formatMillisAsDateTime(data.getPayTime()));
        TextView orderStatusStr = (TextView) holder.getView(R.id.text_view_result);
        orderStatusStr.setText(data.getOrderStatusStr());
        TextView payType = (TextView) holder.getView(R.id.text_view_order_type);
        payType.setText(data.getPayTypeStr());

        int status = data.getStatus();
        String continuePay = context.getString(R.string.continue_pay);
        String afreshPay = context.getString(R.string.afresh_pay);

        // Status 1 shows the afresh_pay label, every other status continue_pay.
        holder.setText(R.id.text_view_continue_pay, isPendingPay(status) ? afreshPay : continuePay);

        TextView pPrice = (TextView) holder.getView(R.id.text_view_price);
        // The symbol is looked up once and reused for later rows.
        if (TextUtils.isEmpty(rmbSymbol)) rmbSymbol = context.getString(R.string.rmb);
        // Prices are divided by 100 for display. Example: priceSales 1990 shows the symbol
        // followed by "19.9元", and the total field shows "19.9元".
        double priceSales = data.getPriceSales() / 100d;
        pPrice.setText(rmbSymbol + priceSales + "元");
        //价格
        holder.setText(R.id.text_view_all_price, priceSales + "元");
        //原价价格
        float priceSrc = data.getPriceSrc();
        // priceSrc is a float, so 2990 gives "29.9"; a value of 0 hides this field.
        holder.setText(R.id.text_view_sprice, context.getString(R.string.old_price, priceSrc / 100 + ""));
        holder.setVisible(R.id.text_view_sprice, priceSrc != 0);

        holder.setOnClickListener(R.id.text_view_continue_pay, v -> onPayClick(status, context, data, v));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_buy_record;
    }

    @Override
    public OrderInfoVo findById(String id) {
        // An empty id returns null without scanning; otherwise the first order with an equal id is
        // returned.
        if (TextUtils.isEmpty(id)) return null;
        for (OrderInfoVo orderInfoVo : getData()) {
            if (TextUtils.equals(id, orderInfoVo.getOrderId())) return orderInfoVo;
        }
        return null;
    }

    /**
     * 是否是待支付的
     */
    private boolean isPendingPay(int status) {
        return status == 1;
    }


    /**
     * 支付
     */
    private void onPayClick(int status, Context context, OrderInfoVo data, View v) {
        if (isPendingPay(status)) {
            AnalyticsTracker.getInstance().trackEvent("$VipClick", "$UserID", AppManager.getInstance().getClient().getUserId(), "$VipLocation", "订购记录开通会员");
            new OpenActivityUtil(context).openOrder(null, true);
        } else {
            // With no fragment, a tap on a non-pending order does nothing.
            if (fragment != null) {
                fragment.payByOrderId(data.getOrderId());
            }
        }
    }
}
