/*
 * Adds a sect and paging values to BaseRequest. Display type defaults to 5, cur to 1 and page size
 * to 6, and each can be overridden through its setter.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class RecArtistListRequest extends BaseRequest {
    private String sect;
    private int displayType = 5;
    /**
     * A default of 1, kept unless setCur replaces it. No bounds are checked.
     */
    private int cur = 1;
    private int pageSize = 6;

    public int getCur() {
        return cur;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSect() {
        return sect;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }
}
