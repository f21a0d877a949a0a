/*
 * Extends BaseRequest with the project name, a store value and the running app's version code.
 * Project and version are captured at construction, while the store stays null until set.
 */
package com.dr.iptv.msg.req.apk;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.bean.BaseRequest;
import com.prisazo.commonbusiness.manager.AppManager;

public class ApkVersionRequest extends BaseRequest {
    private String projectName = AppManager.getInstance().getConfig().getProject();
    private String store;
    /**
     * AppUtils reports the version code of the installed app at the moment this object is built.
     * setVersionCode can override it, for example to send a different code.
     */
    private int versionCode = AppUtils.getAppVersionCode();

    public String getProjectName() {
        return projectName;
    }

    public String getStore() {
        return store;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
