package com.dr.iptv.msg.res.bind;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 客户绑定返回
 */
public class CustomerBindingResponse extends BaseResponse {
}
