/*
 * Binds a seller id through the repository's bindInviteCode call and reports the
 * InviteCodeBindResponse, or the error message, to the view. bindInviteCode writes the id into one
 * reused request, subscribes the call and registers the subscription with addDisposable. Success
 * passes through onResponse to notifySuccess, and failure through handleError to notifyFailed;
 * each forwards only while a view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.InviteCodeBindRequest;
import com.dr.iptv.msg.res.InviteCodeBindResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class InviteCodeBindPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<InviteCodeBindResponse>> {
    private final InviteCodeBindRequest request = new InviteCodeBindRequest();

    public InviteCodeBindPresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(InviteCodeBindResponse result) throws Exception {
        notifySuccess(result);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    /**
     * @param sellerid 要绑定的sellerId
     */
    public void bindInviteCode(String sellerid){
        // Only the seller id is written, so the shared request goes out with the latest id on each
        // call.
        request.setSellerId(sellerid);
        addDisposable(subscribeInternal(
                model.bindInviteCode(request),
                newRequest(true),
                result -> InviteCodeBindPresenter.this.onResponse(result),
                e -> InviteCodeBindPresenter.this.handleError(e)
        ));
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(InviteCodeBindResponse data) {
        if (view != null) {
            view.onSuccess(data);
        }
    }
}
