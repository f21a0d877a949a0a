package com.prisazo.commonbusiness.config;

import android.text.TextUtils;

import com.prisazo.commonbusiness.manager.AppManager;

import app.common.DeviceInfo;

/**
 * The app's config object (AppManager.getConfig(), also its repository): the device and project
 * values of DeviceInfo, the request codes, the location the app has learnt, and the server bases.
 * The server root is the system property app.server.url (default http://127.0.0.1:8080/); the
 * bases are root + API_ROP/ (api), API_UBP/ (user), API_AOP/ (coin) and uums/ (device).
 */
public class ConfigManager extends DeviceInfo {
    public static final String SERVER_URL_PROPERTY = "app.server.url";
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    private String province = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String area = "";
    private String ip = "";
    private boolean log;

    /**
     * Read on every call, so a test may set the property before the first request.
     */
    public String getServerRoot() {
        String root = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        return root.endsWith("/") ? root : root + "/";
    }

    public String getPrimaryUrl() {
        return getServerRoot();
    }

    public String getApiUrl() {
        return getServerRoot() + "API_ROP/";
    }

    public String getUserUrl() {
        return getServerRoot() + "API_UBP/";
    }

    public String getCoinUrl() {
        return getServerRoot() + "API_AOP/";
    }

    public String getDeviceUrl() {
        return getServerRoot() + "uums/";
    }

    public String getUbpHost() {
        return getServerRoot();
    }

    public String getBaseUrl() {
        return getServerRoot();
    }

    public String getImageBaseUrl() {
        return getServerRoot();
    }

    public String getUpdateUrl() {
        return getApiUrl() + "apkversion/get";
    }

    public String getWechatAppId() {
        return AppManager.getInstance().getCache().getWxAppId();
    }

    public String getProjectCode() {
        return getProject();
    }

    public String getItem() {
        return getKeySuffix();
    }

    public String getItemCode() {
        return getItem();
    }

    public String getItemName() {
        return getItem();
    }

    public String getRecommendItem() {
        return getItem();
    }

    public String getResourceItem() {
        return getItem();
    }

    public String getMemberItem() {
        return getItem();
    }

    public String getWxItem() {
        return getItem();
    }

    public String getNodeCode() {
        return getProject();
    }

    public String getProVersion() {
        return getAppVersion();
    }

    public String getProjectVersion() {
        return getAppVersion();
    }

    public String getDevice() {
        return getDeviceModel();
    }

    public String getDeviceId() {
        return getDeviceIdValue();
    }

    public String getDevUid() {
        return getDeviceUid();
    }

    public String getStbType() {
        return getDeviceModel();
    }

    public String getOaid() {
        return "";
    }

    public String getSellerId() {
        return "";
    }

    public String getConfigKey() {
        return getChannel() + "_" + getProject();
    }

    public String getTabCode(boolean simple) {
        return getTopTag();
    }

    /**
     * No sect filter is configured.
     */
    public String[] getSects() {
        return new String[0];
    }

    public String[] getMusicType() {
        return getSupportedTypes();
    }

    public boolean isAutoCast() {
        return false;
    }

    public boolean isOppoChannel() {
        return isOppo();
    }

    public boolean isOppoReportEnabled() {
        return isOppo();
    }

    public boolean isLoginReportEnabled() {
        return isOppo();
    }

    public boolean isFeatureEnabled() {
        return AppManager.getInstance().isFeatureEnabled();
    }

    /**
     * No device is exempt from the permission prompt.
     */
    public boolean isPermissionExempt() {
        return false;
    }

    public void setAuthFailed(boolean failed) {
        AppManager.getInstance().getCache().setAuthFailed(failed);
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    /**
     * Re-reads the channel and project.
     */
    public void refresh() {
        initChannelAndProject();
    }

    public String getProvince() {
        return province;
    }

    /** The IP lookup's region (e.g. 河南郑州), read as the province. */
    public void setIpCity(String ipCity) {
        this.province = ipCity;
    }

    public String getProvinceCode() {
        return TextUtils.isEmpty(provinceCode) ? province : provinceCode;
    }

    public String getProvinceCode(boolean fallback) {
        return getProvinceCode();
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return TextUtils.isEmpty(area) ? cityCode : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
