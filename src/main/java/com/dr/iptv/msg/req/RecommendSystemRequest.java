/*
 * Requests system recommendations for a sect or album. User id, province code, item, project and
 * area are captured from the AppManager singleton when the object is created, and count defaults
 * to 25. Every field has a getter and setter, so each captured value can be overridden before the
 * request is used.
 */
package com.dr.iptv.msg.req;

import com.prisazo.commonbusiness.manager.AppManager;

public class RecommendSystemRequest {
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String sect;
    private String albumCode;
    /**
     * Unlike RecommendAlbumRequest.setCount, setCount here has no upper limit.
     */
    private int count = 25;
    /**
     * Passes false to getProvinceCode, so whatever that flag selects in the repository is what
     * gets captured here.
     */
    private String provinceCode = AppManager.getInstance().getRepository().getProvinceCode(false);
    private String item = AppManager.getInstance().getRepository().getRecommendItem();
    private String project = AppManager.getInstance().getRepository().getProject();

    public String getAlbumCode() {
        return albumCode;
    }

    public String getArea() {
        return area;
    }

    public int getCount() {
        return count;
    }

    public String getItem() {
        return item;
    }

    public String getProject() {
        return project;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getSect() {
        return sect;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared last and package-private, so it is initialized after every other field. Classes in
     * the same package can read or write it directly.
     */
    String area = AppManager.getInstance().getRepository().getArea();

}
