package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.PageVo;

public class PageResponse extends BaseResponse {
    private PageVo page;

    public PageVo getPage() {
        return page;
    }
}
