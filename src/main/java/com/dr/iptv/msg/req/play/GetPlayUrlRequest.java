/*
 * Builds a play-URL request for one resource code. At construction it prefills user, node, project
 * and resource item from the app manager, and the app's version code, version name and package
 * name from AppUtils. The caller sets resCode and sign and may override mask, which starts at 2;
 * px has no setter and stays 2.
 */
package com.dr.iptv.msg.req.play;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.manager.AppManager;

public class GetPlayUrlRequest {

    private String resCode;
    private int px = 2;
    private String userId = AppManager.getInstance().getClient().getUserId();
    private String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    private String sign;
    private int mask = 2;
    private String project = AppManager.getInstance().getRepository().getProject();
    private String item = AppManager.getInstance().getRepository().getResourceItem();
    private int versionCode = AppUtils.getAppVersionCode();
    private String versionName = AppUtils.getAppVersionName();
    private String packageName = AppUtils.getAppPackageName();

    public String getSign() {
        return sign;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
