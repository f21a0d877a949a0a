package com.prisazo.lyhxq.util;

import androidx.fragment.app.FragmentManager;

import com.prisazo.service.business.dialog.CouponDownDialog;
import com.dr.iptv.msg.vo.CouponVo;

/**
 * The expiring-coupon prompt of the order page: it shows CouponManager's best coupon in a
 * CouponDownDialog, and a coupon taken there becomes the coupon the order page selects.
 */
public class CouponDownManager {
    private static final CouponDownManager INSTANCE = new CouponDownManager();
    private CouponVo couponData;

    private CouponDownManager() {
    }

    public static CouponDownManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowCouponDialog(boolean primaryFlag, boolean secondaryFlag) {
        return CouponManager.getInstance().getHighestPriorityCoupon() != null
                && CouponManager.getInstance().canShowCouponDialog(primaryFlag, secondaryFlag);
    }

    /**
     * With no coupon at hand the listener is told the dialog was skipped.
     */
    public void showCouponDialog(FragmentManager fm, boolean primaryFlag,
                                 CouponDownDialog.CouponDownListener listener, boolean secondaryFlag) {
        couponData = CouponManager.getInstance().getHighestPriorityCoupon();
        if (couponData == null) {
            listener.onSkip();
            return;
        }
        CouponDownDialog.show(fm, couponData.getExpireDate(), couponData.getPrice(),
                String.valueOf(couponData.getOverPrice() / 100), listener, primaryFlag, secondaryFlag);
    }

    public CouponVo getCouponData() {
        return couponData;
    }

    public void receiveCoupon(CouponVo couponVo) {
        if (couponVo != null) {
            CouponManager.getInstance().setSelectedCoupon(couponVo);
        }
    }
}
