/*
 * Fetches resources similar to a given resource code and passes the list or error text to the
 * view. loadSimilar is the only entry point; the request is reused and only its resCode changes
 * per call.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.SimilarRequest;
import com.dr.iptv.msg.res.res.ResListResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class SimilarResPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResListResponse>> {
    private final SimilarRequest request = new SimilarRequest();
    private String tag = "SimilarResPresenter";

    public SimilarResPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    public void loadSimilar(String resCode) {
        // An empty or null code sends nothing and leaves the view uncalled.
        if (TextUtils.isEmpty(resCode)) {
            return;
        }
        request.resCode = resCode;
        addDisposable(subscribe(model.getSimilarList(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    public void handleSuccess(ResListResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onResponse(ResListResponse response) throws Exception {
        handleSuccess(response);
    }

    /**
     * Calls the view directly with the same null check handleFailure uses, so the result is the
     * same as going through handleFailure.
     */
    private void onError(ApiException e) throws Exception {
        if (view != null) {
            view.onFailed(e.getErrorMsg());
        }
    }
}
