/*
 * Captures project, province and platform type from the app repository at construction and sets
 * supportNewAutoPro to true. Only project can be changed afterwards, through setProject, and no
 * field has a getter.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class ProductListRequest {
    private String project = AppManager.getInstance().getRepository().getProject();
    private String province = AppManager.getInstance().getRepository().getProvince();
    private int platform = AppManager.getInstance().getRepository().getPlatformType();
    private boolean supportNewAutoPro = true;

    public void setProject(String project) {
        this.project = project;
    }
}
