/*
 * Describes a page request by page code, prefilled at construction with province, area, project
 * and item from the repository and the user id from the client. applyTo defaults to "mobile" and,
 * like streamNo, is a public field with no accessors. Of the prefilled fields, item and userId
 * have setters but no getters, and project has neither.
 */
package com.dr.iptv.msg.req.page;

import com.prisazo.commonbusiness.manager.AppManager;

public class NewPageRequest {

    private String pageCode;
    private String province = AppManager.getInstance().getRepository().getProvince();
    private String area = AppManager.getInstance().getRepository().getArea();
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private String item = AppManager.getInstance().getRepository().getItem();
    public String streamNo;
    public String applyTo = "mobile";

    public String getArea() {
        return area;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getProvince() {
        return province;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
