/*
 * Submits a user feedback entry (problem id, message, phone) and reports the outcome to the view.
 * submitFeedback fills the single request this presenter owns, then sendRequest subscribes the
 * repository's addUserFeedBack call and registers the subscription. Success reaches the view
 * through onResponse and notifySuccess, and failure through handleError and notifyFailed with the
 * exception's message.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.UserFeedBackAddRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class FeedBackAddPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {
    /**
     * Returned by getRequest, so callers can read or change fields on the same object that the
     * next submit sends.
     */
    private final UserFeedBackAddRequest request = new UserFeedBackAddRequest();

    public FeedBackAddPresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(BaseResponse result) throws Exception {
        notifySuccess(result);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    /**
     * @param problemId 问题ID
     * @param msg 反馈消息
     * @param phone 手机号码
     */
    public void submitFeedback(int problemId, String msg, String phone){
        request.setMsg(msg);
        request.setProblemId(problemId);
        request.setPhone(phone);
        // The three fields must be set before sending, because sendRequest passes this request
        // object to the repository as it stands.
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
                model.addUserFeedBack(request),
                newRequest(true),
                result -> FeedBackAddPresenter.this.onResponse(result),
                e -> FeedBackAddPresenter.this.handleError(e)
        ));
    }

    public UserFeedBackAddRequest getRequest() {
        return request;
    }
}
