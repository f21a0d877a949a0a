/*
 * Loads the province list and passes it to a view delegate. The request is created once and
 * exposed by getRequest, so callers can adjust it before loadProvinces subscribes to
 * getProvinceList. Errors reach the view through onError and notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.ProvinceRequest;
import com.dr.iptv.msg.res.ProvinceResponse;

import mvp.base.BaseViewDelegate;

public class ProvincePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ProvinceResponse>> {
    private boolean loaded;

    private final ProvinceRequest request;



    public ProvincePresenter(ApiRepository model) {
        super(model);
        request = new ProvinceRequest();
    }

    public void loadProvinces() {
        sendRequest();
    }

    /**
     * Calls onSuccess on the view directly, so a view must be attached when a response arrives.
     */
    public void notifySuccess(ProvinceResponse response) {
        ((BaseViewDelegate) view).onSuccess(response);
    }

    public void notifyFailed(String reason) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(reason);
        }
    }

    private void onResponse(ProvinceResponse response) throws Exception {

        notifySuccess(response);
    }

    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.getProvinceList(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }

    /**
     * Returns the same instance that sendRequest submits, so changes a caller makes here are
     * carried by the next loadProvinces.
     */
    public ProvinceRequest getRequest() {
        return request;
    }
}
