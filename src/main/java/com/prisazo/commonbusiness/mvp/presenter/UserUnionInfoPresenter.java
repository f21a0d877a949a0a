/*
 * Requests the user's union info for the current client and sends the result to the callback given
 * at construction. loadUnionInfo needs a positive uid, always sends on the first call and when
 * check is true, and otherwise skips the call if the request's phone, WeChat union id and uid
 * match the current client. Errors are logged and forwarded to onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.UserUnionInfoRequest;
import com.dr.iptv.msg.res.UserUnionInfoResponse;

import app.common.UserInfo;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UserUnionInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<UserUnionInfoResponse>> {
    private static final String TAG = "UserUnionInfoPresenter";

    private UserUnionInfoRequest request;
    /**
     * True until the first request is sent; it makes the first call skip the comparison.
     */
    private boolean firstLoad = true;


    public UserUnionInfoPresenter(BaseViewDelegate<UserUnionInfoResponse> callback) {
        super(new ApiRepository(), callback);
        request = new UserUnionInfoRequest();
    }

    private void handleSuccess(UserUnionInfoResponse response) throws Exception {
        if (null != view) {
            view.onDataLoaded(response);
        }
    }

    private void handleFailure(String msg) {
        LogUtil.debug(TAG, "onFailed: " + msg);
        if (null != view) {
            view.onFailed(msg);
        }
    }

    /**
     * check set to true forces a request; with false, a repeat call is sent only when one of the
     * three compared values differs.
     */
    public void loadUnionInfo(boolean check) {
        UserInfo info = AppManager.getInstance().getClient();
        // A uid of 0 or below means there is no account to query, so the call returns without a
        // callback.
        if (info.getUid() <= 0) {
            return;
        }
        // Skip the request when nothing changed since the last one
        if (!check && !firstLoad) {
            // The comparison reads the request's own fields, which are filled only inside the
            // request object, not in this class.
            if (request.getPhone().equals(AppManager.getInstance().getClient().getPhone()) &&
                    request.getWxUnionId().equals(AppManager.getInstance().getClient().getWxUnionId()) && request.getUid() == AppManager.getInstance().getClient().getUid()) {
                return;
            }
        }
        firstLoad = false;
        addDisposable(subscribe(model.getRecommendUnionInfo(request), applySchedulers(true), this::handleSuccess, this::handleError));
    }

    private void handleError(ApiException e) throws Exception {
        this.handleFailure(e.getErrorMsg());
    }
}
