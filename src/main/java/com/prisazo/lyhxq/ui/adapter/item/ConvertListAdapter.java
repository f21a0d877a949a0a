/*
 * Shows a vertical list of coupon codes, one row per CouponVo, inside a vlayout DelegateAdapter.
 * setData replaces the list and refreshes it. onBindViewHolder picks the background, the expiry or
 * exchange text and the button label from the coupon's status (0, 1 or 2), and reports an exposure
 * event for each bound row. The exchange button is wired only for status 0 and only when a
 * listener is set. A button click goes through handleItemClick, which calls the listener and then
 * reports a click event with the same code and status label, so setClickListener must be called
 * before rows bind to make them clickable.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.platform.report.AlbumContentInfo;
import com.dr.iptv.msg.vo.CouponVo;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.List;

public class ConvertListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private List<CouponVo> coupons;

    private OnItemClickListener clickListener;
    /**
     * Page identifier sent with both the exposure report in onBindViewHolder and the click report
     * in handleItemClick.
     */
    private String pageId = "MyPage_VIPcode";

    private final String convertCodeLabel = BaseApp.getAppContext().getString(R.string.convert_code);

    /**
     * Reached only from the lambda set in onBindViewHolder, which is registered only when
     * clickListener was non-null at bind time. The listener runs first, then the report.
     */
    private void handleItemClick(int pos, CouponVo couponVo, String typeStr, View v) {
        this.clickListener.onItemClick(v, pos);
        StatisticsReport.getInstance().reportSimple(pageId,new AlbumContentInfo.Builder()
                .setCouponCode(couponVo.getCouponCode())
                .setStatus(typeStr)
                .build());
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // A null entry skips all view setup, listener wiring and reporting for this position.
        CouponVo couponVo = coupons.get(position);
        if (couponVo != null) {
            long expireTime;
            String type;
            // A missing expiry date falls back to the current time in milliseconds.
            if (couponVo.getExpireDate() == null) {
                expireTime = System.currentTimeMillis();
            } else {
                expireTime = couponVo.getExpireDate();
            }
            holder.setText(R.id.tv_exchange_name, couponVo.getCouponName());
            holder.setText(R.id.tv_exchange_code, BaseApp.getAppContext().getString(R.string.convert_code) + couponVo.getCouponCode());

            if (couponVo.getStatus() == 0) {
                type = "可兑换";
                holder.setImageResource(R.id.iv_exchange_bg, R.drawable.exchange_not_redeemed_bg);
                String info = BaseApp.getAppContext().getString(R.string.exchange_expires_in_days);
                // The value passed is expireTime divided by 1000, and the day count returned fills
                // the placeholder of the localized expiry string.
                String expireInfo = String.format(info, DateUtil.millisToDaysCeil(expireTime / 1000));
                SpannableString spannableString = new SpannableString(expireInfo);
                // The same day count is computed again to find its digits in the formatted text.
                // indexOf takes the first match, so for 3 days a span covers [i, i+1) and turns it
                // red. If the digits are not found (-1), the text stays uncolored.
                long days = DateUtil.millisToDaysCeil(expireTime / 1000);
                int indexOfDays = expireInfo.indexOf(String.valueOf(days));
                if (indexOfDays != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), indexOfDays, indexOfDays +
                            String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.setSpannedText(R.id.tv_expired_time,spannableString);
                holder.setImageResource(R.id.iv_exchange_bg, R.drawable.exchange_not_redeemed_bg);
                holder.setText(R.id.btn_exchange, BaseApp.getAppContext().getString(R.string.go_to_exchange));
                // Only status 0 hides the mask over the button. Statuses 1 and 2 make it visible.
                holder.getView(R.id.view_btn_mask).setVisibility(View.GONE);
            } else if (couponVo.getStatus() == 1) {
                type = "已兑换";
                holder.setImageResource(R.id.iv_exchange_bg, R.drawable.exchange_redeemed_bg);
                long exchangeDate = 0L;
                // A missing exchange date falls back to the current time divided by 1000 before it
                // is formatted.
                if (couponVo.getExchangeDate() == null) {
                    exchangeDate = System.currentTimeMillis() / 1000;
                } else {
                    exchangeDate = couponVo.getExchangeDate();
                }
                holder.setText(R.id.tv_expired_time, String.format(BaseApp.getAppContext().getString(R.string.exchange_time),
                        DateUtil.formatMillisWithPattern(exchangeDate, null)));
                holder.setText(R.id.btn_exchange,BaseApp.getAppContext().getString(R.string.exchange_redeemed));
                holder.getView(R.id.view_btn_mask).setVisibility(View.VISIBLE);
            } else if (couponVo.getStatus() == 2) {
                type = "已失效";
                holder.setImageResource(R.id.iv_exchange_bg, R.drawable.exchange_expired_bg);
                holder.setText(R.id.tv_expired_time, String.format(BaseApp.getAppContext().getString(R.string.expired_time),
                        DateUtil.formatMillisWithPattern(expireTime, null)));
                holder.setText(R.id.btn_exchange,BaseApp.getAppContext().getString(R.string.exchange_expired));
                holder.getView(R.id.view_btn_mask).setVisibility(View.VISIBLE);

            } else {
                // Any other status sets no views and sends an empty status label in the exposure
                // report.
                type = "";
            }
        // The button listener is set or cleared on every bind because holders are recycled.
        // Without the null branch, a holder that once showed a status-0 row would keep its click
        // handler after being rebound to a redeemed or expired coupon.
        if (couponVo.getStatus() == 0 && clickListener != null) {

            holder.setOnClickListener(R.id.btn_exchange, v -> handleItemClick(position, couponVo, type, v));
        } else {
            holder.getView(R.id.btn_exchange).setOnClickListener(null);
        }

            // Runs on every bind, so scrolling a row back into view or calling setData reports the
            // same coupon again.
            StatisticsReport.getInstance().reportExposure(pageId, null, null, new AlbumContentInfo.Builder()
                    .setCouponCode(couponVo.getCouponCode())
                    .setStatus(type)
                    .build());
        }
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_convert_member2, parent, false);
        return new DRViewHolder(childView);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return coupons == null || coupons.size() == 0 ? 0 : coupons.size();
    }

    /**
     * Stores the given list itself. Later changes to that list show up only after another refresh.
     */
    public void setData(List<CouponVo> couponVos) {
        this.coupons = couponVos;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Lays out the coupon rows one per line.
        return new LinearLayoutHelper();
    }

    public void setClickListener(OnItemClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
