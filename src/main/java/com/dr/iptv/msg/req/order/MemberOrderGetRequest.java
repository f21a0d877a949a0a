/*
 * Holds the parameters for fetching a member's orders. It is prefilled at construction with the
 * client's member id and the repository's project, and defaults to page 1, 100 entries per page
 * and status -1. Every field has a getter and setter, so a caller can replace the prefilled ids
 * before use.
 */
package com.dr.iptv.msg.req.order;

import com.prisazo.commonbusiness.manager.AppManager;

public class MemberOrderGetRequest {

    private String memberId = AppManager.getInstance().getClient().getMemberId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private int cur = 1;
    private int pageSize = 100;
    private int status = -1;

    public int getCur() {
        return cur;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    public int getStatus() {
        return status;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
