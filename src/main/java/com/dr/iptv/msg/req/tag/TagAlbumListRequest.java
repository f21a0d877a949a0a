/*
 * Holds the parameters of a tag album list query, with the same fields and defaults as the
 * resource-typed variant in this package but without resType. User id, project and item are read
 * from AppManager in the constructor, and callers set tag id, stream number, px and paging.
 */
package com.dr.iptv.msg.req.tag;

import com.prisazo.commonbusiness.manager.AppManager;

public class TagAlbumListRequest {
    private String streamNo;
    private String tagId;
    /**
     * The defaults give px 2, page 1 and 30 items per page.
     */
    private int px=2;
    private int cur=1;
    private int pageSize=30;
    private String project;
    private String userId;
    private String item;
    /**
     * Dereferences the client and repository returned by AppManager, so both must be non-null when
     * an instance is created.
     */
    public TagAlbumListRequest(){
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

    public int getPageSize() {
        return pageSize;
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
