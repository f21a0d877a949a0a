/*
 * Pages through a stored-resource list from getStoreResList. setFilter sets the resource and media
 * types and requests the current page. loadNextPage advances cur by one, but only when the last
 * response reported more pages. Each response recomputes hasMore before it reaches the view. The
 * request is shared and exposed through getRequest, so edits made through it change the next
 * fetch.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class CollectPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResListResponse>> {
    private boolean hasMore;
    private final StoreResListRequest request = new StoreResListRequest();

    public CollectPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * Uses the first non-null page bean, checking listpb, then albpb, then pb. More pages exist
     * while cur is below totalPage: cur 2 of 3 gives true, cur 3 of 3 gives false. A null
     * response, or one with no page bean, gives false.
     */
    private boolean computeHasMore(ResListResponse response) {
        if (response != null) {
            PageBean<ResVo> listpb = response.getListpb();
            if (listpb != null) {
                return listpb.getCur() < listpb.getTotalPage();
            }
            PageBean<AlbumVo> albpb = response.getAlbpb();
            if (albpb != null) {
                return albpb.getCur() < albpb.getTotalPage();
            }
            PageBean<ResVo> pb = response.getPb();
            if (pb != null) {
                return pb.getCur() < pb.getTotalPage();
            }
        }
        return false;
    }

    /**
     * cur is not reset, so the page fetched is whatever cur the shared request already holds.
     */
    public void setFilter(int pageStatus, int type) {
        request.setResType(pageStatus);
        request.setMediaType(type);
        requestPage();
    }

    /**
     * Returns false without a request when no more pages exist. Otherwise it moves cur forward (1
     * becomes 2), fetches, and returns true; if that fetch fails, cur stays advanced. hasMore
     * starts false, so this does nothing before the first response.
     */
    public boolean loadNextPage() {
        if (!isHasMore()) return false;
        int cur = request.getCur() + 1;
        request.setCur(cur);
        requestPage();
        return true;
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    /**
     * hasMore is set before onSuccess, so a view that calls loadNextPage from its callback sees
     * the new value.
     */
    public void handleResponse(ResListResponse response){
        this.hasMore = computeHasMore(response);
        view.onSuccess(response);
    }

    private void onResponse(ResListResponse response) throws Exception {
        handleResponse(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }

    private void requestPage() {
        addDisposable(subscribeInternal(model.getStoreResList(request), newRequest(true), this::onResponse, this::handleError));
    }

    public StoreResListRequest getRequest() {
        return request;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
