/*
 * Holds one tag: id, name, image string and ImgJson, type string, type id and a sect code. Setter
 * and getter names do not always match: setSectCode fills the field read by getSectVoCode, and
 * setType/getType use mType.
 */
package com.dr.iptv.msg.vo;

public class TagVo {

    /**
     * These fields have no access modifier, so same-package code can read and write them without
     * the accessors.
     */
    String tagId,name,imgstr;
    private String mType;
    private String mSectVoCode;  //棚面Code
    ImgJson imgs;
    int typeId;

    public ImgJson getImgs() {
        return imgs;
    }

    public String getImgstr() {
        return imgstr;
    }

    public String getName() {
        return name;
    }

    public String getSectVoCode() {
        return mSectVoCode;
    }

    public String getTagId() {
        return tagId;
    }

    public String getType() {
        return mType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setImgs(ImgJson imgs) {
        this.imgs = imgs;
    }

    public void setImgstr(String imgstr) {
        this.imgstr = imgstr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSectCode(String sectCode) {
        mSectVoCode = sectCode;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
