package com.dr.iptv.msg.req.page;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class ElementRequest extends BaseRequest {
}
