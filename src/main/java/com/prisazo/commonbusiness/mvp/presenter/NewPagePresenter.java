/*
 * Loads page data for a page code, optionally scoped by province or city, and passes the
 * NewPageResponse to the view. load fills the shared request, choosing at most one location value,
 * then subscribes through the ApiRepository. loadByPageCode is load with no location, which clears
 * both location fields.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.dr.iptv.msg.req.page.NewPageRequest;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 获取页面数据的 Presenter
 */
public class NewPagePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<NewPageResponse>> {

    /**
     * Shared by all loads; area and province are reset on every call so earlier values do not
     * leak.
     */
    private final NewPageRequest request = new NewPageRequest();

    public NewPagePresenter(ApiRepository model) {
        super(model);
    }


    /**
     * 传入页面编码和城市/省份等参数进行加载
     */
    public void load(String pageCode, String province, String city) {
        // An empty or null pageCode returns before any request, so neither callback reaches the
        // view.
        if (TextUtils.isEmpty(pageCode)) return;
        request.setPageCode(pageCode);
        // Province wins over city: with both set, only province is sent and area is cleared; with
        // only city, it goes into area; with neither, both are cleared.
        if (!TextUtils.isEmpty(province)) {
            request.setArea(null);
            request.setProvince(province);
        } else if (!TextUtils.isEmpty(city)) {
            request.setArea(city);
            request.setProvince(null);
        } else {
            request.setArea(null);
            request.setProvince(null);
        }

        // Runs with loading(true); success goes to deliverResponse and failure to notifyFailure.
        addDisposable(subscribe(
                model.getNewPage(request)
                , loading(true)
                , new Consumer<NewPageResponse>() {
                    @Override
                    public void accept(NewPageResponse res) throws Exception {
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

    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    /**
     * Drops the response when view is null.
     */
    public void deliverResponse(NewPageResponse res) {
        if (view != null) {
            view.onDataLoaded(res);
        }
    }

    /**
     * 仅传入页面编码的简化加载方法
     * @param pageCode 页面编码
     */
    public void loadByPageCode(String pageCode) {
        load(pageCode, null, null);
    }
}
