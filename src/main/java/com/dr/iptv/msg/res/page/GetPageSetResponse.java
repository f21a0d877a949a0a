/*
 * Returns a page id and the list of SectVo sections it contains, beside BaseResponse's status
 * fields.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.SectVo;

import java.util.List;

public class GetPageSetResponse extends BaseResponse {
    private String pageId;
    private List<SectVo> sects;

    public String getPageId() {
        return pageId;
    }

    /**
     * Returns the stored list itself, or null if setSects was never called.
     */
    public List<SectVo> getSects() {
        return sects;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSects(List<SectVo> sects) {
        this.sects = sects;
    }
}
