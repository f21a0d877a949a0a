/*
 * Sends an activity code and task type to the repository's getCoinDetailPage call, then hands the
 * CoinDetailResponse, or the error message, to the view. finishTask writes both values into one
 * reused request, subscribes through the base presenter and registers the subscription. Results go
 * through onResponse to notifySuccess, and errors through handleError.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.CoinDetailRequest;
import com.dr.iptv.msg.res.CoinDetailResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class FinishTaskPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<CoinDetailResponse>> {
    private final CoinDetailRequest request = new CoinDetailRequest();
    private String tag = "CoinDetailPresenter";

    public FinishTaskPresenter(ApiRepository model) {
        super(model);
    }

    public FinishTaskPresenter(ApiRepository model, BaseViewDelegate<CoinDetailResponse> view) {
        super(model, view);
    }

    private void onResponse(CoinDetailResponse lastPage) throws Exception {
        notifySuccess(lastPage);
    }

    private void handleError(ApiException e) throws Exception {
        // No error code gets special handling here: each error's message reaches the view
        // unchanged when one is attached.
        if(view!=null){
            view.onFailed(e.getMsg());
        }
    }

    public void finishTask(String actCode,String tasktype){
        // Both fields are overwritten on every call, so nothing from a previous task carries over
        // into this request.
        request.setActCode(actCode);
        request.setTaskType(tasktype);
        addDisposable(subscribeInternal(
                model.getCoinDetailPage(request),
                newRequest(true),
                lastPage -> FinishTaskPresenter.this.onResponse(lastPage),
                e -> FinishTaskPresenter.this.handleError(e)
        ));
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void notifySuccess(CoinDetailResponse data) {
        if (view != null) {
            view.onSuccess(data);
        }
    }
}
