/*
 * Response for deleting play history, with no members beyond BaseResponse.
 */
package com.dr.iptv.msg.res.user.play;

import com.dr.iptv.msg.res.base.BaseResponse;

public class PlayHisDelResponse extends BaseResponse {
}
