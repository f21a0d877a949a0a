/*
 * Loads the feedback list and passes the FeedBackListGetResponse, or the error message, to the
 * view. loadFeedBackList only delegates to sendRequest, which subscribes the repository's
 * getFeedBackList call and registers the subscription with addDisposable. Results flow through
 * onResponse to notifySuccess, and errors through handleError to notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.FeedBackListGetRequest;
import com.dr.iptv.msg.res.FeedBackListGetResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class FeedBackListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<FeedBackListGetResponse>> {
    /**
     * No field is set on it in this class, so every load sends the request in its default state.
     */
    private final FeedBackListGetRequest request = new FeedBackListGetRequest();

    public FeedBackListPresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(FeedBackListGetResponse result) throws Exception {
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

    public void notifySuccess(FeedBackListGetResponse data) {
        if (view != null) {
            view.onSuccess(data);
        }
    }

    private void sendRequest(){
        addDisposable(subscribeInternal(
                model.getFeedBackList(request),
                newRequest(true),
                result -> FeedBackListPresenter.this.onResponse(result),
                e -> FeedBackListPresenter.this.handleError(e)
        ));
    }

    public void loadFeedBackList(){
        sendRequest();
    }
}
