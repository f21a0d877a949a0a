/*
 * Response wrapping a list of CouponVo records; list is package-private and null until setList
 * assigns it.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.CouponVo;

import java.util.List;

public class CDKRecordResponse extends BaseResponse {

    public List<CouponVo> getList() {
        return list;
    }

    public void setList(List<CouponVo> list) {
        this.list = list;
    }

    List<CouponVo> list;
}
