package com.dr.iptv.msg.res.user.favour;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 删除我的收藏
 *
 */
public class LikedDelResponse extends BaseResponse {
}
