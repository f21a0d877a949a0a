package com.dr.iptv.msg.req.tp;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class UserOrderGerRequest extends BaseRequest {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
