/*
 * Queries a single order by id and hands the UserOrderGetResponse to the delegate given in the
 * constructor. load builds a fresh request each call, so nothing from a previous order id carries
 * over. Failures are logged under the class tag and sent to view.onFailed when a view is set.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.tp.UserOrderGerRequest;
import com.dr.iptv.msg.res.tp.UserOrderGetResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 请求订单状态的 Presenter
 */
public class OrderStatePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<UserOrderGetResponse>> {
    private static final String TAG = "OrderStatePresenter";

    public OrderStatePresenter(BaseViewDelegate<UserOrderGetResponse> mvpDelegate) {
        // Creates its own ApiRepository and passes the delegate to the base constructor.
        super(new ApiRepository(), mvpDelegate);
    }

    private void notifyFailure(String msg)  {
        LogUtil.info(TAG, "onFailed: " + msg);
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void load(String orderId) {
        // A new request per call, so concurrent loads for different ids do not share a request
        // object.
        UserOrderGerRequest request = new UserOrderGerRequest();
        request.setOrderId(orderId);
        // Runs with loading(true); the disposable goes to addDisposable.
        addDisposable(subscribe(
                ((ApiRepository) model).getUserOrder(request)
                , loading(true)
                , new Consumer<UserOrderGetResponse>() {
                    @Override
                    public void accept(UserOrderGetResponse res) throws Exception {
                        view.onDataLoaded(res);
                    }
                }
                , new Consumer<ApiException>() {
                    @Override
                    public void accept(ApiException res) throws Exception {
                        notifyFailure(res.getErrorMsg());
                    }
                }
        ));
    }

}
