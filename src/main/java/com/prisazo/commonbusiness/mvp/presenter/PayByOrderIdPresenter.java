/*
 * Submits payment for an existing order id with a pay type and passes the order response to a view
 * delegate. payOrder fills a reused request, and sendRequest subscribes to the repository's
 * payByOrderId call. Results arrive through onResponse and notifySuccess. Errors go to the view's
 * showError instead of notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.tp.PayByOrderIdRequest;
import com.dr.iptv.msg.res.OrderResponse;

import mvp.base.BaseViewDelegate;

public class PayByOrderIdPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<OrderResponse>> {

    /**
     * Created once, so each payOrder overwrites the pay type and order id of the previous call.
     */
    private final PayByOrderIdRequest request;

    public PayByOrderIdPresenter(ApiRepository model) {
        super(model);
        request = new PayByOrderIdRequest();
    }

    public void payOrder(String orderId, int payType) {
        // An empty or null order id is ignored, with no request and no callback.
        if (TextUtils.isEmpty(orderId)) return;
        request.setPayType(payType);
        request.setOrderId(orderId);
        sendRequest();
    }

    public void notifySuccess(OrderResponse response) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onSuccess(response);
        }
    }

    public void notifyFailed(String message) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(message);
        }
    }

    private void onResponse(OrderResponse response) throws Exception {
        notifySuccess(response);
    }


    /**
     * Errors are shown through showError, so a view that only listens to onFailed gets nothing
     * from this path.
     */
    private void onError(ApiException e) throws Exception {
        view.showError(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.payByOrderId(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }
}
