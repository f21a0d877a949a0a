/*
 * Builds a popup-list query that fills itself from the AppManager singleton when constructed. Node
 * code, item and project come from the repository, and user id and type come from the client.
 * Every setter can replace a captured value later. All fields are public, so callers can bypass
 * the accessors.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class PopupListRequest {
    /**
     * Field initializers run in declaration order, so nodeCode and item are read before project,
     * position, userId and userType, which are declared at the bottom. A new instance captures the
     * app state at that moment and does not follow later changes.
     */
    public String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    public String item = AppManager.getInstance().getRepository().getItem();

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPosition() {
        return position;
    }

    public String getProject() {
        return project;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String project = AppManager.getInstance().getRepository().getProject();
    /**
     * Starts at the literal 2 rather than a value taken from app state.
     */
    public int position = 2;
    public String userId = AppManager.getInstance().getClient().getUserId();
    public int userType = AppManager.getInstance().getClient().getUserType();
}
