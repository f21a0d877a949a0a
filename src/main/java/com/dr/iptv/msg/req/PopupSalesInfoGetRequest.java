/*
 * Holds area, popup flag, product code, project and province for a sales-info lookup. Nothing is
 * taken from app state: the strings stay null and popup stays 0 until set.
 */
package com.dr.iptv.msg.req;

public class PopupSalesInfoGetRequest {

    private String areas;
    /**
     * A primitive int, so a request whose popup was never set sends 0, not null.
     */
    private int popup;
    private String productCode;
    private String project;
    private String province;

    public String getAreas() {
        return areas;
    }

    public int getPopup() {
        return popup;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
