/*
 * Sends a member logout request, but only while AppManager's current UserInfo reports being logged
 * in. When it does not, an error is logged and the method returns without telling the view. A
 * MemberLogoutResponse goes to view.onDataLoaded; an ApiException is logged and its message sent
 * to view.onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.userpro.MemberLogoutRequest;
import com.dr.iptv.msg.res.userpro.MemberLogoutResponse;

import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 登出 Presenter
 */
public class MemberLogoutPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<MemberLogoutResponse>> {

    /**
     * Sent unchanged by every logout(); nothing here sets its fields.
     */
    private MemberLogoutRequest request = new MemberLogoutRequest();

    public MemberLogoutPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * Logs first, then forwards only when view is not null.
     */
    private void notifyFailure(String msg)  {
        LogUtil.info("MemberLogoutPresenter", "onFailed: " + msg);
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void logout() {
        UserInfo userInfo = AppManager.getInstance().getClient();
        // Returning here means no request, no loading indicator and no failure callback, so the
        // view gets no signal for this case.
        if (!userInfo.isLoggedIn()) {
            LogUtil.error("离线状态", "退出失败---非登录状态");
            return;
        }

        // logoutMember runs with loading(true), and the disposable is tracked through
        // addDisposable.
        addDisposable(subscribe(
                ((ApiRepository) model).logoutMember(request)
                , loading(true)
                , new Consumer<MemberLogoutResponse>() {
                    @Override
                    public void accept(MemberLogoutResponse res) throws Exception {
                        view.onDataLoaded(res);
                    }
                }
                    , new Consumer<ApiException>() {
                        @Override
                        public void accept(ApiException res) throws Exception {
                            notifyFailure(res.getErrorMsg());
                        }
                    }
        ));
    }

}
