/*
 * Data for a share action: texts, URL, cover, thumbnail bytes and bitmap, plus a channel type and
 * a content type that the helper methods test. isFriend is channel 1, isFavorite is channel 4, and
 * isMini is content type 1. setUserId and setMemberId write the same field.
 */
package com.prisazo.commonbusiness.bean;

import android.graphics.Bitmap;

public class ShareBean {

    /**
     * The content-type value that isMini tests for.
     */
    public static final int CONTENT_TYPE_XCX = 1;
    private int mChannelType;
    private String mDescription;// 分享描述
    private String mMemberId;// 分享人memberId
    private String mResType;// 资源Type
    private String text;// 文本分享
    private String url;// 网页资源需要url
    /**
     * Public and also settable through a setter. The setter stores the array reference it is
     * given, so later changes by the caller show through here.
     */
    public byte[] thumbData;

    public String coverImg;
    private int contentType;
    private String mValue;

    public String getCoverImg() {
        return this.coverImg;
    }

    public int getContentType() {
        return this.contentType;
    }

    public String getDescription() {
        return this.mDescription;
    }

    public String getMemberId() {
        return this.mMemberId;
    }

    public String getResType() {
        return this.mResType;
    }

    public String getText() {
        return this.text;
    }

    public byte[] getThumbData() {
        return this.thumbData;
    }

    public String getUrl() {
        return this.url;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    public void setResType(String resType) {
        this.mResType = resType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbData(byte[] thumbData) {
        this.thumbData = thumbData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Public with no accessor; readers use the field directly.
     */
    public Bitmap mShareBimap;
    public boolean isVideo;

    public boolean isVideo() {
        return this.isVideo;
    }

    public int getChannelType() {
        return this.mChannelType;
    }

    public String getValue() {
        return this.mValue;
    }

    public boolean isFriend() {
        // Only channel 1 counts; every other value, including the default 0, gives false.
        return 1 == this.mChannelType;
    }

    public boolean isMini() {
        return this.contentType == 1;
    }

    public void setChannelType(int channelType) {
        this.mChannelType = channelType;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public void setVideo(boolean video) {
        this.isVideo = video;
    }

    public boolean isFavorite() {
        return 4 == this.mChannelType;
    }

    /**
     * Writes mMemberId, so getMemberId returns whichever of the two setters ran last.
     */
    public void setUserId(String memberId) {
        this.mMemberId = memberId;
    }

    /**
     * 是否是网页
     */
    private boolean isWeb;

    public boolean isWeb() {
        return isWeb;
    }

    public void setWeb(boolean web) {
        isWeb = web;
    }
}
