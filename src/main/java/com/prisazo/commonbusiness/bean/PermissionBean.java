package com.prisazo.commonbusiness.bean;

import java.io.Serializable;

/**
 * What the permission screen asks for: the permissions, a title and the reason shown.
 */
public class PermissionBean implements Serializable {
    private String[] permissions;
    private String title;
    private String rationale;

    public String[] getPermissions() {
        return permissions;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRationale() {
        return rationale;
    }

    public void setRationale(String rationale) {
        this.rationale = rationale;
    }
}
