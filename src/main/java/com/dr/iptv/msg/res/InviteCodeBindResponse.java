/*
 * Extends BaseResponse without adding any field or method of its own.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class InviteCodeBindResponse extends BaseResponse {
    //邀请码绑定
}
