package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import java.util.Map;

public class ConfigParamResponse extends BaseResponse {
    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }
}
