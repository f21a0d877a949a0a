/*
 * Fetches coin detail for an activity code through getCoinDetail and passes the response or the
 * error message to the view. The request object is reused, so each loadDetail call replaces only
 * the act code before it subscribes. handleError calls the view directly instead of going through
 * deliverFailure, but applies the same null check.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.CoinDetailRequest;
import com.dr.iptv.msg.res.CoinDetailResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class CoinDetailPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<CoinDetailResponse>> {
    private String logTag = "CoinDetailPresenter";
    private final CoinDetailRequest request = new CoinDetailRequest();

    public CoinDetailPresenter(ApiRepository model) {
        super(model);
    }

    public CoinDetailPresenter(ApiRepository model, BaseViewDelegate<CoinDetailResponse> view) {
        super(model, view);
    }

    /**
     * A null or empty code is not filtered out; it is sent as given.
     */
    public void loadDetail(String actCode) {
        request.setActCode(actCode);
        addDisposable(subscribeInternal(model.getCoinDetail(request), newRequest(true), this::handleResponse, this::handleError));
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    public void deliverSuccess(CoinDetailResponse response) {
        if(view!=null){
            view.onSuccess(response);
        }
    }

    private void handleResponse(CoinDetailResponse response) throws Exception {
        deliverSuccess(response);
    }

    private void handleError(ApiException error) throws Exception {
        if(view!=null){
            view.onFailed(error.getErrorMessage());
        }
    }

}
