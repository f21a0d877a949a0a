/*
 * Creates an order for a product and reports the order response to a view delegate. Both
 * placeOrder variants copy the pay type, the contract flag, and the product's code, coupon code
 * and sales id into one request kept for the presenter's life. They then add either a union type
 * or a member id and call sendRequest, which subscribes to the repository's createOrder call.
 * Results reach the view through onResponse and notifySuccess, and errors through onError and
 * notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.OrderRequest;
import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.vo.ProductListVo;

import mvp.base.BaseViewDelegate;

public class PlaceOrderPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<OrderResponse>> {

    /**
     * Shared by both placeOrder variants and refilled on each call before it is sent.
     */
    private OrderRequest request;

    public PlaceOrderPresenter(ApiRepository model) {
        super(model);
        request = new OrderRequest();
    }

    public void placeOrderWithUnion(int payType, ProductListVo productVo, int isContract, int unionType) {
        // A null product ends the call with no request and no view callback.
        if (productVo == null) return;
        request.setPayType(payType);
        request.setContract(isContract);
        request.setProductCode(productVo.getProductCode());
        request.setCouponCode(productVo.getCouponCode());
        request.setSalesId(productVo.getSalesId());
        request.setUnionType(unionType);
        // The open id comes from the current client's getBirthday value, read from AppManager at
        // call time.
        request.setOpenId(AppManager.getInstance().getClient().getBirthday());
        sendRequest();
    }

    public void placeOrderWithMember(int payType, ProductListVo productVo, int isContract, String childId) {
        // A null product returns here too, before any field of the shared request is touched.
        if (productVo == null) return;
        request.setPayType(payType);
        request.setContract(isContract);
        request.setProductCode(productVo.getProductCode());
        request.setCouponCode(productVo.getCouponCode());
        request.setSalesId(productVo.getSalesId());
        request.setOpenId(AppManager.getInstance().getClient().getBirthday());
        // The member id is written only when childId has text; with null or empty it is left as it
        // is.
        if (!TextUtils.isEmpty(childId)) {
            request.setMemberId(childId);
        }
        sendRequest();
    }

    /**
     * Same as placeOrderWithMember with no child id, so no member id is written.
     */
    public void placeOrder(int payType, ProductListVo productVo, int isContract) {
        placeOrderWithMember(payType, productVo, isContract, null);
    }

    public void notifySuccess(OrderResponse response) {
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

    private void onResponse(OrderResponse response) throws Exception {

        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.createOrder(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }


}
