/*
 * Redeems a member exchange. exchange copies the order id and the hook argument into one reused
 * request and subscribes to mRepository.exchangeUnionMember. The response then goes through
 * handleSuccess to notifySuccess, or an ApiException's message goes through handleError to
 * notifyFailed, and both callbacks do nothing when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.UnionExchangeMemberRequest;
import com.dr.iptv.msg.res.UnionExchangeMemberResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UnionExchangeMemberPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<UnionExchangeMemberResponse>> {

    /**
     * Shared by every exchange call, and each call overwrites both fields before sending.
     */
    private final UnionExchangeMemberRequest request = new UnionExchangeMemberRequest();


    public UnionExchangeMemberPresenter(ApiRepository repository) {
        super(repository);
    }


    public void exchange(String orderId, String hook) {
        request.setOrderId(orderId);
        // The hook argument is what gets stored in the request's phone field.
        request.setPhone(hook);

        addDisposable(subscribe(mRepository.exchangeUnionMember(request), transformer(true), result -> handleSuccess(result), dd -> handleError(dd)));
    }

    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    public void notifySuccess(UnionExchangeMemberResponse response) {
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleSuccess(UnionExchangeMemberResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }
}
