package com.dr.iptv.msg.req.recommend;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class LocalSectRequest extends BaseRequest {
    private String ip;

    public void setIp(String ip) {
        this.ip = ip;
    }
}
