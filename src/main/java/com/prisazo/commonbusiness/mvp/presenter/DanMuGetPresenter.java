/*
 * Fetches a bullet chat list for a resource through getBulletChatList and passes the response or
 * the error message to the view. If the resource code is null or empty, load returns and no
 * callback is made. Otherwise load overwrites the type, stop time and code in the shared request
 * and subscribes. getRequest exposes that request.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.comment.BulletChatListRequest;
import com.dr.iptv.msg.res.comment.BulletChatListResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class DanMuGetPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BulletChatListResponse>> {
    private final BulletChatListRequest request = new BulletChatListRequest();

    public DanMuGetPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * Only resCode is checked; resType and stopTime are sent as given, including zero or negative
     * values.
     */
    public void load(String resCode,int resType,int stopTime) {
        if(TextUtils.isEmpty(resCode)){
            return;
        }
        request.setResType(resType);
        request.setStopTime(stopTime);
        request.setResCode(resCode);
        addDisposable(subscribeInternal(model.getBulletChatList(request), newRequest(true), this::handleResponse, this::handleError));
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    public void deliverSuccess(BulletChatListResponse response) {
        if(view != null){
            view.onSuccess(response);
        }
    }

    private void handleResponse(BulletChatListResponse response) throws Exception {
        deliverSuccess(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }

    public BulletChatListRequest getRequest() {
        return request;
    }
}
