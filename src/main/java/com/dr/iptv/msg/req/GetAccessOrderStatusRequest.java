/*
 * Plain holder for project, entryType and userId with no defaults: the strings start null and
 * entryType starts at 0, so callers set each one.
 */
package com.dr.iptv.msg.req;

public class GetAccessOrderStatusRequest {
    private String project;
    private int entryType;
    private String userId;

    public int getEntryType() {
        return entryType;
    }

    public String getProject() {
        return project;
    }

    public String getUserId() {
        return userId;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
