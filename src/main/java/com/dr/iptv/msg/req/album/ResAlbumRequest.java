/*
 * Pairs a caller-set resource code with the config item, which is read when the object is created
 * and has no accessor.
 */
package com.dr.iptv.msg.req.album;

import com.prisazo.commonbusiness.manager.AppManager;

public class ResAlbumRequest {
    private String item = AppManager.getInstance().getConfig().getItem();
    private String resCode;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
