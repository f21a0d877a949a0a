/*
 * Posts a comment or reply through addComment and passes the BaseResponse or the error message to
 * the view. send fills the shared request with the content, topic code, reply target and a fixed
 * topic type of 1, then subscribes. The response is passed on without checking any success flag.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.comment.CommentAddRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class CommentSendPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {
    private String logTag = "CommentSendPresenter";
    private final CommentAddRequest request = new CommentAddRequest();

    public CommentSendPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * commentId is an Integer, so it can be null; it is stored unchanged as the reply target.
     */
    public void send(String content,String sourceId,Integer commentId) {
        request.setContent(content);
        request.setTopicType(1);
        request.setTopicCode(sourceId);
        request.setReplyTarget(commentId);
        requestSend();
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    public void handleResponse(BaseResponse response){
        view.onSuccess(response);
    }

    private void onResponse(BaseResponse response) throws Exception {
        handleResponse(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }

    private void requestSend() {
        addDisposable(subscribeInternal(model.addComment(request), newRequest(true), this::onResponse, this::handleError));
    }

    public CommentAddRequest getRequest() {
        return request;
    }
}
