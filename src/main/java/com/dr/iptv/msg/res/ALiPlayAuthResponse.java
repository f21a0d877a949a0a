/*
 * Response for play authorization that adds no fields to what BaseResponse carries.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class ALiPlayAuthResponse extends BaseResponse {
}
