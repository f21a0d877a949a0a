package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class UniteLogRequest extends BaseRequest {
    private String logType;
    private String msg;

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
