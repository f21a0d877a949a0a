/*
 * Holds an error report made of twelve string fields with plain accessors. Unlike the other
 * requests, it reads nothing from AppManager, so every value comes from the caller through the
 * constructor or the setters.
 */
package com.dr.iptv.msg.req.log;

public class ErrorRequest {
    private String carrier;
    private String region;
    private String project;
    private String version;
    private String deviceId;
    private String errorType;
    private String errorLocation;
    private String desc;
    /**
     * The three extra slots and streamNo can only be filled through setters, because neither
     * constructor takes them.
     */
    private String extra1;
    private String extra2;
    private String extra3;
    private String streamNo;

    /**
     * Leaves all twelve fields null.
     */
    public ErrorRequest() {
    }

    /**
     * Fills the first eight fields in declaration order, from carrier to desc. All eight
     * parameters are Strings, so swapping two arguments still compiles and quietly stores values
     * in the wrong fields. The extra fields and streamNo stay null.
     */
    public ErrorRequest(String carrier, String region, String
            project, String version, String
                                deviceId, String
                                errorType, String
                                errorLocation, String desc) {
        this.carrier = carrier;
        this.region = region;
        this.project = project;
        this.version = version;
        this.deviceId = deviceId;
        this.errorType = errorType;
        this.errorLocation = errorLocation;
        this.desc = desc;
    }

    /**
     * The getters return stored values unchanged, and any field the caller never set comes back as
     * null.
     */
    public String getCarrier() {
        return carrier;
    }

    public String getDesc() {
        return desc;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getErrorLocation() {
        return errorLocation;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public String getProject() {
        return project;
    }

    public String getRegion() {
        return region;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The setters overwrite a field without checking its value, and they can be called after
     * either constructor.
     */
    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setErrorLocation(String errorLocation) {
        this.errorLocation = errorLocation;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
