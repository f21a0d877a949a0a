/*
 * Fetches the product list with a request that is created once and sent unchanged, then passes the
 * response to a view delegate. loadProducts simply calls sendRequest, which subscribes to
 * getProductList. Errors go through onError to notifyFailed with their message.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.ProductListRequest;
import com.dr.iptv.msg.res.ProductListResponse;

import mvp.base.BaseViewDelegate;

public class ProductListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ProductListResponse>> {

    /**
     * Nothing in this class changes it after construction, so every load sends the same request.
     */
    private final ProductListRequest request;

    public ProductListPresenter(ApiRepository model) {
        super(model);
        request = new ProductListRequest();
    }

    public void loadProducts() {
        sendRequest();
    }

    /**
     * Calls onSuccess on the view directly, so a view must be attached when a response arrives.
     */
    public void notifySuccess(ProductListResponse response) {
        ((BaseViewDelegate) view).onSuccess(response);
    }

    public void notifyFailed(String reason) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(reason);
        }
    }

    private void onResponse(ProductListResponse response) throws Exception {

        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.getProductList(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }
}
