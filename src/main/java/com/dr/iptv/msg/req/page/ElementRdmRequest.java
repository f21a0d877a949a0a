package com.dr.iptv.msg.req.page;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class ElementRdmRequest extends BaseRequest {
}
