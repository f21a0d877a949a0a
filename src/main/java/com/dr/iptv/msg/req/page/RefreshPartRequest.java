/*
 * Holds the parameters for refreshing one part of a page, identified by partId, with location,
 * user, project and item captured from the app manager when the instance is created. gameFlag,
 * dataNum and times are int fields the caller sets, and they start at 0. applyTo starts as
 * "mobile". Every field has a getter and setter, and streamNo and applyTo are also public, so they
 * can be assigned directly.
 */
package com.dr.iptv.msg.req.page;

import com.prisazo.commonbusiness.manager.AppManager;

public class RefreshPartRequest {

    private String province = AppManager.getInstance().getRepository().getProvince();
    private String area = AppManager.getInstance().getRepository().getArea();
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String project = AppManager.getInstance().getRepository().getProject();
    private String item = AppManager.getInstance().getRepository().getItem();
    private String partId;
    /**
     * The explicit 0 equals the default for an int, so gameFlag, dataNum and times all start at 0
     * when left unset.
     */
    private int gameFlag = 0;
    private int dataNum;
    private int times;
    public String streamNo;
    /**
     * Public and also reachable through getApplyTo and setApplyTo, so direct assignment and the
     * setter change the same value.
     */
    public String applyTo = "mobile";

    public String getApplyTo() {
        return applyTo;
    }

    public String getArea() {
        return area;
    }

    public int getDataNum() {
        return dataNum;
    }

    public int getGameFlag() {
        return gameFlag;
    }

    public String getItem() {
        return item;
    }

    public String getPartId() {
        return partId;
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

    public int getTimes() {
        return times;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplyTo(String applyTo) {
        this.applyTo = applyTo;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDataNum(int dataNum) {
        this.dataNum = dataNum;
    }

    public void setGameFlag(int gameFlag) {
        this.gameFlag = gameFlag;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setPartId(String partId) {
        this.partId = partId;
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

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
