/*
 * Sends a member-add request through the repository's addMember call and reports the BaseResponse,
 * or the error message, to the view. addMember goes straight to sendRequest, which subscribes the
 * call with this class's request object and registers the subscription. Success flows through
 * onResponse to notifySuccess, and failure through handleError to notifyFailed, both only while a
 * view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.userpro.MemberAddRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import app.common.UserInfo;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class MemberAddPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {
    /**
     * The same instance is sent on every call; nothing in this class writes to it.
     */
    private MemberAddRequest request = new MemberAddRequest();
    public MemberAddPresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(BaseResponse result) throws Exception {
        notifySuccess(result);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    public void addMember(){
        final UserInfo userInfo = AppManager.getInstance().getClient();
        sendRequest();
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
                model.addMember(request),
                newRequest(true),
                result -> MemberAddPresenter.this.onResponse(result),
                e -> MemberAddPresenter.this.handleError(e)
        ));
    }
}
