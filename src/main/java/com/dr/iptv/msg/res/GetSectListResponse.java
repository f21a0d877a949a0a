/*
 * Response that extends BaseResponse with a single list of SectVo entries, set and read through
 * plain accessors.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.SectVo;

import java.util.List;

public class GetSectListResponse extends BaseResponse {
    private List<SectVo> sects;

    public List<SectVo> getSects() {
        return sects;
    }

    public void setSects(List<SectVo> sects) {
        this.sects = sects;
    }
}
