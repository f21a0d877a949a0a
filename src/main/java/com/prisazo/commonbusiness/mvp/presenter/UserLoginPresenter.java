/*
 * Records login and logout events. login sends an empty AddUserLoginRequest to
 * mRepository.addUserLogin, and logout sends the stored userLogId to mRepository.addUserLogout.
 * Both success handlers are static and do nothing, and both error paths pass the ApiException's
 * message to the view's onFailed when a view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.user.AddUserLoginRequest;
import com.dr.iptv.msg.req.user.AddUserLogoutRequest;
import com.dr.iptv.msg.res.AddUserLoginResponse;
import com.dr.iptv.msg.res.base.BaseResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

/**
 * @description: 用户登录/登出记录接口
 */
public class UserLoginPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    /**
     * Static, so one value is shared by every instance. Only saveUserLogId sets it, so
     * saveUserLogId must run with a login response before logout for the request to carry an id,
     * and otherwise null is sent.
     */
    private static String userLogId;

    private static final String TAG = "LoginAuthPresenter";


    public void logout() {
        AddUserLogoutRequest request = new AddUserLogoutRequest();
        request.setUserLogId(userLogId);
        addDisposable(subscribe(mRepository.addUserLogout(request), transformer(true), result -> handleLogoutSuccess(result), error -> handleLogoutError(error)));
    }


    public void login() {
        AddUserLoginRequest request = new AddUserLoginRequest();
        addDisposable(subscribe(mRepository.addUserLogin(request), transformer(true), result -> handleLoginSuccess(result), error -> handleLoginError(error)));
    }

    public UserLoginPresenter(ApiRepository repository) {
        super(repository);
    }

    private static void handleLoginSuccess(AddUserLoginResponse result) throws Exception {


    }

    private void handleLoginError(ApiException error) throws Exception {
        notifyFailed(error.getErrorMessage());
    }

    private static void handleLogoutSuccess(BaseResponse result) throws Exception {
    }

    private void handleLogoutError(ApiException error) throws Exception {
        if (mView != null) {
            mView.onFailed(error.getErrorMessage());
        }
    }

    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    /**
     * Overwrites the shared id, so the last saved response wins for every instance.
     */
    public void saveUserLogId(AddUserLoginResponse response) {
        userLogId = response.getUserLogId();
    }
}
