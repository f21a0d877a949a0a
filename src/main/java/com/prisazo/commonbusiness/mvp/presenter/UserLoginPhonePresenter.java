/*
 * Logs in with a phone number and code. loginByPhone stores both on a reused request, and
 * sendRequest subscribes to mRepository.loginByPhone. The result goes to notifySuccess and an
 * ApiException's message to notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.PhoneLoginRequest;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

/**
 * @description: 手机号登录接口
 */
public class UserLoginPhonePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<MemberInfoResponse>> {


    PhoneLoginRequest request = new PhoneLoginRequest();

    public UserLoginPhonePresenter(ApiRepository repository) {
        super(repository);
    }


    public void loginByPhone(String phone, String code) {
        // A null or empty phone or code returns at once with no request and no callback to the
        // view, so the caller gets no sign that nothing was sent.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            return;
        }
        request.setCode(code);
        request.setPhone(phone);
        sendRequest();
    }


    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    public void notifySuccess(MemberInfoResponse response) {
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleSuccess(MemberInfoResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }

    private void sendRequest() {
        addDisposable(subscribe(mRepository.loginByPhone(request), transformer(true), result -> handleSuccess(result), dd -> handleError(dd)));
    }

    /**
     * Exposes the same object each call fills, so reads made after a later call see that call's
     * values.
     */
    public PhoneLoginRequest getRequest() {
        return request;
    }
}
