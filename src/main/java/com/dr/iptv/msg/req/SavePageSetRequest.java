/*
 * Saves a page setting for the current user. User id and project are captured from the AppManager
 * singleton at construction and have no accessors. The page id and sects string are set by the
 * caller and are null until then.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class SavePageSetRequest {
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private String pageId;
    private String sects;

    public String getPageId() {
        return pageId;
    }

    public String getSects() {
        return sects;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSects(String sects) {
        this.sects = sects;
    }
}
