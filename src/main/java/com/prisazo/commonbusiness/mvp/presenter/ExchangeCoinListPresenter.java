/*
 * Fetches coin exchange details for an activity code and hands the response, or an error message,
 * to the attached view. loadCoinList writes the code into one reused request, subscribes the
 * repository's getCoinExchangeDetail call through the base presenter and registers the
 * subscription with addDisposable. Success flows through onResponse to notifySuccess, and failure
 * through handleError. Each view callback first checks that a view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.CoinDetailRequest;
import com.dr.iptv.msg.res.CoinExchangeDetailResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class ExchangeCoinListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<CoinExchangeDetailResponse>> {
    /**
     * Created once and reused, so the activity code from the last loadCoinList call stays set
     * until the next call overwrites it.
     */
    private final CoinDetailRequest request = new CoinDetailRequest();
    private String tag = "CoinDetailPresenter";

    public ExchangeCoinListPresenter(ApiRepository model) {
        super(model);
    }

    public ExchangeCoinListPresenter(ApiRepository model, BaseViewDelegate<CoinExchangeDetailResponse> view) {
        super(model, view);
    }

    private void onResponse(CoinExchangeDetailResponse lastPage) throws Exception {
        notifySuccess(lastPage);
    }

    private void handleError(ApiException e) throws Exception {
        if(view!=null){
            // For error code 1002 the view gets the app's localized network_exception_tip string
            // instead of the server message; every other code forwards e.getMsg() unchanged.
            if(e.getCode()==1002){
                view.onFailed(BaseApp.instance.getString(R.string.network_exception_tip));
            }else{
                view.onFailed(e.getMsg());
            }
        }

    }

    public void loadCoinList(String actCode){
        request.setActCode(actCode);
        addDisposable(subscribeInternal(
                model.getCoinExchangeDetail(request),
                newRequest(true),
                lastPage -> ExchangeCoinListPresenter.this.onResponse(lastPage),
                e -> ExchangeCoinListPresenter.this.handleError(e)
        ));
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(CoinExchangeDetailResponse lastPage) {
        if (view != null) {
            view.onSuccess(lastPage);
        }
    }
}
