/*
 * Holds the parameters of a tag album list query that also carries a resource type. The
 * constructor copies user id, project and item from AppManager. Callers set tag id, stream number,
 * px, paging and resType, and can overwrite user id and project afterwards.
 */
package com.dr.iptv.msg.req.tag;

import com.prisazo.commonbusiness.manager.AppManager;

public class TagAlbumListNewRequest {
    private String streamNo;
    private String tagId;
    /**
     * px defaults to 2, the page to 1 and the page size to 30; resType starts at 0 until
     * setResType is called.
     */
    private int px=2;
    private int cur=1;
    private int pageSize=30;
    private int resType;
    private String project;
    private String userId;
    private String item;
    /**
     * userId comes from the AppManager client, and project and item come from the repository; item
     * has no setter, so it stays as read here.
     */
    public TagAlbumListNewRequest(){
        userId= AppManager.getInstance().getClient().getUserId();
        this.project=AppManager.getInstance().getRepository().getProject();
        this.item=AppManager.getInstance().getRepository().getItem();
    }
    public void setPx(int px) {
        this.px = px;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    public int getPx() {
        return px;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public int getCur() {
        return cur;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagId() {
        return tagId;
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
