/*
 * Loads a page by code, with an optional province or area, and reports the result to a view
 * delegate. loadPage fills one request object that lives as long as the presenter. It passes the
 * repository's getPage call to subscribeInternal with a success handler and an error handler, and
 * hands the result to addDisposable. Success goes through onResponse to notifySuccess. Failure
 * goes through onError to notifyFailed with the exception's message. Both skip the view call when
 * no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.page.PageResponse;

import mvp.base.BaseViewDelegate;

public class PagePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<PageResponse>> {
    /**
     * Created once and refilled on every load, so each field must be set or cleared on every call.
     */
    private final PageRequest request;

    public PagePresenter(ApiRepository model) {
        super(model);
        request = new PageRequest();
    }

    public void loadPage(String code, String province, String area) {
        // An empty or null code ends the call with no request and no view callback.
        if (TextUtils.isEmpty(code)) return;
        request.setCode(code);
        // Province wins over area. With province "A" and area "B", only "A" is sent, and area is
        // set to null so a value from an earlier call is not carried over.
        if (!TextUtils.isEmpty(province)) {
            request.setArea(null);
            request.setProvince(province);
        } else if (!TextUtils.isEmpty(area)) {
            request.setArea(area);
            request.setProvince(null);
        } else {
            // With neither value given, both fields are cleared so the page is requested by code
            // alone.
            request.setArea(null);
            request.setProvince(null);
        }
        addDisposable(subscribeInternal(model.getPage(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }

    public void loadPageByCode(String code) {
        loadPage(code, null, null);
    }

    public void notifySuccess(PageResponse response) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onSuccess(response);
        }
    }

    public void notifyFailed(String reason) {
        BaseViewDelegate viewDelegate = (BaseViewDelegate) view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(reason);
        }
    }


    private void onResponse(PageResponse response) throws Exception {
        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }
}
