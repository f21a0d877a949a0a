/*
 * Logs in with a WeChat authorization code and reports the outcome to the view delegate. login
 * stores the code in a reused request and sends it, and handleResponse passes only successful
 * responses to onDataLoaded. Other responses pass their text to onFailed, and an ApiException
 * passes its message.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.LoginWXUserInfoRequest;
import com.dr.iptv.msg.res.LoginQrResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class WXMemberPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<LoginQrResponse>> {

    /**
     * Package-visible and reused, so each login overwrites the code before sending.
     */
    LoginWXUserInfoRequest request = new LoginWXUserInfoRequest();

    public WXMemberPresenter(ApiRepository model) {
        super(model);
    }

    public void login(String code) {
        request.setCode(code);
        sendLoginRequest();
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void handleResponse(LoginQrResponse response) {
        // The response must both arrive and report success to count as a login; otherwise its text
        // goes to onFailed.
        if (response != null && response.isSuccess()) {
            if (view != null) {
                view.onDataLoaded(response);
            }
        } else {
            notifyFailed(response.getText());
        }
    }

    private void handleSuccess(LoginQrResponse response) throws Exception {
        handleResponse(response);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMsg());
    }

    private void sendLoginRequest() {
        addDisposable(subscribe(model.loginWxUserInfo(request), applySchedulers(true), this::handleSuccess, this::handleError));
    }
}
