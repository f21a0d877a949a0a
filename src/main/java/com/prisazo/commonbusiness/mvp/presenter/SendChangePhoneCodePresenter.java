/*
 * Asks the server to send a verification code for changing the phone number and tells the view
 * whether that worked. sendCode fills the one reused request with phone, user and member ids and
 * subscribes. Success goes straight to handleSuccess. An ApiException's message goes through
 * onError to handleFailure. Both handlers skip the view when none is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.SendChangePhoneCodeRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

/**
 * 发送更换手机验证码
 */
public class SendChangePhoneCodePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {

    /**
     * Reused across calls; each sendCode overwrites all three fields before sending.
     */
    private final SendChangePhoneCodeRequest request = new SendChangePhoneCodeRequest();

    public SendChangePhoneCodePresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    public SendChangePhoneCodePresenter(ApiRepository dataRepository, BaseViewDelegate<BaseResponse> view) {
        super(dataRepository, view);
    }

    public void sendCode(String mobile, String userId, String memberId) {
        request.setPhoneNumber(mobile);
        request.setUserId(userId);
        request.setMemberId(memberId);
        addDisposable(subscribe(model.sendChangePhoneCode(request)
                , applyLoading(true)
                , this::handleSuccess
                , this::onError));
    }

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    /**
     * Receives the plain base response directly from the subscription, with no extra wrapper.
     */
    public void handleSuccess(BaseResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }
}
