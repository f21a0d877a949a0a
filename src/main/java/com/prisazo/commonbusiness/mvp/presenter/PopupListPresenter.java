/*
 * Loads the popup list for a position and passes it to a view delegate. Each loadPopups builds a
 * fresh request, so calls share no request state. sendRequest subscribes to the repository's
 * getPopupList, and the result reaches the view through notifySuccess, or through notifyFailed
 * with the error message.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.PopupListRequest;
import com.dr.iptv.msg.res.PopupListResponse;

import mvp.base.BaseViewDelegate;

public class PopupListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<PopupListResponse>> {

    public PopupListPresenter(ApiRepository model) {
        super(model);
    }

    public void loadPopups(int position) {
        // A new request per call means a position from an earlier call cannot leak into this one.
        PopupListRequest request = new PopupListRequest();
        request.setPosition(position);

        sendRequest(request);
    }

    public void notifySuccess(PopupListResponse response) {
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

    private void onResponse(PopupListResponse response) throws Exception {

        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    /**
     * Takes the request as a parameter because the presenter keeps no request field.
     */
    private void sendRequest(PopupListRequest request) {
        addDisposable(subscribeInternal(model.getPopupList(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }
}
