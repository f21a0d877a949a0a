/*
 * Requests a device uid through getDeviceUid and passes the response to the view. On an error it
 * logs the message and then passes it to onFailed. The constructor creates its own ApiRepository,
 * so callers supply only the view. The request is created once and sent with no changes on every
 * fetchUid call.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.DeviceUidRequest;
import com.dr.iptv.msg.res.DeviceUidResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class DeviceUidPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<DeviceUidResponse>> {
    private static final String logTag = "DeviceUidPresenter";
    private DeviceUidRequest request = new DeviceUidRequest();

    public DeviceUidPresenter(BaseViewDelegate<DeviceUidResponse> view) {
        super(new ApiRepository(), view);
    }

    private void handleResponse(DeviceUidResponse response) throws Exception {
        if(view != null){
            view.onSuccess(response);
        }
    }

    /**
     * The message is logged before the null check, so failures are logged even when no view is
     * attached.
     */
    private void deliverFailure(String errorMsg) {
        LogUtil.info(logTag, "onFailed: "+errorMsg);
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }

    public void fetchUid() {
        addDisposable(subscribeInternal(model.getDeviceUid(request), newRequest(true), this::handleResponse, this::handleError));
    }
}
