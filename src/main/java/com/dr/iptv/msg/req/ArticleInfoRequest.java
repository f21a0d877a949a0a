/*
 * Names an article by id, with project and item copied from AppManager's repository.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class ArticleInfoRequest  {
    private String id;
    private String project;
    private String item;

    /**
     * Project and item have no setters, so these constructor values are the only ones held.
     */
    public ArticleInfoRequest() {
        this.project = AppManager.getInstance().getRepository().getProject();
        this.item = AppManager.getInstance().getRepository().getItem();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
