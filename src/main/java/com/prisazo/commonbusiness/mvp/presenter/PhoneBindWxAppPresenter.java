/*
 * Sends a code to bind a phone number and hands the resulting login response to a view delegate.
 * bindPhone sets the code on a request kept for the presenter's life and subscribes to the
 * repository's bindPhoneWxApp call. Success goes straight to notifySuccess, and failure goes
 * through onError to notifyFailed with the error message.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.PhoneBindWxappRequest;
import com.dr.iptv.msg.res.LoginPhoneResponse;

import mvp.base.BaseViewDelegate;

/**
 * 微信账号绑定手机
 */

public class PhoneBindWxAppPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<LoginPhoneResponse>> {
    private final PhoneBindWxappRequest request;

    public PhoneBindWxAppPresenter(ApiRepository model) {
        super(model);
        request = new PhoneBindWxappRequest();
    }

    /**
     * Lets the view delegate be supplied at construction; it is passed to the base class along
     * with the repository.
     */
    public PhoneBindWxAppPresenter(ApiRepository model, BaseViewDelegate<LoginPhoneResponse> viewDelegate) {
        super(model, viewDelegate);
        request = new PhoneBindWxappRequest();
    }

    public void notifySuccess(LoginPhoneResponse response) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onSuccess(response);
        }
    }

    public void notifyFailed(String reason) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(reason);
        }
    }

    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    /**
     * The code goes out as given, with no emptiness check before the request is sent.
     */
    public void bindPhone(String code) {
        request.setCode(code);
        addDisposable(subscribeInternal(model.bindPhoneWxApp(request),newRequest(true),
                //callback
                this::notifySuccess,
                //error
                e -> onError(e)));
    }
}
