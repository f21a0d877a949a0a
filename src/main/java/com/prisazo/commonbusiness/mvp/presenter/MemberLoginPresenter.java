/*
 * Sends a member login request, but only when AppManager's current UserInfo reports being logged
 * in. Otherwise it logs an error and returns, and the view receives neither data nor a failure. On
 * success the MemberLoginResponse goes to the view; an ApiException is logged and its message
 * passed to view.onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.userpro.MemberLoginRequest;
import com.dr.iptv.msg.res.userpro.MemberLoginResponse;

import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 登录 Presenter
 */
public class MemberLoginPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<MemberLoginResponse>> {

    /**
     * Sent as-is by every login(); no setters are called on it in this class.
     */
    private MemberLoginRequest request = new MemberLoginRequest();

    public MemberLoginPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * Logs the message before forwarding it, and skips forwarding when view is null.
     */
    private void notifyFailure(String msg)  {
        LogUtil.info("MemberLoginPresenter", "onFailed: " + msg);
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void login() {
        UserInfo userInfo = AppManager.getInstance().getClient();
        // The guard returns before any subscription, so no loading indicator, callback or onFailed
        // happens in the not-logged-in case.
        if (!userInfo.isLoggedIn()) {
            LogUtil.error("在线状态", "登录失败---非登录状态");
            return;
        }

        // loginMember runs with loading(true); the returned disposable goes to addDisposable.
        addDisposable(subscribe(
                ((ApiRepository) model).loginMember(request)
                , loading(true)
                , new Consumer<MemberLoginResponse>() {
                    @Override
                    public void accept(MemberLoginResponse res) throws Exception {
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
