package com.dr.iptv.msg.res.tag;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.TagVo;
import java.util.List;

public class TagListResponse extends BaseResponse {
    private List<TagVo> tags;

    public List<TagVo> getTags() {
        return tags;
    }
}
