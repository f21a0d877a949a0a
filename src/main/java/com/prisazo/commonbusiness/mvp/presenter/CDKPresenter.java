/*
 * Sends a redeem code to the repository's exchangeCdk call and passes the result to the view. A
 * response goes to onSuccess; an ApiException goes to onFailed with its message. Each redeem call
 * builds its own request, so calls share no request state. If the view is null, both delivery
 * methods drop the result.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.CDKRequest;
import com.dr.iptv.msg.res.CDKResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class CDKPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    public CDKPresenter(ApiRepository model) {
        super(model);
    }

    public CDKPresenter(ApiRepository model, BaseViewDelegate view) {
        super(model, view);
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    public void deliverSuccess(CDKResponse response) {
        if(view != null){
            view.onSuccess(response);
        }
    }

    /**
     * The code is wrapped in a new CDKRequest exactly as given; this method does not check for
     * null or empty codes.
     */
    public void redeem(String code){
        CDKRequest request = new CDKRequest(code);
        addDisposable(subscribeInternal(model.exchangeCdk(request), newRequest(true), this::handleResponse, this::handleError));
    }


    private void handleResponse(CDKResponse response) throws Exception {
        deliverSuccess(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }
}
