/*
 * Decides whether to show the coupon dialog and which coupon it shows, as one process-wide
 * instance. A call to showCouponDialog first checks CouponDownDialog.shouldShow. It then picks the
 * best unexpired coupon from the last fetched record response and opens the dialog with it. If
 * there is no such coupon, it loads page 1 of the records once, caches them and tries again
 * without fetching. Every path that does not open the dialog calls onNotShown on the caller's
 * callback. The selected coupon is a separate value that callers get and set.
 */
package com.prisazo.lyhxq.util;

import androidx.fragment.app.FragmentManager;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CDKRecordPresenter;
import com.prisazo.service.business.dialog.CouponDownDialog;
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.dr.iptv.msg.vo.CouponVo;
import com.yanbo.lib_screen.utils.LogUtils;

import mvp.base.BaseViewDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CouponManager {
    /**
     * Built eagerly, so the presenter and its repository exist once for the whole process.
     */
    private static final CouponManager INSTANCE = new CouponManager();
    private CouponVo selectedCoupon;
    /**
     * The one presenter is shared across calls, and each fetch installs a new view on it before
     * loading.
     */
    private final CDKRecordPresenter couponPresenter;
    /**
     * Cached last response; only onDataLoaded writes it and it is never cleared here, so each
     * later call filters the same list against the current time.
     */
    private CDKRecordResponse recordResponse;


    private CouponManager() {
        couponPresenter = new CDKRecordPresenter(new ApiRepository());
    }

    /**
     * 比较两个优惠券的优先级
     * @param c1 第一个优惠券
     * @param c2 第二个优惠券
     * @return 负数表示c1优先级高，正数表示c2优先级高，0表示优先级相同
     */
    private static int compareByPriority(CouponVo c1, CouponVo c2) {


        // 先比较到期时间（早到期的优先级高）
        int dateComparison = Long.compare(c1.getExpireDate(), c2.getExpireDate());
        // Earlier expiry sorts first: expiry 1000 against 2000 gives a negative value, so the
        // first coupon leads.
        if (dateComparison != 0) {
            // Only equal expiries fall through to the price tie-break below, where prices are cut
            // to whole numbers before comparing: 30.5 against 30.9 compares 30 with 30 and ties,
            // while 50 against 30 returns -1, so the higher price comes first.
            return dateComparison;
        }

        // 再比较优惠价格（底价折扣多的优先级高）
        // 价格高的优先级高，所以返回负数表示c1优先级高
        return -Double.compare(c1.getPrice().intValue(), c2.getPrice().intValue());
    }

    /**
     * Returns null when there is no cached response, when its list is null or empty, or when every
     * coupon has expired; expiry is compared with System.currentTimeMillis, so the dates are epoch
     * milliseconds.
     */
    public CouponVo getHighestPriorityCoupon() {

            if (recordResponse != null && recordResponse.getList() != null && !recordResponse.getList().isEmpty()) {
                // 过滤出未过期的优惠券
                List<CouponVo> validCoupons = new ArrayList<>();
                
                for (CouponVo coupon : recordResponse.getList()) {
                    // The comparison is strict, so a coupon whose expiry equals the current time
                    // counts as expired.
                    if (coupon.getExpireDate() > System.currentTimeMillis()) {
                        validCoupons.add(coupon);
                    }
                }

                if (validCoupons.isEmpty()) {
                    return null;
                }

                // 从高到低排序
                Collections.sort(validCoupons, (c1, c2) -> {
                    // 先比较到期时间（早到期的优先级高）
                    int dateComp = compareByPriority(c1,c2);
                    return dateComp;
                });

                for (CouponVo couponVo : validCoupons) {
                    LogUtils.log("getHighestPriorityCoupon", "couponVo: " + couponVo.getExpireDate() + " " + couponVo.getPrice() + " " + couponVo.getOverPrice());
                }
                // After the sort, index 0 holds the earliest-expiring coupon, with ties going to
                // the highest whole price.
                return  validCoupons.get(0);

            }

        return null;
    }

    public void showCouponDialogOrFetch(FragmentManager fragmentManager,
                                       boolean isVipExpired,
                                       CouponDownDialog.Callback callback,
                                       boolean isMovie,
                                       final boolean fetchIfNeeded) {

        // The caller's callback is kept reachable by the wrapper for as long as the wrapper is in
        // use, so onConfirm, onCancel and onNotShown are delivered.
        WeakCouponCallback wrappedCallback = new WeakCouponCallback(callback);
        
        // Nothing else runs when shouldShow refuses, so neither the cache nor the network is
        // consulted.
        if (canShowCouponDialog(isVipExpired, isMovie)) {
            CouponVo couponVo = getHighestPriorityCoupon();

            if (couponVo != null) {
                // The over price goes through integer division by 100, so 1999 becomes the text 19
                // and any remainder is dropped.
                CouponDownDialog.show(
                        fragmentManager,
                        couponVo.getExpireDate(),
                        couponVo.getPrice().intValue(),
                        String.valueOf(couponVo.getOverPrice().intValue() / 100),
                        wrappedCallback,
                        isVipExpired,
                        isMovie);

            } else if (fetchIfNeeded) {
                // A fetch also happens when a response is cached but all its coupons have expired,
                // because couponVo is null in that case too.
                couponPresenter.setView(new BaseViewDelegate<CDKRecordResponse>() {
                    @Override
                    public void onDataLoaded(CDKRecordResponse response) {
                        recordResponse = response;
                        // 传入false防止无限递归
                        showCouponDialogOrFetch(fragmentManager, isVipExpired, wrappedCallback, isMovie, false);
                    }

                    @Override
                    public void onFailed(String message) {
                        wrappedCallback.onNotShown();
                    }
                });
                // Only the first page of records is requested, so coupons on later pages are never
                // considered.
                fetchRecords(1);
            } else {
                // 如果不需要fetch且没有券，也要调用回调
                wrappedCallback.onNotShown();
            }
        } else {
            // 无法显示时也调用回调
            wrappedCallback.onNotShown();
        }
    }
    
    private void fetchRecords(int page) {
        couponPresenter.loadRecords(page);
    }

    // 静态内部类，包装回调并持有其强引用
    private static class WeakCouponCallback implements CouponDownDialog.Callback {
        /**
         * Weak handle through which every callback method delivers its call.
         */
        private final WeakReference<CouponDownDialog.Callback> wrappedCallback;
        /**
         * This strong reference keeps the caller's callback alive as long as the wrapper, so the
         * weak handle clears only if the callback passed in was null.
         */
        private final CouponDownDialog.Callback callback;

        private WeakCouponCallback(CouponDownDialog.Callback callback) {
            this.callback = callback;
            this.wrappedCallback = new WeakReference<>(callback);
        }

        @Override
        public void onConfirm() {
            // With a null callback, every method of the wrapper does nothing.
            if (wrappedCallback.get() != null) {
                wrappedCallback.get().onConfirm();
            }
        }

        @Override
        public void onCancel() {
            if (wrappedCallback.get() != null) {
                wrappedCallback.get().onCancel();
            }
        }

        @Override
        public void onNotShown() {
            if (wrappedCallback.get() != null) {
                wrappedCallback.get().onNotShown();
            }
        }
    }

    public static CouponManager getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to the dialog's own rule, the same gate showCouponDialogOrFetch checks first.
     */
    public boolean canShowCouponDialog(boolean isVipExpired,boolean isMovie) {
        return CouponDownDialog.shouldShow(isVipExpired, isMovie);
    }

    /**
     * Not read by the dialog flow in this class; it holds whatever coupon the caller last stored.
     */
    public CouponVo getSelectedCoupon() {
        return selectedCoupon;
    }

    public void setSelectedCoupon(CouponVo coupon) {
        this.selectedCoupon = coupon;
    }

    /**
     * 智能显示优惠券对话框
     * 优先使用缓存，如果没有缓存则在后台获取数据
     * 
     * 使用示例：
     * CouponManager.getInstance().showCouponDialog(fragmentManager, isVipExpired, callback, isMovie);
     */
    public void showCouponDialog(FragmentManager fragmentManager,
                                 boolean isVipExpired,
                                 CouponDownDialog.Callback callback,
                                 boolean isMovie) {
        // Allows one fetch, so a missing or fully expired cache triggers a page 1 load before
        // giving up.
        showCouponDialogOrFetch(fragmentManager, isVipExpired, callback, isMovie, true);
    }
}
