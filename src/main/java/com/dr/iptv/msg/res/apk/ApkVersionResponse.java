/*
 * Wraps a list of ApkVersionVo entries in a BaseResponse reply; the inherited code starts at -1,
 * so isSuccess is false until a caller sets it.
 */
package com.dr.iptv.msg.res.apk;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ApkVersionVo;

import java.util.List;

/**
 * APK版本列表返回
 */
public class ApkVersionResponse extends BaseResponse {

    /**
     * 版本对象
     */
    private List<ApkVersionVo> listApkversion;

    /**
     * Returns the stored list reference itself, or null if setListApkversion was never called.
     */
    public List<ApkVersionVo> getListApkversion() {
        return listApkversion;
    }

    public void setListApkversion(List<ApkVersionVo> listApkversion) {
        this.listApkversion = listApkversion;
    }


}
