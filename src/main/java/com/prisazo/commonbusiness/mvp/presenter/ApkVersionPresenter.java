/*
 * Asks the server for the app version record of the current device's project and hands the result
 * to the view. A response goes to onSuccess, and an ApiException's message goes to onFailed; each
 * callback is skipped when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;

import exception.ApiException;
import app.common.DeviceInfo;
import mvp.base.BaseViewDelegate;

public class ApkVersionPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ApkVersionResponse>> {

    private final ApkVersionRequest request = new ApkVersionRequest();
    private String logTag = "ApkVersionPresenter";

    public ApkVersionPresenter(ApiRepository model) {
        super(model);
    }

    private void onVersionResponse(ApkVersionResponse response) throws Exception {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onVersionError(ApiException exception) throws Exception {
        if (view != null) {
            view.onFailed(exception.getMessage());
        }
    }

    public void requestVersion() {
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        // The item is the only field set here, taken from the device info held by AppManager. The
        // request object is reused, so each call resends it with that value refreshed.
        request.setItem(deviceInfo.getProject());
        addDisposable(subscribeInternal(model.getApkVersion(request), newRequest(true),
                resp -> onVersionResponse(resp),
                e -> onVersionError(e)
        ));
    }

}
