/*
 * Loads a paged menu list for a code. load fills the shared request with the code, the user's
 * display name, the app code and an optional page size, then fetchList subscribes. Each response's
 * isHasMoreData flag decides whether loadNextPage may fetch again. On failure cur steps back by
 * one when it is above 1, before the view is told, and getRequest exposes the same request so
 * callers share its paging state.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.list.ListRequest;
import com.dr.iptv.msg.res.list.ListResponse;

import app.common.DeviceInfo;
import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 获取页面菜单配置列表的 Presenter
 */
public class MenuListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ListResponse>> {
    /**
     * Kept for the presenter's life: cur and pageSize carry over between calls, and load does not
     * reset cur.
     */
    private final ListRequest request = new ListRequest();
    private String TAG = "MenuListPresenter";

    private boolean hasMoreData;

    public MenuListPresenter(ApiRepository model) {
        super(model);
    }


    /**
     * A pageSize of 0 or less keeps the request's current page size; e.g. load(code, 0) after
     * load(code, 20) still asks for 20.
     */
    public void load(String code, int pageSize) {
        UserInfo userInfo = AppManager.getInstance().getClient();
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        request.setCode(code);
        // The userId field is filled from getDisplayName.
        request.setUserId(userInfo.getDisplayName());
        request.setProject(deviceInfo.getAppCode());
        if (pageSize > 0) {
            request.setPageSize(pageSize);
        }
        fetchList();
    }

    /**
     * Increments cur before fetching; a failed fetch moves it back, so the next call asks for
     * the same page again.
     */
    public boolean loadNextPage() {
        // false means nothing was sent; true means a request went out, not that it succeeded.
        if (!isHasMoreData()) return false;
        int currentPage = request.getCur();
        int nextPage = currentPage + 1;
        request.setCur(nextPage);
        fetchList();
        return true;
    }

    public boolean isHasMoreData() {
        // Logs on every call, including the call made by loadNextPage.
        LogUtil.info(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }

    public void deliverResponse(ListResponse res) {
        // Set before the view check, so it updates even when view is null.
        hasMoreData = res.isHasMoreData();
        if (view != null) {
            view.onDataLoaded(res);
        }
    }

    private void fetchList() {
        addDisposable(subscribe(
                model.getList(request)
                , loading(true)
                , new Consumer<ListResponse>() {
                    @Override
                    public void accept(ListResponse res) throws Exception {
                        deliverResponse(res);
                    }
                }
                    , new Consumer<ApiException>() {
                        @Override
                        public void accept(ApiException res) throws Exception {
                            // The step back applies to any failed fetch while cur is above 1: cur
                            // 3 failing becomes 2, while a failure at cur 1 leaves it at 1, so
                            // this handler never takes cur below 1.
                            if (request.getCur() > 1) {
                                request.setCur(request.getCur() - 1);
                            }
                            if (view != null) {
                                view.onFailed(res.getErrorMsg());
                            }
                        }
                    }
        ));
    }

    /**
     * Returns the live request rather than a copy, so changes made through it affect the next
     * fetch.
     */
    public ListRequest getRequest() {
        return request;
    }
}
