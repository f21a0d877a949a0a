package com.dr.iptv.msg.res.tp;

import com.dr.iptv.msg.res.base.BaseResponse;

public class UserOrderGetResponse extends BaseResponse {
    private int status;

    public int getStatus() {
        return status;
    }
}
