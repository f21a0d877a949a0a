/*
 * Collects node code, project, user id, platform type and item name from AppManager in the
 * constructor, giving a query that needs no further input. Every field has a setter, so any value
 * can be overridden before use.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class FeedBackListGetRequest {

    private String nodeCode;
    private String project;
    private String userId;
    private String item ;
    private int platform ;

    public FeedBackListGetRequest() {
        this.nodeCode = AppManager.getInstance().getRepository().getNodeCode();
        this.project = AppManager.getInstance().getRepository().getProject();
        // userId is filled from the client's member id, not from its user id as some other
        // requests do.
        this.userId = AppManager.getInstance().getClient().getMemberId();
        this.platform = AppManager.getInstance().getRepository().getPlatformType();
        // item uses getItemName, while several other requests here use the repository's getItem.
        this.item = AppManager.getInstance().getRepository().getItemName();
    }

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPlatform() {
        return platform;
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

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
