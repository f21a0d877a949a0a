/*
 * Fetches the area list, which takes no parameters, and forwards it to the view: a response goes
 * to onSuccess, and an ApiException's message goes to onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.res.AreaListResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

/**
 * 省份信息
 */
public class AreaListGetPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AreaListResponse>> {

    public AreaListGetPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * Binds the view at construction. Both report methods check the view for null, so a result
     * that arrives while no view is set is dropped.
     */
    public AreaListGetPresenter(ApiRepository model, BaseViewDelegate<AreaListResponse> delegate) {
        super(model, delegate);
    }

    public void reportFailure(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

    public void reportSuccess(AreaListResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onAreaResponse(AreaListResponse response) throws Exception {
        reportSuccess(response);
    }

    private void onAreaError(ApiException exception) throws Exception {
        reportFailure(exception.getMessage());
    }

    public void requestAreas() {
        addDisposable(subscribeInternal(model.getAreaList(), newRequest(true),
                resp -> onAreaResponse(resp),
                e -> onAreaError(e)
        ));
    }

}
