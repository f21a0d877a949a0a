/*
 * Binds coupon cards in a grid, showing each coupon's price, spending threshold, name, validity
 * text and a use button. setData sorts the list before the base adapter gets it: unexpired coupons
 * come first, ordered by soonest expiry, and ties go to the higher face value. A coupon less than
 * 72 hours from expiry gets a per-holder callback in one shared CountdownTask, which ticks on the
 * main handler every second. The holder's tag on the validity view ties that callback to the
 * coupon currently bound, so a recycled holder stops updating for its old coupon. release() stops
 * the ticking.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.CouponManager;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.CouponVo;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ItemCouponAdapter extends BaseItemAdapter<CouponVo> {
    private static final String TAG = "ItemCouponAdapter";
    /**
     * One Runnable shared by every row; its callback set is changed during binding and walked on
     * each tick.
     */
    private CountdownTask countdownTask = new CountdownTask();
    /**
     * Holds at most one countdown callback per holder, so rebinding can pull the old one out of
     * countdownTask.callbacks.
     */
    private final Map<DRViewHolder, Runnable> countdownCallbacks = new HashMap<>();

    private String filterWord;
    private ActionCallback<CouponVo> listener;

    private int itemType;
    private int spanCount;
    private int columns;

    private int imageSize = 169;

    public ItemCouponAdapter(int columns, int itemType, int spanCount, ActionCallback<CouponVo> listener) {
        this.columns = columns;
        this.spanCount = spanCount;
        this.itemType = itemType;
        this.listener = listener;
    }


    /**
     * Splits the remaining milliseconds into whole days, hours, minutes and seconds by subtracting
     * each unit in turn; leftover milliseconds are truncated. For example, 1 day, 2 h, 3 min and
     * 4.5 s left gives "1天02:03:04后失效". Under a day, the day part is left out. Zero or negative
     * time left gives "已失效".
     */
    public static String formatCountdown(Date expirationTimeDate) {

        Date now = new Date();
        // 计算剩余时间
        long remaining = expirationTimeDate.getTime() - now.getTime();

        if (remaining <= 0) {
            return "已失效";
        }

        // 使用 TimeUnit 转换时间单位
        long days = TimeUnit.MILLISECONDS.toDays(remaining);
        remaining -= TimeUnit.DAYS.toMillis(days);

        long hours = TimeUnit.MILLISECONDS.toHours(remaining);
        remaining -= TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(remaining);
        remaining -= TimeUnit.MINUTES.toMillis(minutes);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(remaining);

        // 格式化输出
        if (days > 0) {
            return String.format("%d天%02d:%02d:%02d后失效", days, hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d:%02d后失效", hours, minutes, seconds);
        }
    }


    private static void refreshCountdown(DRViewHolder holder, CouponVo model) {
        CouponVo current = (CouponVo) holder.getTag(R.id.youxiaoqi);
        // Checks by reference: if the holder has since been rebound to another coupon, this stale
        // callback writes nothing.
        if (current != model) {
            return;
        }
        // 动态更新 ViewHolder
        holder.setText(R.id.youxiaoqi, formatCountdown(new Date(model.getExpireDate())));
    }


    /**
     * An expiry strictly before nowMs counts as expired, so a coupon expiring exactly now still
     * counts as unexpired. Example: unexpired coupons expiring in 1 h and in 2 h sort as 1 h
     * first. Two expired coupons priced 500 and 1000 sort as 1000 first. Prices are compared as
     * their int values.
     */
    private static int compareCoupons(long nowMs, CouponVo a, CouponVo b) {

        // 1. 是否已过期（过期的排后）
        boolean aExpired = a.getExpireDate() < nowMs;
        boolean bExpired = b.getExpireDate() < nowMs;

        if (aExpired != bExpired) {
            // 未过期优先，过期排后
            return aExpired ? 1 : -1;
        }

        // 2. 如果都未过期，按过期时间升序（越早过期越前）
        if (!aExpired) {
            int cmp = Long.compare(a.getExpireDate(), b.getExpireDate());
            if (cmp != 0) {
                return cmp;
            }

            // 3. 如果过期时间相同，按面额降序（price 大的优先）
            return -Double.compare(a.getPrice().intValue(), b.getPrice().intValue());
        }

        // 4. 都已过期时，也按面额降序
        return -Double.compare(a.getPrice().intValue(), b.getPrice().intValue());
    }


    /**
     * Gives the same ordering as compareCoupons. sortCoupons uses it for collections that are not
     * Lists.
     */
    private static int compareCouponsStable(long nowMs, CouponVo a, CouponVo b) {
        boolean aExpired = a.getExpireDate() < nowMs;
        boolean bExpired = b.getExpireDate() < nowMs;

        if (aExpired != bExpired) return aExpired ? 1 : -1;

        if (!aExpired) {
            int cmp = Long.compare(a.getExpireDate(), b.getExpireDate());
            if (cmp != 0) return cmp;
            return -Double.compare(a.getPrice().intValue(), b.getPrice().intValue());
        } else {
            return -Double.compare(a.getPrice().intValue(), b.getPrice().intValue());
        }
    }


    public static void sortCoupons(Collection<CouponVo> coupons) {
        if (coupons == null || coupons.isEmpty()) {
            return;
        }
        // Now is read once, so every comparison in one sort uses the same instant and the order
        // stays consistent mid-sort.
        long nowMs = System.currentTimeMillis();
        if (coupons instanceof List) {
            List<CouponVo> list = (List<CouponVo>) coupons;
            Collections.sort(list, (a, b) -> compareCoupons(nowMs, a, b));
        } else {
            // Non-List collections are copied, sorted, cleared and refilled. The order they end up
            // in still depends on how that collection iterates.
            List<CouponVo> temp = new ArrayList<>(coupons);
            Collections.sort(temp, (a, b) -> {
                return compareCouponsStable(nowMs, a, b);
            });
            coupons.clear();
            coupons.addAll(temp);
        }
    }


    @Override
    public CouponVo findById(String id) {
        // Matches on coupon code. Returns null for an empty id or when no coupon matches.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<CouponVo> data = getData();
        for (CouponVo value : data) {
            if (TextUtils.equals(id, value.getCouponCode())) {
                return value;
            }
        }
        return null;
    }


    /**
     * Clears both callback stores and removes the pending tick, which ends the self-reposting
     * loop; a later addCallback starts it again.
     */
    public void release() {
        countdownTask.callbacks.clear();
        countdownCallbacks.clear();
        MainHandler.getInstance().removeCallbacks(countdownTask);
    }


    @Override
    public void setData(List<CouponVo> data) {
        // Sorts the caller's list in place before the base adapter keeps it.
        sortCoupons(data);
        super.setData(data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return itemType;
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }


    @Override
    public void bindItem(DRViewHolder holder, int position) {
        bindItem7(holder, position);
    }

    private void bindItem7(DRViewHolder holder, int position) {
        CouponVo model = getItem(position);
        // Amounts are divided by 100 with integer division, so a price of 1999 shows "￥19".
        holder.setText(R.id.price, "￥" + model.getPrice().intValue() / 100);
        holder.setText(R.id.lijian, "满￥" + model.getOverPrice().intValue() / 100 + "元立减");
        TextView submit = (TextView) holder.getView(R.id.submit);
        submit.setTextColor(Color.parseColor("#909399"));
        holder.setText(R.id.daijinquan, model.getCouponName());
        // The tag is set before any countdown is registered, so the first tick already matches
        // this coupon.
        holder.setTag(R.id.youxiaoqi, model);
        // The old callback is removed before the new state is chosen, so a holder rebound to a
        // far-off or expired coupon stops counting down.
        Runnable previous = countdownCallbacks.remove(holder);
        if (previous != null) {
            countdownTask.callbacks.remove(previous);
        }
        if (model.getExpireDate() > System.currentTimeMillis()) {

            // 72 * 60 * 60 * 1000 = 259,200,000 ms (three days). At least that much time left
            // shows a fixed date; less registers a countdown. Its text is first written by the
            // tick that addCallback posts.
            if ((model.getExpireDate() - System.currentTimeMillis()) >= 72 * 60 * 60 * 1000) {
                holder.setText(R.id.youxiaoqi, "有限期至:" + DateUtil.formatDate(new Date(model.getExpireDate())));
                holder.setTextColor(R.id.youxiaoqi, Color.parseColor("#626266"));
            } else {
                Runnable callback = () -> {
                    refreshCountdown(holder, model);
                };
                countdownCallbacks.put(holder, callback);
                countdownTask.addCallback(callback);
                holder.setTextColor(R.id.youxiaoqi, Color.parseColor("#FF3300"));
            }

            holder.setText(R.id.submit, "使用");
            submit.setBackgroundResource(R.drawable.item_use_counpon_bg);
            submit.setTextColor(Color.parseColor("#ffffff"));
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stores the chosen coupon in CouponManager before the order screen opens.
                    CouponManager.getInstance().setSelectedCoupon(model);

                    OpenActivityUtil openActivityUtil = new OpenActivityUtil(v.getContext());
                    openActivityUtil.openOrder(null, true);

                }
            });
        } else {
            // The expired branch removes the click listener, so a recycled button no longer opens
            // an order.
            holder.setText(R.id.youxiaoqi, "有限期至:" + DateUtil.formatDate(new Date(model.getExpireDate())));
            holder.setText(R.id.submit, "已过期");
            submit.setBackgroundResource(R.drawable.item_use_counpon_gq_bg);
            submit.setOnClickListener(null);
            holder.setTextColor(R.id.youxiaoqi, Color.parseColor("#626266"));
        }
    }

    public void setFilterWord(String filterWord) {
        this.filterWord = filterWord;
    }


    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }


    /**
     * Once posted, run() reschedules itself every second even when its set is empty; only
     * release() removes the pending post.
     */
    private static class CountdownTask implements Runnable {
        private final Set<Runnable> callbacks = new HashSet<>();

        public void addCallback(Runnable runnable) {
            // Removing before posting keeps at most one pending instance, and each new callback
            // causes an immediate tick.
            callbacks.add(runnable);
            // 确保没有重复队列
            MainHandler.getInstance().removeCallbacks(this);
            MainHandler.getInstance().post(this);
        }

        @Override
        public void run() {
            for (Runnable runnable : callbacks) {
                runnable.run();
            }
            MainHandler.getInstance().postDelayed(this, 1000);
        }
    }

}
