/*
 * Requests configuration values for a list of keys through getConfigParam and passes the response
 * or the error message to the view. fetch stores the keys on a shared request and subscribes.
 * getRequest exposes that request, so callers can read or adjust it between fetches.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.ConfigParamRequest;
import com.dr.iptv.msg.res.ConfigParamResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import java.util.List;

public class ConfigParamPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ConfigParamResponse>> {
    private final ConfigParamRequest request = new ConfigParamRequest();

    public ConfigParamPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * The keys replace any that an earlier fetch set; no check is made here for a null or empty
     * list.
     */
    public void fetch(List<String> keys) {
        request.setKeys(keys);
        requestConfig();
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    public void deliverSuccess(ConfigParamResponse response) {
        if(view != null){
            view.onSuccess(response);
        }
    }

    private void handleResponse(ConfigParamResponse response) throws Exception {
        deliverSuccess(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }

    private void requestConfig() {
        addDisposable(subscribeInternal(model.getConfigParam(request), newRequest(true), this::handleResponse, this::handleError));
    }

    /**
     * Returns the shared request, so changes made through it apply to the next fetch.
     */
    public ConfigParamRequest getRequest() {
        return request;
    }
}
