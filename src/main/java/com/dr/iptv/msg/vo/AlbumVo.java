/*
 * Mutable bean describing an album: identifiers, text, images, counts, time strings and several
 * integer flags, read and written through accessors or, for a few public fields, directly. Two
 * derived views sit on top of the flags: isCollect checks whether flag is 1, and isFree treats the
 * album as free when either freeFlag or freeLimit is 1. setCollect writes back into the same flag
 * field, so isCollect and getFlag always agree. toString builds a readable dump of most fields but
 * leaves out imgs, imgthi, elementVo, artistName, artistCode and sect.
 */
package com.dr.iptv.msg.vo;

import androidx.annotation.NonNull;

/**
 * 专辑信息
 *
 */
public class AlbumVo {

    private String code;
    private String name;
    private String img;
    private String des;
    private int freeFlag;
    /**
     * Holds the collect state: isCollect compares it with 1 and setCollect stores 1 or 0, but
     * setFlag can store any other value, which isCollect then reads as false.
     */
    private int flag;
    private String playTime;
    private int totalNum;
    private int curNum;
    private String publishTime;
    private int newFlag;
    /**
     * A second free marker; isFree returns true when this or freeFlag equals 1, e.g. freeFlag 0
     * and freeLimit 1 gives true.
     */
    private int freeLimit;
    private String freeLimitTime;

    private int firstFlag;

    /**
     * Exposed through getRecentSee rather than an is-prefixed getter.
     */
    private boolean recentSee;
    private String subTitle;
    /**
     * Public field with accessors as well; it is left out of toString.
     */
    public String artistName;
    private int imaStr;

    /**
     * Public and also included in toString, unlike the other public fields.
     */
    public String score;


    public AlbumVo() {
    }


    public String getArtistName() {
        return artistName;
    }

    public String getCode() {
        return code;
    }

    public int getCurNum() {
        return curNum;
    }

    public String getDes() {
        return des;
    }

    public int getFirstFlag() {
        return firstFlag;
    }

    public int getFlag() {
        return flag;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getFreeLimit() {
        return freeLimit;
    }

    public String getFreeLimitTime() {
        return freeLimitTime;
    }

    public int getImaStr() {
        return imaStr;
    }


    public String getImg() {
        return img;
    }

    public ImgJson getImgs() {
        return imgs;
    }

    public String getImgthi() {
        return imgthi;
    }


    public String getName() {
        return name;
    }


    public int getNewFlag() {
        return newFlag;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public boolean getRecentSee() {
        return recentSee;
    }

    public String getScore() {
        return score;
    }

    public String getSect() {
        return sect;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public boolean isCollect() {
        return flag == 1;
    }

    /**
     * Either flag at exactly 1 is enough; any other value, such as 2, counts as not free.
     */
    public boolean isFree() {
        return freeFlag == 1 || freeLimit == 1;

    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Maps true to 1 and false to 0, overwriting whatever setFlag stored before.
     */
    public void setCollect(boolean isCollect) {
        this.flag = isCollect ? 1 : 0;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }


    public void setFreeLimit(int freeLimit) {
        this.freeLimit = freeLimit;
    }

    public void setFreeLimitTime(String freeLimitTime) {
        this.freeLimitTime = freeLimitTime;
    }

    public void setImaStr(int imaStr) {
        this.imaStr = imaStr;
    }


    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(ImgJson imgs) {
        this.imgs = imgs;
    }

    public void setImgthi(String imgthi) {
        this.imgthi = imgthi;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRecentSee(boolean recentSee) {
        this.recentSee = recentSee;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Builds a field-by-field string; the fields declared after this method, plus artistName, are
     * not included.
     */
    @Override
    @NonNull
    public String toString() {
        return "AlbumVo{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", des='" + des + '\'' +
                ", freeFlag=" + freeFlag +
                ", flag=" + flag +
                ", playTime='" + playTime + '\'' +
                ", totalNum=" + totalNum +
                ", curNum=" + curNum +
                ", publishTime='" + publishTime + '\'' +
                ", newFlag=" + newFlag +
                ", freeLimit=" + freeLimit +
                ", freeLimitTime='" + freeLimitTime + '\'' +
                ", firstFlag=" + firstFlag +
                ", recentSee=" + recentSee +
                ", subTitle='" + subTitle + '\'' +
                ", imaStr=" + imaStr +
                ", score='" + score + '\'' +
                '}';
    }

    /**
     * Declared after toString but ordinary members all the same; imgs, imgthi and sect have
     * accessors, while elementVo and artistCode are reached only as public fields.
     */
    public ElementVo elementVo;
    public String imgthi;
    private ImgJson imgs;
    public String artistCode;
    public String sect;
}
