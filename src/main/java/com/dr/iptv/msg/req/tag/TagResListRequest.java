/*
 * Holds the parameters of a tag resource list query: tag id, resource type, ordering, stream
 * number and paging are set by callers, and item is read from the AppManager repository in the
 * constructor.
 */
package com.dr.iptv.msg.req.tag;

import com.prisazo.commonbusiness.manager.AppManager;

public class TagResListRequest {
    private String streamNo;
    String orderby;
    String tagId;
    /**
     * resType defaults to 2, the page to 1 and the page size to 30; orderby stays null unless
     * setOrderby is called.
     */
    int resType=2;
    private String[] musicType;
    int cur=1;
    int pageSize=30;
    private String item;


    public TagResListRequest(){
        this.item= AppManager.getInstance().getRepository().getItem();
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }


    public void setResType(int resType) {
        this.resType = resType;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getTagId() {
        return tagId;
    }

}
