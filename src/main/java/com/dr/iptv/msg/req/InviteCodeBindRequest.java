package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class InviteCodeBindRequest extends BaseRequest {
    private String sellerId;

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
