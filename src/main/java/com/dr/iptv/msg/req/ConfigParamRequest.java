package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;
import java.util.List;

public class ConfigParamRequest extends BaseRequest {
    private List<String> keys;

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
