package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 量子订购返回
 */
public class ProductOrderGWResponse extends BaseResponse {
}
