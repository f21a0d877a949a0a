/*
 * Carries a code, source and actCode supplied by the caller, plus project, item, device uid, ip
 * and province read from AppManager and a client fixed to "Mobile".
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class LoginWXUserInfoRequest {
    private String code;
    private String source;
    private String project;
    private String item;
    /**
     * Set to true in the constructor and has no setter, so every instance holds true.
     */
    private boolean needMemberId;
    String devUid ;
    String client ;
    String ip ;
    String province ;
    private String actCode;


    /**
     * Context fields are captured once here; build a new instance if the repository values change.
     */
    public LoginWXUserInfoRequest() {
        this.project = AppManager.getInstance().getRepository().getProject();
        this.item = AppManager.getInstance().getRepository().getItem();
        this.needMemberId = true;
        this.devUid = AppManager.getInstance().getRepository().getDevUid();
        this.client = "Mobile";
        this.ip = AppManager.getInstance().getRepository().getIp();
        this.province = AppManager.getInstance().getRepository().getProvince();
    }

    public String getActCode() {
        return actCode;
    }

    public String getCode() {
        return code;
    }

    public String getSource() {
        return source;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
