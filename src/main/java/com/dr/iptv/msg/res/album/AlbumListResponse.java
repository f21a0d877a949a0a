/*
 * Carries a list of AlbumVo items on top of the status code and text inherited from BaseResponse;
 * data stays null until set.
 */
package com.dr.iptv.msg.res.album;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.AlbumVo;

import java.util.List;

/**
 * 专辑列表返回
 */
public class AlbumListResponse extends BaseResponse {

    /**
     * 专辑列表
     */
    private List<AlbumVo> data;

    public List<AlbumVo> getData() {
        return data;
    }

    public void setData(List<AlbumVo> data) {
        this.data = data;
    }

}
