/*
 * Loads records for the current client through getCdkRecord and passes the response or the error
 * message to the view. One request object is reused, so each loadRecords call overwrites its type
 * filter and member id before it subscribes. The constructor shown here does not set a view. While
 * the view is null, both delivery methods drop results.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.CDKRecordRequest;
import com.dr.iptv.msg.res.CDKRecordResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class CDKRecordPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<CDKRecordResponse>> {
    /**
     * Shared across loads; a value set by one call stays until the next call overwrites it.
     */
    private final CDKRecordRequest request = new CDKRecordRequest();

    public CDKRecordPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * The single int becomes a one-element types array, so 2 gives {2}. The member id is read at
     * call time from the client that AppManager holds.
     */
    public void loadRecords(int invalid) {
        request.setTypes(new int[]{invalid});
        request.setMemberId(AppManager.getInstance().getClient().getPhone());
        addDisposable(subscribeInternal(model.getCdkRecord(request), newRequest(true), this::handleResponse, this::handleError));
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    public void deliverSuccess(CDKRecordResponse response) {
        if(view != null){
            view.onSuccess(response);
        }
    }

    private void handleResponse(CDKRecordResponse response) throws Exception {
        deliverSuccess(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }
}
