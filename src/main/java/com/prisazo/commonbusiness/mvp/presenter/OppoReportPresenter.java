/*
 * Sends an event of a given type through the repository's report call, with the stored oaid and
 * this app's package name. report() logs the type and oaid and sends nothing when the oaid is
 * empty or null. Otherwise it subscribes and passes the BaseResponse or the ApiException's message
 * to the view when one is set.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.core.utils.AppInfoUtils;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 数据上报的 Presenter
 */
public class OppoReportPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {

    public OppoReportPresenter(ApiRepository model) {
        super(model);
    }

    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void deliverResponse(BaseResponse res) {
        if (view != null) {
            view.onDataLoaded(res);
        }
    }

    public void report(int type) {
        // Read from storage on every call, so a value stored after construction is used.
        String oaid = AppInfoUtils.getStoredOaid();
        Log.d("OppoReportPresenter", "getData: " + type + ", " + oaid);
        // No oaid means no request, no loading indicator and no callback to the view.
        if (TextUtils.isEmpty(oaid)) return;
        // The package name comes from AppUtils at call time; the call runs with loading(true).
        addDisposable(subscribe(
                model.reportOppoAdClick(oaid, AppUtils.getAppPackageName(), type)
                , loading(true)
                , new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse res) throws Exception {
                        deliverResponse(res);
                    }
                }
                    , new Consumer<ApiException>() {
                        @Override
                        public void accept(ApiException res) throws Exception {
                            notifyFailure(res.getErrorMsg());
                        }
                    }
        ));
    }


}
