package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class PromotionVolumeResponse extends BaseResponse {
}
