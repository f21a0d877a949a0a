/*
 * Carries filter and paging values for an album screen query and extends BaseRequest. The
 * constructor presets sorting, paging and type values and copies the current user id from
 * AppManager's client, so a caller usually sets only tagId, area and sect before use.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;
import com.prisazo.commonbusiness.manager.AppManager;

public class AlbumScreenRequest  extends BaseRequest {

    private int tagId;
    private String area;
    private String orderby;
    private String sect;
    private int resType;
    private int free;
    private int cur;
    private int pageSize;

    private String userId;

    /**
     * Defaults are orderby "hot", free 0, resType 1, cur 1 and pageSize 50; tagId stays 0 and area
     * and sect stay null unless set.
     */
    public AlbumScreenRequest()
    {
        this.orderby = "hot";
        this.free = 0;
        // The user id is read once here; if the client's user id changes afterwards, call
        // setUserId or build a new request.
        this.userId = AppManager.getInstance().getClient().getUserId();
        this.resType = 1;
        this.cur = 1;
        this.pageSize = 50;
    }

    public String getArea() {
        return area;
    }

    public int getCur() {
        return cur;
    }

    public int getFree() {
        return free;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    public String getSect() {
        return sect;
    }

    public int getTagId() {
        return tagId;
    }

    public String getUserId() {
        return userId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
