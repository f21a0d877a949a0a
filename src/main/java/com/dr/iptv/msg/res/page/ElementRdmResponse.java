package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.BaseResponse;

public class ElementRdmResponse extends BaseResponse {
}
