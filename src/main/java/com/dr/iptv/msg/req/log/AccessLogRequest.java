package com.dr.iptv.msg.req.log;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class AccessLogRequest extends BaseRequest {
}
