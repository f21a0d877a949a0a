package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class AliTokenResponse extends BaseResponse {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
