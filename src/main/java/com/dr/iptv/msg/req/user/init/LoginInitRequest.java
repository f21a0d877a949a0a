/*
 * Holds the fields of a login-initialisation request. A few fields are prefilled at construction:
 * ip, devUid and province from the AppManager config, and project as a one-element array holding
 * the config's project code. midwareVersion is prefilled from Android's Build.MODEL, platform and
 * resolution start at 2, and client is fixed to "Mobile". Every other field starts null until its
 * setter is called. Getters return the stored values unchanged, so a setter called after
 * construction overrides any prefilled value.
 */
package com.dr.iptv.msg.req.user.init;

import android.os.Build;

import com.prisazo.commonbusiness.manager.AppManager;

public class LoginInitRequest {

    private String account;

    private String chanel;

    private String cityCode;

    private String device;

    private String entryId;

    /**
     * Package-private, unlike most fields, and read from the config once when the instance is
     * created.
     */
    String ip = AppManager.getInstance().getConfig().getIp();

    private String item;

    private String macAddr;

    private String memberId;

    /**
     * Build.MODEL is the Android device model string, so by default this field holds the model
     * name until setMidwareVersion replaces it.
     */
    private String midwareVersion = Build.MODEL;

    private String nodeCode;

    /**
     * A one-element array built at construction. setProject swaps in a whole new array, and
     * getProject hands out this array itself, so element edits by a caller change the request.
     */
    private String project[] = { AppManager.getInstance().getConfig().getProjectCode() };

    private String proVersion;

    /**
     * Read from the config at construction. No method in this class reads or changes it.
     */
    String devUid = AppManager.getInstance().getConfig().getDevUid();

    /**
     * Copied from the config at construction. setProvince overwrites it and getProvince returns
     * it.
     */
    String province = AppManager.getInstance().getConfig().getProvince();

    private String pserialNumber;

    private String stbNo;

    private String stbType;

    private String streamNo;

    private String userId;

    private String userToken;

    private String registrationId;

    /**
     * Both platform and resolution start at 2 on every new instance. They are ints, so a setter is
     * needed to send any other value.
     */
    private int platform = 2;

    private int resolution = 2;

    private String region;

    /**
     * Set to "Mobile" at construction. Nothing in this class changes it.
     */
    String client = "Mobile";

    public String getAccount() {
        return account;
    }

    public String getChanel() {
        return chanel;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDevice() {
        return device;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getIp() {
        return ip;
    }

    public String getItem() {
        return item;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPlatform() {
        return platform;
    }

    public String getProVersion() {
        return proVersion;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public String[] getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public String getPserialNumber() {
        return pserialNumber;
    }

    public String getRegion() {
        return region;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public int getResolution() {
        return resolution;
    }

    public String getStbNo() {
        return stbNo;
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

    public String getUserToken() {
        return userToken;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMidwareVersion(String midwareVersion) {
        this.midwareVersion = midwareVersion;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public void setProject(String[] project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPserialNumber(String pserialNumber) {
        this.pserialNumber = pserialNumber;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setStbNo(String stbNo) {
        this.stbNo = stbNo;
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

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
