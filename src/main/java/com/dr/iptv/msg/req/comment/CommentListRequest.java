/*
 * Holds the paging and topic values for fetching comments on one topic. Only the item is filled in
 * automatically, at construction.
 */
package com.dr.iptv.msg.req.comment;

import com.prisazo.commonbusiness.manager.AppManager;

public class CommentListRequest {
    /**
     * These ints all default to 0, unlike ListRequest and AlbumListRequest, which default to page
     * 1 of 30. A caller must set pageIndex and pageSize explicitly.
     */
    int pageIndex;
    int pageSize;
    int replyCount;
    String topicCode;
    int topicType;
    private String item = AppManager.getInstance().getConfig().getItem();

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
