/*
 * Requests the user's union info and reports it to the view, which the constructor pairs with a
 * newly created ApiRepository. loadUnionInfo does nothing while the client's points are zero or
 * less. Otherwise it builds a fresh request and sends it on the first call, on a forced call, or
 * when the else-branch comparison finds a difference. firstRequest is cleared only once a request
 * is actually sent.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.UserUnionInfoRequest;
import com.dr.iptv.msg.res.UserUnionInfoResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class SynUserUnionInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<UserUnionInfoResponse>> {
    private final static String tag = "UserUnionInfoPresenter";
    /**
     * Replaced by a new instance on each loadUnionInfo call that passes the points check.
     */
    private UserUnionInfoRequest request;
    /**
     * Starts true, so the first call that passes the points check always sends, whatever force is.
     */
    private boolean firstRequest = true;

    public SynUserUnionInfoPresenter(BaseViewDelegate<UserUnionInfoResponse> view) {
        super(new ApiRepository(), view);
    }


    /**
     * 响应成功
     */
    private void onResponse(UserUnionInfoResponse response) throws Exception {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    /**
     * Logs the message before the null check, so failures are logged even with no view attached.
     */
    private void handleFailure(String error) {
        LogUtil.info(tag, "onFailed: " + error);
        if (view != null) {
            view.onFailed(error);
        }
    }

    public void loadUnionInfo(boolean force) {
        long points = AppManager.getInstance().getClient().getPoints();
        // Example: with points at 0 the method returns before building a request, so firstRequest
        // stays true for a later call.
        if (points <= 0) {
            return;
        }
        request = new UserUnionInfoRequest();
        boolean requestAgain = false;
        if (force || firstRequest) {
            requestAgain = true;
        } else {
            // skip the request when the stored union info is unchanged
            requestAgain =

                    !(TextUtils.equals(request.getPhone(), AppManager.getInstance().getClient().getGender()) &&
                            TextUtils.equals(request.getWxUnionId(), AppManager.getInstance().getClient().getAccountId()) &&
                            request.getUid() == AppManager.getInstance().getClient().getPoints());
        }
        if (requestAgain) {
            firstRequest = false;
            addDisposable(subscribe(model.getUnionInfo(request)
                    , applyLoading(true)
                    , this::onResponse
                    , this::onError));
        }

    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }
}
