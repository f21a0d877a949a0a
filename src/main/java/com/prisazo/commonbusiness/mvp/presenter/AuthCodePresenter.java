/*
 * Sends a login verification code to a phone number and reports the result to the view. Success
 * goes to onSuccess, and an ApiException's message goes to showError. The presenter builds its own
 * ApiRepository in the constructor.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.SendLoginCodeRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

import org.greenrobot.eventbus.EventBus;

public class AuthCodePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {

    private static final String logTag = "AuthCodePresenter";
    /**
     * Reused across calls; each call overwrites only the phone number.
     */
    private SendLoginCodeRequest request = new SendLoginCodeRequest();

    public AuthCodePresenter(BaseViewDelegate<BaseResponse> delegate) {
        super(new ApiRepository(), delegate);
    }

    private void reportFailure(String msg) {
        // Logs the message and posts a failed "Auth" LoginPayStatues event on EventBus before
        // telling the view. The view callback is skipped when no view is attached.
        LogUtil.info(logTag, "onFailed: " + msg);
        EventBus.getDefault().post(new LoginPayStatues("Auth", false));
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void requestAuthCode(String phoneNumber) {
        // The number is sent as given, with no emptiness or format check here.
        request.setPhoneNumber(phoneNumber);
        addDisposable(subscribeInternal(model.sendLoginCode(request), newRequest(true), response -> onCodeResponse(response), throwable -> onCodeError(throwable)));
    }

    private void onCodeResponse(BaseResponse response) throws Exception {
        view.onSuccess(response);
    }

    private void onCodeError(ApiException exception) throws Exception {
        view.showError(exception.getMessage());
    }

}
