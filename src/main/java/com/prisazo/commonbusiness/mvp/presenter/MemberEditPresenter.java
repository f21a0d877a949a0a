/*
 * Saves member changes through the repository's saveMember call, using the MemberAddRequest type,
 * and reports the BaseResponse or the error message to the view. editMember only calls
 * sendRequest, which subscribes the call and registers the subscription with addDisposable.
 * Results pass through onResponse to notifySuccess, and errors through handleError to
 * notifyFailed, each checking for an attached view.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.userpro.MemberAddRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class MemberEditPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {
    /**
     * Sent unchanged by every editMember call, since this class sets none of its fields.
     */
    private MemberAddRequest request = new MemberAddRequest();

    public MemberEditPresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(BaseResponse result) throws Exception {
        notifySuccess(result);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }


    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(BaseResponse data) {
        if (view != null) {
            view.onSuccess(data);
        }
    }

    private void sendRequest(){
        addDisposable(subscribeInternal(
                model.saveMember(request),
                newRequest(true),
                result -> MemberEditPresenter.this.onResponse(result),
                e -> MemberEditPresenter.this.handleError(e)
        ));
    }

    public void editMember() {
        sendRequest();
    }
}
