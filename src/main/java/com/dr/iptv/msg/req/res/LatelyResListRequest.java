/*
 * Paged query for recent resources built on BaseRequest, taking nothing from the app manager: cur
 * 1, pageSize 10, a resource type that starts at 0, and optional music types.
 */
package com.dr.iptv.msg.req.res;

import com.prisazo.commonbusiness.bean.BaseRequest;

public class LatelyResListRequest extends BaseRequest {

    private int cur = 1;
    private int pageSize = 10;
    private int resType;
    /**
     * Stored and returned as the same array reference, not a copy.
     */
    private String musicType[];

    public int getCur() {
        return cur;
    }

    public String[] getMusicType() {
        return musicType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

}
