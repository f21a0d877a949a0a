/*
 * Claims a coupon by id through receiveCoupon and passes the response or the error message to the
 * view. If the id is null or empty, receive returns without any callback. Otherwise it stores the
 * id in the shared request and subscribes.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.CouponReceiveRequest;
import com.dr.iptv.msg.res.CouponReceiveResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class CouponReceivePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<CouponReceiveResponse>> {
    private String logTag = "CouponReceivePresenter";
    private final CouponReceiveRequest request = new CouponReceiveRequest();

    public CouponReceivePresenter(ApiRepository model) {
        super(model);
    }

    public void receive(String couponId){
        // TextUtils.isEmpty treats null and "" the same way. Returning here leaves the request
        // exactly as an earlier call left it.
        if(TextUtils.isEmpty(couponId)){
            return;
        }
        request.setCouponId(couponId);
        addDisposable(subscribeInternal(model.receiveCoupon(request), newRequest(true), this::handleResponse, this::handleError));
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    public void deliverSuccess(CouponReceiveResponse response) {
        if(view != null){
            view.onSuccess(response);
        }
    }

    private void handleResponse(CouponReceiveResponse response) throws Exception {
        deliverSuccess(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }

}
