/*
 * Holds the values for a fixed-size album query. The IP, project and item are copied from the
 * AppManager config when the object is created. The caller sets the code, and the count defaults
 * to six.
 */
package com.dr.iptv.msg.req.album;

import com.prisazo.commonbusiness.manager.AppManager;

public class SplendidAlbumRequest {
    /**
     * Each of these config reads happens once per instance, at construction.
     */
    private String ip = AppManager.getInstance().getConfig().getIp();
    private String project = AppManager.getInstance().getConfig().getProject();
    /**
     * A new request asks for 6 entries until setCount changes it, and the setter checks no range.
     */
    private int count = 6;
    private String code;
    private String item = AppManager.getInstance().getConfig().getItem();
    private String streamNo;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getIp() {
        return ip;
    }

    public String getProject() {
        return project;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
