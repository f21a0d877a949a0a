/*
 * Paged query for one artist's albums: the caller sets artistCode, while cur and pageSize default
 * to 1 and 30. item is taken from the repository's resource item when the object is created and
 * has no accessor.
 */
package com.dr.iptv.msg.req.res;

import com.prisazo.commonbusiness.manager.AppManager;

public class ArtistAlbumListRequest {

    private String artistCode;
    private int cur = 1;
    private int pageSize = 30;
    private String item = AppManager.getInstance().getRepository().getResourceItem();

    public String getArtistCode() {
        return artistCode;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
