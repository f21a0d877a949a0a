/*
 * Requests the initial page, using the device's referrer as the access id and its source as the
 * area, and reports the InitPageResponse or an error to the view. loadInitPage reads both values
 * from AppManager's DeviceInfo. With an empty referrer it reports failure at once and sends
 * nothing. Otherwise the request is subscribed through the base presenter, with results going
 * through onResponse and errors through handleError.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.page.InitPageRequest;
import com.dr.iptv.msg.res.page.InitPageResponse;

import app.common.DeviceInfo;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class InitPagePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<InitPageResponse>> {
    private final InitPageRequest request = new InitPageRequest();
    private String tag = "InitPagePresenter";

    public InitPagePresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(InitPageResponse result) throws Exception {
        notifySuccess(result);
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    public void loadInitPage() {
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        String referrer = deviceInfo.getReferrer();
        // TextUtils.isEmpty treats null and "" alike; in either case the view gets onFailed with a
        // null message and no request is made.
        if(TextUtils.isEmpty(referrer)){
            notifyFailed(null);
            return;
        }
        request.setArea(deviceInfo.getSource());
        request.setAccessId(referrer);

        addDisposable(subscribeInternal(
                model.getInitPage(request),
                newRequest(true),
                result -> InitPagePresenter.this.onResponse(result),
                e -> InitPagePresenter.this.handleError(e)
        ));
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(InitPageResponse data) {
        if (view != null) {
            view.onSuccess(data);
        }
    }
}
