/*
 * Pairs the current member id, taken from AppManager when built, with a couponId set by the
 * caller; memberId cannot be changed afterwards.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class CouponReceiveRequest {
    private String memberId;
    private String couponId;

    public CouponReceiveRequest() {
        this.memberId = AppManager.getInstance().getClient().getMemberId();
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
