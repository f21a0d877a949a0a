/*
 * Sends one unbind request through the repository and reports the outcome to an optional view.
 * unbind subscribes to mRepository.unbindWxApp, passes a response to notifySuccess, and passes an
 * ApiException's message to notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.bind.UnbindWxAppRequest;
import com.dr.iptv.msg.res.bind.UnbindWxAppResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UnbindWxAppPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<UnbindWxAppResponse>> {

    /**
     * Built once and sent as constructed, since nothing in this class sets a field on it, so every
     * unbind call sends the same object.
     */
    private final UnbindWxAppRequest request = new UnbindWxAppRequest();

    /**
     * With this constructor mView may stay null, which is why both notify methods check it before
     * calling back.
     */
    public UnbindWxAppPresenter(ApiRepository repository) {
        super(repository);
    }

    public UnbindWxAppPresenter(ApiRepository repository, BaseViewDelegate<UnbindWxAppResponse> viewDelegate) {
        super(repository, viewDelegate);
    }

    public void unbind() {
        addDisposable(subscribe(mRepository.unbindWxApp(request), transformer(true), this::notifySuccess, dd -> handleError(dd)));
    }

    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    public void notifySuccess(UnbindWxAppResponse response) {
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }
}
