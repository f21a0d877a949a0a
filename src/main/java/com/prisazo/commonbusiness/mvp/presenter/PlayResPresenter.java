/*
 * Fetches playback resource data for a resource code and type on behalf of the current user and
 * reports it to a view delegate. loadPlayRes fills a reused request with the client's display
 * name, the type and the code. sendRequest then subscribes to getPlayRes. Success and failure
 * reach the view through notifySuccess and notifyFailed, each guarded by a null check on the view.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.res.play.PlayResResponse;

import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

public class PlayResPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    /**
     * Created once, so every field is overwritten on each loadPlayRes.
     */
    private final PlayResRequest request;

    public PlayResPresenter(ApiRepository model) {
        super(model);
        request = new PlayResRequest();
    }

    public void loadPlayRes(String resCode, int resType) {
        UserInfo userInfo = AppManager.getInstance().getClient();
        // A type of 0 is replaced by 2 before sending. loadPlayRes("c", 0) sends type 2, while
        // loadPlayRes("c", 5) sends 5 unchanged.
        if (resType == 0) resType = 2;
        // The user id field is filled from the client's getDisplayName value, read from AppManager
        // on each call.
        request.setUserId(userInfo.getDisplayName());
        request.setResType(resType);
        request.setResCode(resCode);
        sendRequest();
    }

    public void notifySuccess(PlayResResponse response) {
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

    private void onResponse(PlayResResponse response) throws Exception {

        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.getPlayRes(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }
}
