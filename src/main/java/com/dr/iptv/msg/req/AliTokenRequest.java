package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class AliTokenRequest extends BaseRequest {
    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
