package com.dr.iptv.msg.req.tp;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class PayByOrderIdRequest extends BaseRequest {
    private String orderId;
    private int payType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
