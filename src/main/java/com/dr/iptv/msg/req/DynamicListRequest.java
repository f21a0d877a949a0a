/*
 * Holds paging values, an artistCode and a uid, with project and item copied from AppManager's
 * repository at construction.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class DynamicListRequest {

    private int cur;
    private int pageSize;
    private String artistCode;
    /**
     * project and item have no accessors; the constructor is their only writer.
     */
    private String project;
    private String item ;
    private long uid ;


    /**
     * Only pageSize gets a default, 10; cur and uid stay 0 and artistCode stays null until their
     * setters run.
     */
    public DynamicListRequest() {
        this.project = AppManager.getInstance().getRepository().getProject();
        this.item = AppManager.getInstance().getRepository().getItem();

        this.pageSize = 10;
    }

    public String getArtistCode() {
        return artistCode;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getUid() {
        return uid;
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

    public void setUid(long uid) {
        this.uid = uid;
    }
}
