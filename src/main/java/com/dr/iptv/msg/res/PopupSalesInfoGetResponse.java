/*
 * Extends BaseResponse with one SalesInfoVo, which stays null until setSalesInfo is called.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.SalesInfoVo;

public class PopupSalesInfoGetResponse extends BaseResponse {
    private SalesInfoVo salesInfo;

    public SalesInfoVo getSalesInfo() {
        return salesInfo;
    }

    public void setSalesInfo(SalesInfoVo salesInfo) {
        this.salesInfo = salesInfo;
    }
}
