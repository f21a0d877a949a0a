/*
 * Mutable holder for user id, device id, user type, province and city. Unlike the other report
 * records, it stores values exactly as given, so a field holds null when null is passed to the
 * constructor or a setter. The no-arg constructor starts every field as an empty string.
 */
package com.prisazo.platform.report;

/**
 * 功能描述：通用信息类，包含用户和设备的基本信息
 */
public class CommonInfo {
    private String userId;
    private String deviceId;
    private String userType;
    private String province;
    private String city;

    public CommonInfo() {
        this("", "", "", "", "");
    }

    /**
     * No null mapping: new CommonInfo(null, "d", "", "", "") makes getUserId return null and makes
     * toString print userId='null'.
     */
    public CommonInfo(String userId, String deviceId, String userType, String province, String city) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.userType = userType;
        this.province = province;
        this.city = city;
    }

    /**
     * 深拷贝
     *
     * @return 深拷贝对象
     */
    public CommonInfo clone() {
        // New instance sharing the same String references, which is independent because String is
        // immutable. There is no equals override, so the copy does not equal the original under
        // equals.
        return new CommonInfo(this.userId, this.deviceId, this.userType, this.province, this.city);
    }

    public String getCity() {
        return city;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProvince() {
        return province;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * 转换为字符串表示
     *
     * @return 字符串形式的通用信息
     */
    @Override
    public String toString() {
        return "CommonInfo{" +
                "userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", userType='" + userType + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
