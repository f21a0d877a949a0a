package com.dr.iptv.msg.res.play;

import com.dr.iptv.msg.res.base.BaseResponse;

public class PlayBgListResponse extends BaseResponse {
}
