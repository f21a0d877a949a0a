package com.dr.iptv.msg.vo;

public class UserVo {
    private String nickName;
    private String phone;
    private String headImg;
    private String ip;
    private String province;
    private String cityCode;
    private long regTime;
    private String sellerId;

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIp() {
        return ip;
    }

    public String getProvince() {
        return province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public long getRegTime() {
        return regTime;
    }

    public String getSellerId() {
        return sellerId;
    }
}
