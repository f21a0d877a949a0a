/*
 * Response for an init-info refresh, carrying only what BaseResponse declares.
 */
package com.dr.iptv.msg.res.user.init;

import com.dr.iptv.msg.res.base.BaseResponse;

public class InitInfoRefreshResponse extends BaseResponse {
}
