package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class CouponReceiveResponse extends BaseResponse {
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }
}
