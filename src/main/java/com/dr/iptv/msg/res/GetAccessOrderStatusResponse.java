/*
 * Response exposing one public goOrder flag, false unless the field is assigned.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

public class GetAccessOrderStatusResponse extends BaseResponse {
    public boolean goOrder;

}
