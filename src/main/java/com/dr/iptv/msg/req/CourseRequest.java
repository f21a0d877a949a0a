/*
 * Holds tag ids and paging values; with no constructor, cur and pageSize start at 0 and tagIds at
 * null, so callers set all three.
 */
package com.dr.iptv.msg.req;

import java.util.List;

public class CourseRequest {
    private List<String> tagIds;
    private int cur;
    private int pageSize;

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }
}
