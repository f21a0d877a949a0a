package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class PickUpMemberRequest extends BaseRequest {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
