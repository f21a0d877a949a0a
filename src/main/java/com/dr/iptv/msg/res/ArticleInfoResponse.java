package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class ArticleInfoResponse extends BaseResponse {
}
