/*
 * Requests promotion volume data for an order through the model and reports the outcome to the
 * callback view. A response goes to onSuccess, while an error's message is logged and then passed
 * to onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.PromotionVolumeModel;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.res.PromotionVolumeResponse;

import f2.PromotionVolumeCallback;
import g2.RequestError;

public class PromotionVolumePresenter extends BasePresenter<PromotionVolumeModel, PromotionVolumeCallback<PromotionVolumeResponse>> {
    private static final String TAG = "PromotionVolumePresenter";

    public PromotionVolumePresenter(PromotionVolumeCallback<PromotionVolumeResponse> callback) {
        super(new PromotionVolumeModel(), callback);
    }

    public void loadPromotionVolume(String orderId) {
        // The subscription returned here is passed to addDisposable. Successful responses are
        // routed to deliverResponse and RequestError values to handleError.
        addDisposable(subscribe(model.requestPromotionVolume(orderId), createTransformer(true), this::deliverResponse, this::handleError));
    }

    private void deliverResponse(PromotionVolumeResponse response) throws Exception {
        // When view is null no callback is attached, so the response is dropped.
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void handleError(RequestError error) throws Exception {
        deliverFailure(error.getMessage());
    }

    private void deliverFailure(String message) {
        LogUtil.debug(TAG, "onFailed: " + message);
        if (view != null) {
            view.onFailed(message);
        }
    }

}
