package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.TagVo;
import com.dr.iptv.util.PageBean;

/**
 * A paged list plus its tag; the two flags below are derived from the page's current and total
 * counts.
 */
public class MenuListResponse extends BaseResponse {
    private PageBean<ListVo> listpb;
    private TagVo tagVo;

    public PageBean<ListVo> getListpb() {
        return listpb;
    }

    public TagVo getTagVo() {
        return tagVo;
    }

    /**
     * False when listpb is null; otherwise true only on page 1.
     */
    public boolean isFirstCur() {
        return listpb != null && listpb.getCur() == 1;
    }

    /**
     * True while cur is below totalPage. With cur 2 and totalPage 5 it is true; with cur 5 and
     * totalPage 5 it is false. It uses <, so a cur at or past totalPage reads false.
     */
    public boolean isHasMoreData() {
        return listpb != null && listpb.getCur() < listpb.getTotalPage();
    }

    public void setListpb(PageBean<ListVo> listpb) {
        this.listpb = listpb;
    }

    public void setTagVo(TagVo tagVo) {
        this.tagVo = tagVo;
    }
}
