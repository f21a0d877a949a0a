package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.BindPhoneRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends a phone bind request and reports the result to the view, if one is attached.
 */
public class BindPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {

    private static final String logTag = "BindPresenter";
    private BindPhoneRequest request = new BindPhoneRequest();

    public BindPresenter(BaseViewDelegate<BaseResponse> delegate) {
        super(new ApiRepository(), delegate);
    }

    private void onBindResponse(BaseResponse response) throws Exception {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onBindError(ApiException exception) throws Exception {
        reportFailure(exception.getMessage());
    }

    /**
     * Every failure also posts a failed "Auth" status on the event bus, even with no view
     * attached.
     */
    private void reportFailure(String msg) {
        LogUtil.info(logTag, "onFailed: " + msg);
        EventBus.getDefault().post(new LoginPayStatues("Auth", false));
        if (view != null) {
            view.onFailed(msg);
        }
    }

    /**
     * The phone is sent unchecked with the signed-in member's id; the code is not sent, the server
     * checked it when the phone was verified. The reused request keeps the values from the previous
     * call until they are overwritten here.
     */
    public void requestBind(String phone, String verCode) {
        request.setPhone(phone);
        request.setMemberId(AppManager.getInstance().getClient().getPhone());
        addDisposable(subscribeInternal(model.bindPhone(request), newRequest(true), response -> onBindResponse(response), throwable -> onBindError(throwable)));
    }

}
