package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class SimilarRequest extends BaseRequest {
    public String resCode;
}
