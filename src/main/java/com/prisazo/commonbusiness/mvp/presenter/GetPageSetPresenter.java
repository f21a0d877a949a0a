/*
 * Fetches the page set and passes the GetPageSetResponse, or the exception's message, to the
 * attached view. loadPageSet subscribes the repository's getPageSet call with a request this class
 * never fills and registers the subscription with addDisposable. Success flows through onResponse
 * to notifySuccess, and failure through handleError to notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.GetPageSetRequest;
import com.dr.iptv.msg.res.page.GetPageSetResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class GetPageSetPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<GetPageSetResponse>> {
    private String tag = "GetPageSetPresenter";
    private final GetPageSetRequest request = new GetPageSetRequest();

    public GetPageSetPresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(GetPageSetResponse result) throws Exception {
        notifySuccess(result);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    /**
     * Can be called repeatedly; each call adds a new subscription and sends the same request
     * object.
     */
    public void loadPageSet() {
        addDisposable(subscribeInternal(
                model.getPageSet(request),
                newRequest(true),
                result -> GetPageSetPresenter.this.onResponse(result),
                e -> GetPageSetPresenter.this.handleError(e)
        ));
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(GetPageSetResponse data) {
        if (view != null) {
            view.onSuccess(data);
        }
    }
}
