/*
 * Response type with no fields beyond those inherited from BaseResponse.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class CDKResponse extends BaseResponse {
}
