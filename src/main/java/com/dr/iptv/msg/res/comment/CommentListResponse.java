/*
 * Carries one page of CommentVo results as a PageBean, with paging read through getPb and status
 * fields inherited from BaseResponse.
 */
package com.dr.iptv.msg.res.comment;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.CommentVo;
import com.dr.iptv.util.PageBean;

public class CommentListResponse extends BaseResponse {

    private PageBean<CommentVo> pb;

    public PageBean<CommentVo> getPb() {
        return pb;
    }

    public void setPb(PageBean<CommentVo> pb) {
        this.pb = pb;
    }
}
