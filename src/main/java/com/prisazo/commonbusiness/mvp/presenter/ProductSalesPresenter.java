/*
 * Fetches product sales information with one request object created at construction and passes the
 * response to a view delegate. loadSales calls sendRequest, which subscribes to
 * getProductSalesInfo. Success goes through onResponse to notifySuccess and failure through
 * onError to notifyFailed, each skipping the view call when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.product.ProductSalesInfoGetRequest;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;

import mvp.base.BaseViewDelegate;

public class ProductSalesPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ProductSalesInfoGetResponse>> {

    /**
     * Nothing in this class alters it after construction, so each loadSales sends identical
     * content.
     */
    private ProductSalesInfoGetRequest request;

    public ProductSalesPresenter(ApiRepository model) {
        super(model);
        request = new ProductSalesInfoGetRequest();
    }

    public void loadSales() {
        sendRequest();
    }

    public void notifySuccess(ProductSalesInfoGetResponse response) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onSuccess(response);
        }
    }

    public void notifyFailed(String reason) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(reason);
        }
    }

    private void onResponse(ProductSalesInfoGetResponse response) throws Exception {

        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.getProductSalesInfo(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }
}
