package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 量子退订返回
 */
public class ProductCancleResponse extends BaseResponse {
}
