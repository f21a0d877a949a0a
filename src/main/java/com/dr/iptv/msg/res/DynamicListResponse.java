/*
 * Response wrapping one PageBean of DynamicVo items in pb, which stays null until setPb assigns
 * it.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.util.PageBean;

public class DynamicListResponse extends BaseResponse {
    private PageBean<DynamicVo> pb;

    public PageBean<DynamicVo> getPb() {
        return pb;
    }

    public void setPb(PageBean<DynamicVo> pb) {
        this.pb = pb;
    }
}
