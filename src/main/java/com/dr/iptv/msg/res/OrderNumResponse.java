package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class OrderNumResponse extends BaseResponse {
    private Integer orderCount;

    public Integer getOrderCount() {
        return orderCount;
    }
}
