/*
 * Extends BaseResponse with a TagVo and a plain list of ListVo entries; unlike a PageBean, the
 * list carries no current page or page total.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.TagVo;

import java.util.List;

public class MenuRandListResponse extends BaseResponse {
    private TagVo tagVo;
    private List<ListVo> list;

    public List<ListVo> getList() {
        return list;
    }

    public TagVo getTagVo() {
        return tagVo;
    }

    public void setList(List<ListVo> list) {
        this.list = list;
    }

    public void setTagVo(TagVo tagVo) {
        this.tagVo = tagVo;
    }
}
