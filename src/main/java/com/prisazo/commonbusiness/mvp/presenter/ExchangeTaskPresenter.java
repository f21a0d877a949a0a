/*
 * Sends a coin count to the repository's getCoinDetailSummary call and reports the resulting
 * CoinDetailResponse, or an error, to the view. exchangeCoins sets the count on one shared
 * request, subscribes through the base presenter and registers the subscription with
 * addDisposable. Results pass through onResponse to notifySuccess, and errors through handleError.
 * View callbacks run only while a view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.CoinDetailRequest;
import com.dr.iptv.msg.res.CoinDetailResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class ExchangeTaskPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<CoinDetailResponse>> {
    private final CoinDetailRequest request = new CoinDetailRequest();
    private String tag = "CoinDetailPresenter";

    public ExchangeTaskPresenter(ApiRepository model) {
        super(model);
    }

    public ExchangeTaskPresenter(ApiRepository model, BaseViewDelegate<CoinDetailResponse> view) {
        super(model, view);
    }

    private void onResponse(CoinDetailResponse lastPage) throws Exception {
        notifySuccess(lastPage);
    }

    private void handleError(ApiException e) throws Exception {
        if(view!=null){
            // Error code 1002 is replaced by the localized network_exception_tip string; any other
            // code forwards the message carried by the exception.
            if(e.getCode()==1002){
                view.onFailed(BaseApp.instance.getString(R.string.network_exception_tip));
            }else{
                view.onFailed(e.getMsg());
            }
        }
    }

    public void exchangeCoins(int coins){
        // The same request instance goes out on every call, with only its coin count replaced.
        request.setUseCoins(coins);
        addDisposable(subscribeInternal(
                model.getCoinDetailSummary(request),
                newRequest(true),
                lastPage -> ExchangeTaskPresenter.this.onResponse(lastPage),
                e -> ExchangeTaskPresenter.this.handleError(e)
        ));
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(CoinDetailResponse lastPage) {
        if (view != null) {
            view.onSuccess(lastPage);
        }
    }
}
