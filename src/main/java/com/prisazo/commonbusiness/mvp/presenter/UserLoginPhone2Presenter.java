/*
 * Fetches member info by phone. loadData reads the current client's phone, stores it as the member
 * id on a reused request, and sendRequest subscribes to mRepository.loginByPhone2. The response
 * goes through handleSuccess to notifySuccess, and an ApiException's message through handleError
 * to notifyFailed. The only constructor takes a view delegate, yet the notify methods still check
 * mView for null.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.PhoneLoginRequest2;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

/**
 * @description: 用户手机号信息
 */
public class UserLoginPhone2Presenter extends BasePresenter<ApiRepository, BaseViewDelegate<MemberInfoResponse>> {


    private final static String TAG = "UserLoginPhone2";

    PhoneLoginRequest2 request = new PhoneLoginRequest2();


    public UserLoginPhone2Presenter(ApiRepository repository, BaseViewDelegate<MemberInfoResponse> viewDelegate) {
        super(repository, viewDelegate);
    }

    private void addWeChat() {
        LogUtil.info(TAG, "addWeChat: ");
        AppManager.getInstance().getClient().isLoggedIn();
    }


    public void loadData() {
        LogUtil.info(TAG, "getData: ");
        String phone = AppManager.getInstance().getClient().getPhone();
        // Nothing runs when the phone is empty, so execution always reaches the next two lines and
        // the value is stored and sent as is.
        if (TextUtils.isEmpty(phone)) {

        }
        request.setMemberId(phone);
        sendRequest();
    }


    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    public void notifySuccess(MemberInfoResponse response) {
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleSuccess(MemberInfoResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }

    private void sendRequest() {
        addDisposable(subscribe(mRepository.loginByPhone2(request), transformer(true), result -> handleSuccess(result), dd -> handleError(dd)));
    }


    /**
     * Returns the live request object, which loadData overwrites on its next call.
     */
    public PhoneLoginRequest2 getRequest() {
        return request;
    }
}
