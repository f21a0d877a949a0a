/*
 * Holds the query for a paged media resource list: page number, page size, media type, and the
 * project, user, node and stream identifiers, which the caller fills through setters. Only item is
 * filled automatically, from the repository's resource item when the object is constructed, so it
 * reflects whatever the shared app manager holds at that moment.
 */
package com.dr.iptv.msg.req.media;

import com.prisazo.commonbusiness.manager.AppManager;

public class MediaResListRequest {

    /**
     * Defaults to the first page with ten entries per page; the setters store any int as given,
     * without range checks.
     */
    private int cur = 1;
    private int pageSize = 10;
    private int mediaType;
    private String project;
    private String userId;
    private String nodeCode;
    private String streamNo;
    /**
     * Read from the repository when the instance is built and never reassigned, since no method in
     * this class reads or writes it.
     */
    private String item = AppManager.getInstance().getRepository().getResourceItem();

    public int getCur() {
        return cur;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getNodeCode() {
        return nodeCode;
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

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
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
