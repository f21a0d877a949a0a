/*
 * Describes one zone for layout: margins, style, spacing and showNum as ints, image, video and
 * name strings, four id strings named for directions, and the list of ElementVo items in the zone.
 * Fields have no access modifier, so code in the same package can bypass the accessors. getEleList
 * and setEleList pass the list reference straight through, so edits made to that list from either
 * side show up in this object.
 */
package com.dr.iptv.msg.vo;

import java.util.List;

public class SpecialVo {
    int leftMargin;
    int topMargin;
    int style;
    /**
     * space and showNum default to 0, and no method limits showNum to the size of eleList.
     */
    int space,showNum;
    /**
     * This one declaration holds eight strings; the id fields are plain strings, and nothing here
     * checks them against any speId.
     */
    String changeImg,smallVideo,speId,speName,downId,upId,leftId,rightId;
    List<ElementVo> eleList; // 专区中具体内容集合

    public String getChangeImg() {
        return changeImg;
    }

    public String getDownId() {
        return downId;
    }

    public List<ElementVo> getEleList() {
        return eleList;
    }

    public String getLeftId() {
        return leftId;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public String getRightId() {
        return rightId;
    }

    public int getShowNum() {
        return showNum;
    }

    public String getSmallVideo() {
        return smallVideo;
    }

    public int getSpace() {
        return space;
    }

    public String getSpeId() {
        return speId;
    }

    public String getSpeName() {
        return speName;
    }

    public int getStyle() {
        return style;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public String getUpId() {
        return upId;
    }

    public void setChangeImg(String changeImg) {
        this.changeImg = changeImg;
    }

    public void setDownId(String downId) {
        this.downId = downId;
    }

    public void setEleList(List<ElementVo> eleList) {
        this.eleList = eleList;
    }

    public void setLeftId(String leftId) {
        this.leftId = leftId;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setSmallVideo(String smallVideo) {
        this.smallVideo = smallVideo;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setSpeId(String speId) {
        this.speId = speId;
    }

    public void setSpeName(String speName) {
        this.speName = speName;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }
}
