/*
 * Response holding the feedback list as a List of FeedBackVo in fblist, which stays null until
 * setFblist assigns it, on top of BaseResponse.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.FeedBackVo;

import java.util.List;

public class FeedBackListGetResponse extends BaseResponse {

    private List<FeedBackVo> fblist;

    public List<FeedBackVo> getFblist() {
        return fblist;
    }

    public void setFblist(List<FeedBackVo> fblist) {
        this.fblist = fblist;
    }
}
