/*
 * Adds one AlbumVo to whatever ResListResponse carries, so a single reply can hold an album beside
 * that parent's contents.
 */
package com.dr.iptv.msg.res.album;

import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;

/**
 * 专辑列表返回
 */
public class AlbumResListResponse extends ResListResponse {

    private AlbumVo album;

    public AlbumVo getAlbum() {
        return album;
    }

    public void setAlbum(AlbumVo album) {
        this.album = album;
    }
}
