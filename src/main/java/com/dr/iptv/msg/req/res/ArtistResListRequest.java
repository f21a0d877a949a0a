/*
 * Paged query for an artist's resources that extends BaseRequest. It adds artist code, resource
 * type, ordering, music types and the client's user id, read at construction. Paging starts at
 * page 1 with 30 entries; resType starts at 0, and orderBy and musicType stay null until set.
 */
package com.dr.iptv.msg.req.res;

import com.prisazo.commonbusiness.bean.BaseRequest;
import com.prisazo.commonbusiness.manager.AppManager;

public class ArtistResListRequest extends BaseRequest {

    private int cur = 1;
    private int pageSize = 30;
    private int resType;
    private String artistCode;
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String orderBy;
    /**
     * C-style array declaration, equivalent to String[] musicType. The getter returns and the
     * setter stores the same array reference, so later edits to the caller's array show up in this
     * request.
     */
    private String musicType[];

    public String getArtistCode() {
        return artistCode;
    }

    public int getCur() {
        return cur;
    }

    public String[] getMusicType() {
        return musicType;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    public String getUserId() {
        return userId;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
