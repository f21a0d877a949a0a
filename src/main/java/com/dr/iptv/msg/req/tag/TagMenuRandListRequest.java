/*
 * Holds the parameters for a random tag menu pick: tag id, resource type, px and a count, plus the
 * item read from AppManager at construction.
 */
package com.dr.iptv.msg.req.tag;

import com.prisazo.commonbusiness.manager.AppManager;

public class TagMenuRandListRequest {
    /**
     * The first five fields are package-private with no initializers, so px, count and resType
     * start at 0 and the strings start at null until set.
     */
    String streamNo;
    String tagId;
    int resType;
    int px;
    int count;
    private String item;
    public TagMenuRandListRequest(){
        this.item= AppManager.getInstance().getRepository().getItem();
    }
    public void setPx(int px) {
        this.px = px;
    }

    public int getPx() {
        return px;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public int getCount() {
        return count;
    }

    public int getResType() {
        return resType;
    }
}
