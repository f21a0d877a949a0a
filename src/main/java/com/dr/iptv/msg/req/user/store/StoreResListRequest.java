/*
 * Request body for listing a user's stored resources with paging fields. klokFlag, mediaType and
 * resType stay 0 until set, userId, project, nodeCode and item are prefilled from AppManager, and
 * the paging fields carry fixed defaults.
 */
package com.dr.iptv.msg.req.user.store;

import com.prisazo.commonbusiness.manager.AppManager;

public class StoreResListRequest {
    private int klokFlag;
    private int mediaType;
    /**
     * '资源类型'
     */
    private int resType;
    /**
     * These four values are read from the client and repository once per instance; nodeCode and
     * item have no getter or setter in this class, so they keep their constructed values.
     */
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    /**
     * The defaults are paintType 2, cur 1, px 2 and pageSize 100; each has a setter, and nothing
     * here checks the range of a value passed to it.
     */
    private int paintType = 2;
    private int cur = 1;
    private int px = 2;
    private int pageSize = 100;
    private String item = AppManager.getInstance().getRepository().getItem();

    public StoreResListRequest() {

    }

    public int getCur() {
        return cur;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPaintType() {
        return paintType;
    }

    public String getProject() {
        return project;
    }

    public int getPx() {
        return px;
    }

    public int getResType() {
        return resType;
    }

    public String getUserId() {
        return userId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaintType(int paintType) {
        this.paintType = paintType;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
