/*
 * Looks up membership info by phone number and hands the MemberInfoResponse to the delegate given
 * in the constructor. loadInfo fills the shared request with codes from AppManager's DeviceInfo
 * and a phone number, then subscribes through its own ApiRepository. Failures are logged and
 * passed on as the error message. load() is loadInfo with no phone, so it asks about the current
 * user.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.userpro.MemberInfoRequest;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;

import app.common.DeviceInfo;
import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 获取会员信息的 Presenter
 */
public class MemberInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<MemberInfoResponse>> {

    private static final String TAG = "LoginInfoPresenter";

    /**
     * Shared by every call; loadInfo overwrites project, item and phone number each time, so
     * nothing from an earlier phone is resent.
     */
    MemberInfoRequest request = new MemberInfoRequest();

    public MemberInfoPresenter(BaseViewDelegate<MemberInfoResponse> mvpDelegate) {
        // Creates its own ApiRepository rather than taking one, and passes the delegate to the
        // base constructor.
        super(new ApiRepository(), mvpDelegate);
    }

    private void  notifyFailure(String msg)  {
        LogUtil.info(TAG, "onFailed: " + msg);
        if (view != null) {
            view.onFailed(msg);
        }
    }

    /**
     * 按手机号获取会员信息，手机号为空时使用当前用户的手机号
     */
    public void loadInfo(String phone) {
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        UserInfo userInfo = AppManager.getInstance().getClient();
        // The request's project is filled from the app code and its item from DeviceInfo's
        // project.
        request.setProject(deviceInfo.getAppCode());
        request.setItem(deviceInfo.getProject());
        // An empty or null phone falls back to the current user's phone; e.g. load() passes null,
        // so the logged-in user's number is sent.
        if (TextUtils.isEmpty(phone)) {
            phone = userInfo.getPhone();
        }
        request.setPhoneNumber(phone);

        // Subscribes with loading(true); the disposable is tracked so it is handled with the
        // presenter's other subscriptions.
        addDisposable(subscribe(
                ((ApiRepository) model).getMemberInfo(request)
                , loading(true)
                , new Consumer<MemberInfoResponse>() {
                    @Override
                    public void accept(MemberInfoResponse res) throws Exception {
                        view.onDataLoaded(res);
                    }
                }
                , new Consumer<ApiException>() {
                    @Override
                    public void accept(ApiException res) throws Exception {
                        notifyFailure(res.getErrorMsg());
                    }
                }
        ));

    }

    public void load() {
        loadInfo(null);
    }

}
