/*
 * Bundles the context for an initial page load: province, area, project and node code from the
 * repository, plus user id and order status from the client, each read when the object is
 * constructed. streamNo and accessId start as null and are filled only through their setters.
 * Because the prefilled values are snapshots, a request built before the client's state changes
 * keeps the old values until a setter replaces them.
 */
package com.dr.iptv.msg.req.page;

import com.prisazo.commonbusiness.manager.AppManager;

public class InitPageRequest {

    private String province = AppManager.getInstance().getRepository().getProvince();
    private String area = AppManager.getInstance().getRepository().getArea();
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    private String streamNo;
    /**
     * Declared as Integer rather than int, so a null order status can be stored and returned by
     * the getter.
     */
    private Integer orderStatus = AppManager.getInstance().getClient().getOrderStatus();
    private String accessId;

    public String getAccessId() {
        return accessId;
    }

    public String getArea() {
        return area;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
