/*
 * Carries a user id, an album code and paging values for a request that extends BaseRequest. The
 * user id is taken from the current client at construction, and the caller must set the album
 * code.
 */
package com.dr.iptv.msg.req.album;

import com.prisazo.commonbusiness.bean.BaseRequest;
import com.prisazo.commonbusiness.manager.AppManager;

public class AlbumResListRequest extends BaseRequest {
    private String userId;
    private String albumCode;
    /**
     * Paging defaults to page 1 with 30 entries per page.
     */
    private int cur = 1;
    private int pageSize = 30;

    /**
     * The user id is read once here. A later login change is not picked up unless setUserId is
     * called.
     */
    public AlbumResListRequest() {
        userId = AppManager.getInstance().getClient().getUserId();
    }

    public String getAlbumCode() {
        return albumCode;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
