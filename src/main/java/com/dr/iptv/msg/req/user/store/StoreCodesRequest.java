package com.dr.iptv.msg.req.user.store;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class StoreCodesRequest extends BaseRequest {
}
