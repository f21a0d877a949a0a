/*
 * Sends an access token through the repository's getAliTokenForPhone call and passes the
 * AliTokenResponse, or the error message, to the view. loginWithToken stores the token in the
 * reused request and calls sendRequest, which subscribes the call and registers the subscription.
 * Results pass through onResponse and notifySuccess, and errors through handleError and
 * notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.util.Log;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.AliTokenRequest;
import com.dr.iptv.msg.res.AliTokenResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class LoginTokenAliPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {
    AliTokenRequest request = new AliTokenRequest();

    public LoginTokenAliPresenter(ApiRepository model) {
        super(model);
    }


    private void onResponse(AliTokenResponse result) throws Exception {
        // the token response is not written to the log
        Log.e("LoginTokenAliPresenter", "result received: " + (result != null));
        notifySuccess(result);
    }

    public void loginWithToken(String token){
        // The token replaces any token from an earlier call on the shared request before sending.
        request.setAccessToken(token);
        sendRequest();
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(AliTokenResponse data) {
        if (view != null) {
            view.onSuccess(data);
        }
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    private void sendRequest(){
        addDisposable(subscribeInternal(
                model.getAliTokenForPhone(request),
                newRequest(true),
                result -> LoginTokenAliPresenter.this.onResponse(result),
                e -> LoginTokenAliPresenter.this.handleError(e)
        ));
    }
}
