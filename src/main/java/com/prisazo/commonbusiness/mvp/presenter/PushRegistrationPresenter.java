/*
 * Registers a push registration id with the server and reports the base response to a view
 * delegate. register fills a reused request and subscribes to registerPush. Success goes straight
 * to notifySuccess, and errors go through onError to notifyFailed with the error message.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.PushRegistrationRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

public class PushRegistrationPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {

    /**
     * Created once, so each register overwrites the previous registration id.
     */
    private final PushRegistrationRequest request;

    public PushRegistrationPresenter(ApiRepository model) {
        super(model);
        request = new PushRegistrationRequest();
    }

    public void register(String registrationId) {
        // An empty or null id returns at once, with no request sent and no view callback.
        if (TextUtils.isEmpty(registrationId)) return;
        request.setRegistrationId(registrationId);

        addDisposable(subscribeInternal(model.registerPush(request),newRequest(true),
                //callback
                this::notifySuccess,
                //error
                e -> onError(e)));
    }

    public void notifySuccess(BaseResponse response) {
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

}
