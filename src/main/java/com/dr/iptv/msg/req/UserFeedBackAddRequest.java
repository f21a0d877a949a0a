/*
 * Assembles a feedback submission. Contact, message, problem id and an optional attached File come
 * from the caller, while user id, node code, item, project, project version and user type are
 * captured from the AppManager singleton at construction. Every field has accessors, so any
 * captured value can be overwritten before sending.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

import java.io.File;

public class UserFeedBackAddRequest {

    private String contact;
    private String msg;
    private int problemId;
    private File file;
    /**
     * Filled from the client's getMemberId, not getUserId, so the field named userId holds the
     * member id.
     */
    private String userId = AppManager.getInstance().getClient().getMemberId();
    private String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    private String item = AppManager.getInstance().getRepository().getItem();
    private String project = AppManager.getInstance().getRepository().getProject();
    private String projectVersion = AppManager.getInstance().getRepository().getProjectVersion();
    /**
     * Stored as 1 when the client reports isMember() as true and as 0 otherwise, captured once at
     * construction.
     */
    private int userType = AppManager.getInstance().getClient().isMember()?1:0;

    public File getFile() {
        return file;
    }

    public String getItem() {
        return item;
    }

    public String getMsg() {
        return msg;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    /**
     * The phone accessors read and write the contact field; no separate phone field exists.
     */
    public String getPhone() {
        return contact;
    }

    public int getProblemId() {
        return problemId;
    }

    public String getProject() {
        return project;
    }

    public String getProjectVersion() {
        return projectVersion;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPhone(String contact) {
        this.contact = contact;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProjectVersion(String projectVersion) {
        this.projectVersion = projectVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
