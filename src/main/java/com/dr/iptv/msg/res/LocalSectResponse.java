/*
 * Extends BaseResponse with a list of SectVo entries.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.SectVo;

import java.util.List;

public class LocalSectResponse extends BaseResponse {
    /**
     * Named data, but reached through getSects and setSects, so JavaBean property readers see the
     * name sects rather than data.
     */
    List<SectVo> data;


    public List<SectVo> getSects() {
        return data;
    }

    public void setSects(List<SectVo> data) {
        this.data = data;
    }

}
