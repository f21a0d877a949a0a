/*
 * Sends a coupon activity request for one activity id and passes the outcome to the attached view.
 * A response goes to onSuccess, and an ApiException's message goes to onFailed. One request object
 * is reused across calls, so each call overwrites the activity id before subscribing.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.CouponActRequest;
import com.dr.iptv.msg.res.CouponActResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class ActiCouponPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<CouponActResponse>> {

    /**
     * Reused for every call and only the activity id is set here, so any other fields keep
     * whatever value the request already holds.
     */
    private final CouponActRequest couponRequest = new CouponActRequest();
    private String logTag = "ActiCouponPresenter";

    public ActiCouponPresenter(ApiRepository model) {
        super(model);
    }

    public void requestCoupon(String activeId) {
        // A null or empty id returns without sending a request or calling back the view.
        if (TextUtils.isEmpty(activeId)) {
            return;
        }
        couponRequest.setActiId(activeId);
        addDisposable(subscribeInternal(((ApiRepository) model).getCouponAct(couponRequest), newRequest(true),
                resp -> onCouponResponse(resp),
                e -> onCouponError(e)
        ));
    }

    public void reportFailure(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

    public void reportSuccess(CouponActResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onCouponResponse(CouponActResponse response) throws Exception {
        reportSuccess(response);
    }

    private void onCouponError(ApiException exception) throws Exception {
        reportFailure(exception.getMessage());
    }

}
