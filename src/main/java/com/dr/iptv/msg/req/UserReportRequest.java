/*
 * Reports a piece of content. Project and user id are captured at construction and have no
 * accessors. The content, reported content id and resource type come from the caller.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class UserReportRequest {
    private String project = AppManager.getInstance().getRepository().getProject();
    /**
     * The userId field is filled from getMemberId.
     */
    private String userId = AppManager.getInstance().getClient().getMemberId();
    private String content;
    private String reportedContentId;
    /**
     * A primitive int, so it is 0 if setResType is never called.
     */
    private int resType;

    public String getContent() {
        return content;
    }

    public String getReportedContentId() {
        return reportedContentId;
    }

    public int getResType() {
        return resType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReportedContentId(String reportedContentId) {
        this.reportedContentId = reportedContentId;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }
}
