/*
 * Request body for a member login, built entirely from AppManager state at construction: the ids
 * come from the client, project, device, devUid and province from the repository, and ip from the
 * cache.
 */
package com.dr.iptv.msg.req.userpro;

import com.prisazo.commonbusiness.manager.AppManager;

public class MemberLoginRequest {
    private String memberId = AppManager.getInstance().getClient().getMemberId();
    private String project = AppManager.getInstance().getRepository().getProject();
    /**
     * Uses getLoginUserId rather than getUserId, the same as the logout request.
     */
    private String userId = AppManager.getInstance().getClient().getLoginUserId();
    private String device = AppManager.getInstance().getRepository().getDevice();
    /**
     * These four package-private fields have no accessors in this class; client is fixed to the
     * literal Mobile and the others keep the values read at construction.
     */
    String devUid = AppManager.getInstance().getRepository().getDevUid();
    String client = "Mobile";
    String ip = AppManager.getInstance().getCache().getIp();
    String province = AppManager.getInstance().getRepository().getProvince();


    public MemberLoginRequest() {

    }

    public String getDevice() {
        return device;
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

    public void setDevice(String device) {
        this.device = device;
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
