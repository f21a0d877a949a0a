/*
 * Submits an invite code through the repository's getInviteCode call and hands the
 * InviteCodeResponse, or the exception's message, to the view. submitInviteCode sets the code on
 * the single request instance, subscribes through the base presenter and registers the
 * subscription. Success goes through onResponse and notifySuccess, and failure through handleError
 * and notifyFailed; both are skipped when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.InviteCodeRequest;
import com.dr.iptv.msg.res.InviteCodeResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class InviteCodePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<InviteCodeResponse>> {
    private final InviteCodeRequest request = new InviteCodeRequest();

    public InviteCodePresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(InviteCodeResponse result) throws Exception {
        notifySuccess(result);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    /**
     * @param inviteCode 邀请码
     */
    public void submitInviteCode(String inviteCode){
        // Overwrites any code left on the shared request by an earlier call.
        request.setInviteCode(inviteCode);
        addDisposable(subscribeInternal(
                model.getInviteCode(request),
                newRequest(true),
                result -> InviteCodePresenter.this.onResponse(result),
                e -> InviteCodePresenter.this.handleError(e)
        ));
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(InviteCodeResponse data) {
        if (view != null) {
            view.onSuccess(data);
        }
    }
}
