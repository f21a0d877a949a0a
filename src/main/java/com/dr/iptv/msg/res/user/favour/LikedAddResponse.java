package com.dr.iptv.msg.res.user.favour;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 添加我的收藏
 *
 */
public class LikedAddResponse extends BaseResponse {
}
