package com.dr.iptv.msg.res.user.store;

import com.dr.iptv.msg.res.base.BaseResponse;

public class StoreCodesResponse extends BaseResponse {
}
