/*
 * Returns a single album code beside BaseResponse's status fields; albumCode stays null until
 * setAlbumCode is called.
 */
package com.dr.iptv.msg.res.album;

import com.dr.iptv.msg.res.base.BaseResponse;

/**
 * 二级返回json
 */
public class ResAlbumResponse extends BaseResponse {

    /**
     * 专辑ID
     */
    private String albumCode;

    public String getAlbumCode() {
        return albumCode;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

}
