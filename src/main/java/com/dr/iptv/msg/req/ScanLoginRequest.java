/*
 * Carries scan-login data supplied through setData. Project and item are captured from the
 * repository and can be replaced. Device uid, ip and province are also captured when the object is
 * built, while client is fixed to "Mobile".
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class ScanLoginRequest {
    private String project = AppManager.getInstance().getRepository().getProject();
    private String item = AppManager.getInstance().getRepository().getItem();
    private String data;

    public String getData() {
        return data;
    }

    public String getItem() {
        return item;
    }

    public String getProject() {
        return project;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setProject(String project) {
        this.project = project;
    }

    /**
     * These four package-private fields have no accessors, so only same-package code can change
     * them after construction. Ip is read from the AppManager cache, not the repository.
     */
    String devUid = AppManager.getInstance().getRepository().getDevUid();
    String client = "Mobile";
    String ip = AppManager.getInstance().getCache().getIp();
    String province = AppManager.getInstance().getRepository().getProvince();


}
