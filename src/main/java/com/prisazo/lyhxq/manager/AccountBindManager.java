/*
 * Opens an account-binding page: it reads the member, phone, device, user id and region values
 * held by AppManager's client and repository, appends them with a bind type to a cached base URL
 * as query parameters, and hands the URL to the router. The three public actions differ only in
 * the bindType value they pass, and one eagerly created instance is shared.
 */
package com.prisazo.lyhxq.manager;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.webbridge.bean.RouterInfo;
import com.prisazo.lyhxq.webbridge.utils.RouterUtil;

import kotlin.Unit;

public class AccountBindManager {
    private static final AccountBindManager instance = new AccountBindManager();
    private void openBindRouter(String bindType) {
        String memberId = AppManager.getInstance().getClient().getMemberId();
        String item = AppManager.getInstance().getRepository().getItem();
        String project = AppManager.getInstance().getRepository().getProject();
        String phone = AppManager.getInstance().getClient().getPhoneNum();
        String terminalId = AppManager.getInstance().getRepository().getDevUid();
        long userId = AppManager.getInstance().getClient().getUid();
        String province = AppManager.getInstance().getRepository().getProvince();
        String baseUrl = AppManager.getInstance().getCache().getBindUrl();
        // The base URL must already end with a query separator such as '?' or '&', because
        // memberId is appended with nothing in front of it.
        String fullUrl = baseUrl + "memberId=" + memberId
                + "&item=" + item
                + "&project=" + project
                + "&phoneNum=" + phone
                + "&devUid=" + terminalId
                + "&uid=" + userId
                + "&client=Mobile"
                + "&province=" + province
                + "&bindType=" + bindType;
        // The completion lambda only returns Unit.INSTANCE, which a Kotlin function type needs
        // from Java, so the callback does nothing.
        RouterUtil.INSTANCE.startRouterPage(
                new RouterInfo(fullUrl, true, true, false, false),
                () -> Unit.INSTANCE
        );
    }
    public static AccountBindManager getInstance() {
        return instance;
    }
    public void bindPhone() {
        openBindRouter("bindPhone");
    }
    public void changePhone() {
        openBindRouter("changePhone");
    }
    public void unbindWeChat() {
        openBindRouter("unbindWeChat");
    }
}
