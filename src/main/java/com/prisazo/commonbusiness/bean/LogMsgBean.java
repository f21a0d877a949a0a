/*
 * Log record whose fields, apart from info, page and page name, are all captured when it is built.
 * They come from the AppManager repository and client, the app version, the analytics OAID and the
 * clock. Each instance also gets a fresh random page UUID.
 */
package com.prisazo.commonbusiness.bean;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.umeng.UmengTracker;

import java.util.UUID;

public class LogMsgBean {
    String info;
    String page;
    String pageName;
    String pageUUID = UUID.randomUUID().toString();
    String uuid = AppManager.getInstance().getRepository().getUuid();
    /**
     * The app version gets a fixed prefix; for example, version 2.3.0 gives "1.1_2.3.0".
     */
    String recordVersionCode = "1.1_" + AppUtils.getAppVersionName();

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    String channel = AppManager.getInstance().getRepository().getChannel();
    String item = AppManager.getInstance().getRepository().getItem();
    String memberId = AppManager.getInstance().getClient().getMemberId();
    String userId = AppManager.getInstance().getClient().getUserId();
    String stbType = AppManager.getInstance().getRepository().getStbType();
    String project = AppManager.getInstance().getRepository().getProject();
    String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    public String oaid = UmengTracker.getInstance().getOaid();

    /**
     * Milliseconds since the epoch, taken when the object is built.
     */
    long time = System.currentTimeMillis();

}
