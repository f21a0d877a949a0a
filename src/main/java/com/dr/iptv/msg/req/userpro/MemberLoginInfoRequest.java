/*
 * Request body for member login information in which only project is prefilled from the AppManager
 * repository at construction; memberId, userId and item stay null until their setters are called.
 */
package com.dr.iptv.msg.req.userpro;

import com.prisazo.commonbusiness.manager.AppManager;

public class MemberLoginInfoRequest {
    private String memberId;
    /**
     * Read once per instance, so a repository change after construction is not reflected here
     * unless setProject is called.
     */
    private String project = AppManager.getInstance().getRepository().getProject();
    private String userId;
    private String item;


    public MemberLoginInfoRequest() {

    }

    public String getItem() {
        return item;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public String getUserId() {
        return userId;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
