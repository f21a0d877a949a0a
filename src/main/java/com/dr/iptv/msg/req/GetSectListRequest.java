package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class GetSectListRequest extends BaseRequest {
    private int resType;

    public void setResType(int resType) {
        this.resType = resType;
    }
}
