/*
 * Requests an order number for an activity code and passes the OrderNumResponse or the error
 * message to the view when one is set. load sets the code on one shared request and subscribes
 * through the ApiRepository.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.dr.iptv.msg.req.OrderNumRequest;
import com.dr.iptv.msg.res.OrderNumResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 请求订单编号的 Presenter
 */
public class OrderNumPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<OrderNumResponse>> {

    /**
     * Reused by every load; only actCode is set, and it is overwritten each time.
     */
    private final OrderNumRequest request = new OrderNumRequest();

    public OrderNumPresenter(ApiRepository model) {
        super(model);
    }


    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void deliverResponse(OrderNumResponse res) {
        if (view != null) {
            view.onDataLoaded(res);
        }
    }

    /**
     * actCode is sent as given; no empty or null check is made here.
     */
    public void load(String actCode) {
        request.setActCode(actCode);

        // Runs with loading(true); the disposable is tracked through addDisposable.
        addDisposable(subscribe(
                ((ApiRepository) model).getOrderNum(request)
                    , loading(true)
                    , new Consumer<OrderNumResponse>() {
                        @Override
                        public void accept(OrderNumResponse res) throws Exception {
                            deliverResponse(res);
                        }
                    }
                    , new Consumer<ApiException>() {
                        @Override
                        public void accept(ApiException res) throws Exception {
                            notifyFailure(res.getErrorMsg());
                        }
                    }
              ) );

    }

}
