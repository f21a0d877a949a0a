package com.dr.iptv.msg.vo;

public class ApkVersionVo {
    private int versionCode;
    private String apkPath;
    private String apkDes;
    private boolean mustUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getApkDes() {
        return apkDes;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

}
