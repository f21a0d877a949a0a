/*
 * Holds a user id, a course id and paging values cur and pageSize.
 */
package com.dr.iptv.msg.req;

public class ChapterRequest {
    private String userId;
    private String courseId;
    private int cur;
    private int pageSize;

    /**
     * cur starts at 1 and pageSize at 20; userId and courseId are not filled in and stay null
     * until their setters run.
     */
    public ChapterRequest() {
        this.cur = 1;
        this.pageSize = 20;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
