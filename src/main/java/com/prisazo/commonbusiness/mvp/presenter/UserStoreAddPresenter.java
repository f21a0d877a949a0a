/*
 * Adds a resource to the logged-in user's store. addStore fills a shared request with the client's
 * user id, the resource code, its type and the source type, then sends it at once. The response
 * goes to the view's onDataLoaded and an ApiException's message to onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.user.store.StoreAddRequest;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;

import app.common.UserInfo;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UserStoreAddPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<StoreAddResponse>> {
    /**
     * One request instance is reused; each addStore call overwrites its fields before sending.
     */
    private final StoreAddRequest request = new StoreAddRequest();

    public UserStoreAddPresenter(ApiRepository model) {
        super(model);
    }
    public void addStore(String resCode, int resType, int sourceType) {
        // The user id comes from the current client in AppManager, not from the caller.
        UserInfo userInfo = AppManager.getInstance().getClient();
        request.setUserId(userInfo.getUserId());
        request.setResType(resType);
        request.setResCode(resCode);
        request.setSourceType(sourceType);
        sendAddRequest();
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void notifySuccess(StoreAddResponse response) {
        if (view != null) {
            view.onDataLoaded(response);
        }
    }

    private void handleSuccess(StoreAddResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMsg());
    }

    private void sendAddRequest() {
        addDisposable(subscribe(model.addStore(request), applySchedulers(true), this::handleSuccess, this::handleError));
    }

    /**
     * Returns the instance that addStore fills and sends, so changes made through it are
     * overwritten by the next addStore.
     */
    public StoreAddRequest getRequest() {
        return request;
    }
}
