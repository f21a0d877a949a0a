/*
 * Extends BaseResponse with one PageBean of ArtistVo entries, carrying a single page of results
 * along with its paging state.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;

public class RecArtistListResponse extends BaseResponse {
    //推荐艺术家列表

    private PageBean<ArtistVo> pb;

    public PageBean<ArtistVo> getPb() {
        return pb;
    }

    public void setPb(PageBean<ArtistVo> pb) {
        this.pb = pb;
    }
}
