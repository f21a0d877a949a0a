package com.dr.iptv.msg.res.user.info;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 同步用户信息
 *
 */
public class UserInfoSynResponse extends BaseResponse {
}
