package com.dr.iptv.msg.req.play;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class PlayBgListRequest extends BaseRequest {
}
