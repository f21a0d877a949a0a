/*
 * Removes stored resources of one type for the logged-in user, either the listed codes or all of
 * that type. deleteStore fills a reused request with the client's user id, the type and the range,
 * and sends it straight away. Results reach the view delegate as in the other presenters.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;

import app.common.UserInfo;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UserStoreDelPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<StoreDelResponse>> {
    private final StoreDelRequest request = new StoreDelRequest();
    private String tag = "PlayListPresenter";


    public UserStoreDelPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * A null or empty codes array selects range 1, so nothing given means everything of this type
     * is deleted.
     */
    public void deleteStore(String[] codes, int restype) {
        UserInfo userInfo = AppManager.getInstance().getClient();
        request.setUserId(userInfo.getUserId());
        request.setResType(restype);
        // Range 0 deletes the given codes, range 1 deletes all of this type
        if (codes != null && codes.length > 0) {
            request.setCodes(codes);
            request.setRange(0);
        } else {
            request.setRange(1);
        }

        sendDeleteRequest();
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void notifySuccess(StoreDelResponse response) {
        if (view != null) {
            view.onDataLoaded(response);
        }
    }

    private void handleSuccess(StoreDelResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMsg());
    }

    private void sendDeleteRequest() {
        // Each call adds its own subscription.
        addDisposable(subscribe(model.delStore(request), applySchedulers(true), this::handleSuccess, this::handleError));
    }


    public StoreDelRequest getRequest() {
        return request;
    }

    /**
     * Maps a type string to a resource type number: "plist" gives 4 and anything else, null
     * included, gives 2.
     */
    public int resTypeOf(String type) {
        int restype;
        if ("plist".equals(type)) {
            restype = 4;
        } else {
            restype = 2;
        }

        return restype;
    }
}
