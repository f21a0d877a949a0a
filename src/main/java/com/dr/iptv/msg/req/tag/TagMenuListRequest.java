/*
 * Holds the parameters of a tag menu list query. Only item is seeded from AppManager; project and
 * userId stay null until their setters are called, alongside tag id, stream number and paging.
 */
package com.dr.iptv.msg.req.tag;

import com.prisazo.commonbusiness.manager.AppManager;

public class TagMenuListRequest {
    private String  streamNo;
    private String  tagId;
    /**
     * The defaults are px 2, page 1, page size 30 and resType 3, each replaceable through its
     * setter.
     */
    private int px=2;
    private int cur=1;
    private int pageSize=30;
    private int resType=3;
    private String project;
    private String userId;
    private String item;
    public TagMenuListRequest(){
        this.item= AppManager.getInstance().getRepository().getItem();
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public int getResType() {
        return resType;
    }

    public int getPx() {
        return px;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getTagId() {
        return tagId;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProject() {
        return project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
