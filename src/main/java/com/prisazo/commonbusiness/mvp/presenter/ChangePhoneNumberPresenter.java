/*
 * Submits a phone number change built from the old number, new number, verification code and
 * member id through changePhone. The BaseResponse goes to onSuccess and an error message goes to
 * onFailed. The request object is reused, so each call overwrites every field before it sends.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.ChangePhoneRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class ChangePhoneNumberPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {
    /**
     * Shared between calls; changePhoneNumber sets all four of its fields before each send.
     */
    private final ChangePhoneRequest request = new ChangePhoneRequest();

    public ChangePhoneNumberPresenter(ApiRepository model) {
        super(model);
    }

    public ChangePhoneNumberPresenter(ApiRepository model, BaseViewDelegate<BaseResponse> view) {
        super(model, view);
    }

    public void changePhoneNumber(String currentPhone,String newPhone,String verifyCode,String memberId) {
        request.setOldPhoneNumber(currentPhone);
        request.setNewPhoneNumber(newPhone);
        request.setCode(verifyCode);
        request.setMemberId(memberId);
        request.setMemberId(memberId);
        // deliverSuccess is the result handler itself, so the view gets the BaseResponse exactly
        // as it arrives, with no success check in this class.
        addDisposable(subscribeInternal(model.changePhone(request), newRequest(true),
                this::deliverSuccess, this::handleError));
    }

    public void deliverFailure(String errorMsg) {
        if (view != null) {
            view.onFailed(errorMsg);
        }
    }

    public void deliverSuccess(BaseResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }
}
