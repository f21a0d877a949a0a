/*
 * Holds a user's profile as private strings plus a gender kept as an Integer, each with a plain
 * getter and setter. Birthday is a string, so any date format is the caller's concern.
 */
package com.dr.iptv.msg.vo;

public class UserInfoVo {
    private String unionId;
    /**
     * ext, ext2 and ext3 are free strings; no method here gives them a format.
     */
    private String ext;
    private String ext2;
    private String ext3;
    private String nickName;
    private String birthday;
    /**
     * Because gender is an Integer, it may be null; unboxing getGender into an int while it is
     * unset throws NullPointerException.
     */
    private Integer gender;
    private String userId;
    private String qq;

    public String getBirthday() {
        return birthday;
    }

    public String getExt() {
        return ext;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public Integer getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQq() {
        return qq;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
