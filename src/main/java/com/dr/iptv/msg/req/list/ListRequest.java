/*
 * Holds a code-based list query with paging, plus the user and project from AppManager. The caller
 * must set the code, and may set the stream number.
 */
package com.dr.iptv.msg.req.list;

import com.prisazo.commonbusiness.manager.AppManager;

public class ListRequest {
    /**
     * userId, project and item are read once, when the object is constructed.
     */
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String project = AppManager.getInstance().getConfig().getProject();
    private String code;
    private String item = AppManager.getInstance().getConfig().getItem();
    /**
     * Defaults match AlbumListRequest: page 1, px 2 and 30 per page. px has no accessor.
     */
    private int cur = 1;
    private int px = 2;
    private int pageSize = 30;
    private String streamNo;

    public String getCode() {
        return code;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
