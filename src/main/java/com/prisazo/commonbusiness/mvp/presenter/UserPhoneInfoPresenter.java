/*
 * Checks a phone verification code. verifyCode stores phone and code on a reused request, and
 * sendRequest subscribes to mRepository.verifyLoginCode. The response passes through handleSuccess
 * to notifySuccess, and an ApiException's message through handleError to notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.VerifyLoginCodeRequest;
import com.dr.iptv.msg.res.phone.VerifyLoginCodeResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

/**
 * @description: 用户手机号信息
 */
public class UserPhoneInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<VerifyLoginCodeResponse>> {




    VerifyLoginCodeRequest request = new VerifyLoginCodeRequest();


    public UserPhoneInfoPresenter(ApiRepository repository) {
        super(repository);
    }


    public void verifyCode(String phone, String code) {
        // A null or empty value for either argument ends the call silently, with nothing sent and
        // no callback, so callers needing feedback must check input first.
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

    public void notifySuccess(VerifyLoginCodeResponse response) {
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleSuccess(VerifyLoginCodeResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }

    private void sendRequest() {
        addDisposable(subscribe(mRepository.verifyLoginCode(request), transformer(true), result -> handleSuccess(result), dd -> handleError(dd)));
    }

    /**
     * Hands out the object that each verifyCode call overwrites.
     */
    public VerifyLoginCodeRequest getRequest() {
        return request;
    }
}
