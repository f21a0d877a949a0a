/*
 * Requests a login code for a phone number and reports the base response to a view delegate.
 * sendCode writes the number into a single request object and subscribes to sendLoginCode. Success
 * goes through onResponse to notifySuccess. Errors go through onError to the view's onFailed when
 * a view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.SendLoginCodeRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

public class PhoneSendCodePresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {
    /**
     * Created when the field is initialised and then reused, so each sendCode overwrites the
     * previous phone number.
     */
    SendLoginCodeRequest request = new SendLoginCodeRequest();

    public PhoneSendCodePresenter(ApiRepository model) {
        super(model);
    }

    public void notifySuccess(BaseResponse response) {
        BaseViewDelegate viewDelegate = view;
        if (viewDelegate != null) {
            viewDelegate.onSuccess(response);
        }
    }

    public void notifyFailed(String reason) {
        BaseViewDelegate viewDelegate = view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(reason);
        }
    }

    private void onResponse(BaseResponse response) throws Exception {

        notifySuccess(response);
    }


    /**
     * Performs the same null check and onFailed call as notifyFailed, written inline.
     */
    private void onError(ApiException e) throws Exception {
        if (view != null) {
            view.onFailed(e.getErrorMessage());
        }
    }

    public void sendCode(String phone) {
        request.setPhoneNumber(phone);
        addDisposable(subscribeInternal(model.sendLoginCode(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }
}
