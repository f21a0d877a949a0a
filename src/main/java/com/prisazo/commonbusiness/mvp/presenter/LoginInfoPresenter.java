/*
 * Fetches member login info for the current user and passes the MemberLoginInfoResponse, or the
 * error message, to the view. The constructor builds its own ApiRepository, so callers supply only
 * the view. loadLoginInfo copies identity and app values from AppManager's DeviceInfo and UserInfo
 * into the request, then subscribes the repository call. Errors are logged under TAG before they
 * reach the view.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.userpro.MemberLoginInfoRequest;
import com.dr.iptv.msg.res.userpro.MemberLoginInfoResponse;

import app.common.DeviceInfo;
import app.common.UserInfo;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class LoginInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<MemberLoginInfoResponse>> {
    MemberLoginInfoRequest request = new MemberLoginInfoRequest();
    private static final String TAG = "LoginInfoPresenter";

    public LoginInfoPresenter(BaseViewDelegate<MemberLoginInfoResponse> view) {
        super(new ApiRepository(), view);
    }

    private void onResponse(MemberLoginInfoResponse result) throws Exception {
        view.onSuccess(result);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    private void notifyFailed(String msg) {
        LogUtil.info(TAG, "onFailed: " + msg);
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void loadLoginInfo(){
        final DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        final UserInfo userInfo = AppManager.getInstance().getClient();
        request.setProject(deviceInfo.getAppCode());
        // userId takes getUserId while memberId takes the phone number; project comes from the
        // device app code and item from the device project.
        request.setUserId(userInfo.getUserId());
        request.setMemberId(userInfo.getPhone());
        request.setItem(deviceInfo.getProject());
        addDisposable(subscribeInternal(
                model.getMemberLoginInfo(request),
                newRequest(true),
                result -> LoginInfoPresenter.this.onResponse(result),
                e -> LoginInfoPresenter.this.handleError(e)
        ));
    }

}
