package com.dr.iptv.msg.req.page;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class PageRequest extends BaseRequest {
    private String code;
    private String province;
    private String area;

    public void setCode(String code) {
        this.code = code;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
