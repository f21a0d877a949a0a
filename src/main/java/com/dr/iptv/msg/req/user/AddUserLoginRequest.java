/*
 * Holds the fields of a user-login record request as plain get/set properties. Four fields (item,
 * nodeCode, projectCode and userId) are filled from the AppManager singleton when the object is
 * constructed: the config supplies three of them and the client supplies the user id. The
 * remaining fields start as null, or zero for source, until a caller sets them. Each getter
 * returns whatever its field last held, so calling a setter after construction replaces the value
 * taken from AppManager.
 */
package com.dr.iptv.msg.req.user;

import com.prisazo.commonbusiness.manager.AppManager;

public class AddUserLoginRequest {
    private String cityCode;
    private String accessId;
    private String Ip;
    /**
     * Field initializers run once per instance, in declaration order, during construction. item,
     * nodeCode and projectCode are therefore snapshots of the config at that moment, and a later
     * config change does not reach an existing request.
     */
    private String item = AppManager.getInstance().getConfig().getItem();
    private String midwareVersion;
    private String nodeCode = AppManager.getInstance().getConfig().getNodeCode();
    private String projectCode = AppManager.getInstance().getConfig().getProjectCode();
    private String region;
    private String streamNo;
    /**
     * Taken from the AppManager client rather than the config, so the request carries whichever
     * user the client reports at construction.
     */
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String provinceCode;
    private String resolution;
    private String platform;
    private String stbType;
    private String macAddress;
    private String device;
    /**
     * An int, so it is 0 rather than null when setSource is never called.
     */
    private int source;

    public String getAccessId() {
        return accessId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDevice() {
        return device;
    }

    public String getIp() {
        return Ip;
    }

    public String getItem() {
        return item;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRegion() {
        return region;
    }

    public String getResolution() {
        return resolution;
    }

    public int getSource() {
        return source;
    }

    public String getStbType() {
        return stbType;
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

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Writes to the field named Ip, which getIp reads back.
     */
    public void setIp(String ip) {
        Ip = ip;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMidwareVersion(String midwareVersion) {
        this.midwareVersion = midwareVersion;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
