/*
 * Fetches the uid of the logged-in user and sends the response to the callback given at
 * construction. loadUid does nothing when the client is not logged in; otherwise it builds a new
 * empty request and sends it. Errors are logged with their message and forwarded to onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.UserUidRequest;
import com.dr.iptv.msg.res.UserUidResponse;

import app.common.UserInfo;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UserUidPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<UserUidResponse>> {
    private static final String TAG = "UserUidPresenter";
    private UserUidRequest request;


    /**
     * Creates its own ApiRepository instead of taking one from the caller.
     */
    public UserUidPresenter(BaseViewDelegate<UserUidResponse> callback) {
        super(new ApiRepository(), callback);
        request = new UserUidRequest();
    }

    private void handleSuccess(UserUidResponse response) throws Exception {
        if (null != view) {
            view.onDataLoaded(response);
        }
    }

    /**
     * Logs before forwarding, so failures are logged even when no view is attached.
     */
    private void handleFailure(String msg) {
        LogUtil.debug(TAG, "onFailed: " + msg);
        if (null != view) {
            view.onFailed(msg);
        }
    }

    public void loadUid() {
        UserInfo info = AppManager.getInstance().getClient();
        // No request is sent and no callback runs while the user is logged out.
        if (!info.isLoggedIn()) {
            return;
        }
        if (request != null) {
            request = null;
        }
        // A fresh request is built on every call, so no state carries over between loads.
        this.request = new UserUidRequest();
        addDisposable(subscribe(model.getUserUid(request), applySchedulers(true), this::handleSuccess, this::handleError));
    }

    private void handleError(ApiException e) throws Exception {
        this.handleFailure(e.getErrorMsg());
    }
}
