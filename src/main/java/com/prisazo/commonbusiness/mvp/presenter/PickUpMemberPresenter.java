/*
 * Sends a token to the repository's pickUpMember call and reports the outcome to a view delegate.
 * pickUp checks the token, stores it in a request kept for the presenter's life, and calls
 * sendRequest to subscribe. Success goes through onResponse to notifySuccess and failure through
 * onError to notifyFailed, with each view call skipped when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.PickUpMemberRequest;
import com.dr.iptv.msg.res.PickUpMemberResponse;

import mvp.base.BaseViewDelegate;

public class PickUpMemberPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<PickUpMemberResponse>> {

    private PickUpMemberRequest request;

    public PickUpMemberPresenter(ApiRepository model) {
        super(model);
        request = new PickUpMemberRequest();
    }

    public void pickUp(String token) {
        // An empty or null token fails at once through notifyFailed with a fixed message, so the
        // view still gets a callback even though no request is sent.
        if (TextUtils.isEmpty(token)) {
            notifyFailed("token空");
            return;
        }
        // The request is reused, so this token replaces any from an earlier call before
        // sendRequest subscribes.
        request.setToken(token);
        sendRequest();
    }

    public void notifySuccess(PickUpMemberResponse response) {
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

    private void onResponse(PickUpMemberResponse response) throws Exception {

        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.pickUpMember(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }
}
