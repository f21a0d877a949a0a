/*
 * Carries the layout data of one page: background image, hotspot element lists (pagerecs, dynrecs,
 * layrecs, extrecs), floor rows, video list and display flags such as template type, order flag
 * and auto play. Only getDynrecs and getLayrecs create an empty list when their field is null, so
 * callers can add to those two straight away. Every other getter returns the stored value, null
 * included. Setters keep the reference given, so later changes to a list passed in show through
 * the getters.
 */
package com.dr.iptv.msg.vo;

import java.util.ArrayList;
import java.util.List;

public class PageVo {

    /**
     * 视频
     */
    private List<ResVo> videolist;
    /**
     * 最底层背景图，获取canvas和frame的信息
     */
    private List<ElementVo> pagerecs;
    private String bgImage;
    // 声明该页面自动播放视频组件的序号。属于该页video的内容就是应该播第几个。有的页面例如说播放页没有视频的情况下这里就是空。
    private String video;

    /**
     * 模板类型
     * 	1，9宫格，图片标签(eleValue)大小为300,240 , 整体高度为640 <br/>
     *  2，10 手动排序内容
     * 	4，列表
     * 	3，14层楼层 图片标签(eleValue)大小为300,240
     * 	5，多组别模板(类似红点)
     * 	默认：1
     */
    private int templatesType;

    private int type;//如果此项为-1，则隐藏图片标签
    /**
     * 详细描述
     * <p>
     * 单行固定划动的时候，getFloors中就一项，项中元素的大小就代表了一排的数量
     */
    private List<ElementVo> dynrecs;
    /**
     * 围绕在热点四周的扩展热点
     */
    private List<ElementVo> layrecs;
    /**
     * 静态热点内容页面，用于返回动态元素或直接接收按键事件
     */
    private List<ElementVo> extrecs;

    private String notice; //跑马灯
    /**
     * Accessed through getsChargeEdit and setsChargeEdit, which keep the lower-case s after get
     * and set, so renaming the field means renaming both accessors.
     */
    private String sChargeEdit;
    /**
     * 1:动态排序
     * 0：静态排序
     */
    private int orderFlag;
    /**
     * 同一页面，图片标签动态属性获取唯一id
     */
    private String pageId;
    /**
     * 页面别名，可以日志
     */
    private String alias;
    /**
     * 楼层展示数据，模板类型14/4时使用
     */
    private List<List<ElementVo>> floors;
    /**
     * 1标识列表左右，floors标识上下
     */
    private String listPosition;
    /**
     * 是否自动播放
     * 1:自动播放第一个
     * 0：默认不自动播放
     */
    private String autoPlay;
    /**
     * borderColor and borderColorActive are stored as the strings given; nothing here parses or
     * checks their format.
     */
    private String borderColor;
    private String borderColorActive;

    /**
     * Creates and stores an empty ArrayList on first call when the field is null, so the result is
     * never null and items added to it stay in this page; after setDynrecs(null) the next call
     * makes a fresh empty list.
     */
    public List<ElementVo> getDynrecs() {
        if (dynrecs == null) {
            dynrecs = new ArrayList<>();
        }
        return dynrecs;
    }

    /**
     * Same lazy creation as getDynrecs: a null field becomes a stored empty ArrayList, so callers
     * may add surrounding hotspots without a null check.
     */
    public List<ElementVo> getLayrecs() {
        if (layrecs == null) {
            layrecs = new ArrayList<>();
        }
        return layrecs;
    }

    public String getAlias() {
        return alias;
    }

    public String getAutoPlay() {
        return autoPlay;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBorderColorActive() {
        return borderColorActive;
    }

    /**
     * Unlike getDynrecs and getLayrecs, this returns null when nothing was set, so callers must
     * check before iterating.
     */
    public List<ElementVo> getExtrecs() {
        return extrecs;
    }

    /**
     * Returns null when unset; each inner list is one floor row, and the stored lists are returned
     * as they are, so changing them changes this page's data.
     */
    public List<List<ElementVo>> getFloors() {
        return floors;
    }

    public String getListPosition() {
        return listPosition;
    }


    public String getNotice() {
        return notice;
    }

    /**
     * Starts at 0 like any int field; values other than 0 and 1 are stored without a check.
     */
    public int getOrderFlag() {
        return orderFlag;
    }

    public String getPageId() {
        return pageId;
    }

    /**
     * May be null; no empty list is created here.
     */
    public List<ElementVo> getPagerecs() {
        return pagerecs;
    }

    /**
     * Reads 0 until setTemplatesType is called, as an int field starts at zero; the value is not
     * checked against the listed template kinds.
     */
    public int getTemplatesType() {
        return templatesType;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    /**
     * May be null when no videos were set.
     */
    public List<ResVo> getVideolist() {
        return videolist;
    }

    public String getsChargeEdit() {
        return sChargeEdit;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAutoPlay(String autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderColorActive(String borderColorActive) {
        this.borderColorActive = borderColorActive;
    }

    /**
     * Stores the given list itself; passing null is allowed because getDynrecs then recreates an
     * empty list.
     */
    public void setDynrecs(List<ElementVo> dynrecs) {
        this.dynrecs = dynrecs;
    }


    public void setExtrecs(List<ElementVo> extrecs) {
        this.extrecs = extrecs;
    }

    public void setFloors(List<List<ElementVo>> floors) {
        this.floors = floors;
    }

    public void setLayrecs(List<ElementVo> layrecs) {
        this.layrecs = layrecs;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }


    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPagerecs(List<ElementVo> pagerecs) {
        this.pagerecs = pagerecs;
    }

    public void setTemplatesType(int templatesType) {
        this.templatesType = templatesType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideolist(List<ResVo> videolist) {
        this.videolist = videolist;
    }


    public void setsChargeEdit(String sChargeEdit) {
        this.sChargeEdit = sChargeEdit;
    }
}
