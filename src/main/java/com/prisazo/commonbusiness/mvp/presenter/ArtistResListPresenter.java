/*
 * Loads an artist's resources page by page, filtered by resource type and music types.
 * loadResources sets the filters and fetches the current page. loadNextPage moves on one page
 * while more remain and returns whether it sent a request, and resetPage goes back to page one.
 * reportSuccess recomputes hasMore from each response, and errors reach the view through
 * showError.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.res.ArtistResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

/**
 * 歌手资源列表
 */
public class ArtistResListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResListResponse>> {

    private final ArtistResListRequest request = new ArtistResListRequest();
    private boolean hasMore;

    public ArtistResListPresenter(ApiRepository model) {
        super(model);
    }

    private boolean checkHasMore(ResListResponse response) {
        boolean hasMore = false;
        if (response != null) {
            PageBean<ResVo> pb = response.getPb();
            if (pb != null) {
                // Page 1 of 4 gives true. Page 4 of 4, a null response or a missing page bean
                // gives false.
                hasMore = pb.getCur() < pb.getTotalPage();
            }
        }
        return hasMore;
    }

    public void resetPage() {
        request.setCur(1);
        hasMore = true;
    }

    public void loadResources(String artistCode, int resType, String[] musicTypes) {
        // An empty code returns before any field is set, so the request keeps its previous code
        // and filters.
        if (TextUtils.isEmpty(artistCode)) {
            return;
        }
        request.setArtistCode(artistCode);
        request.setResType(resType);
        request.setMusicType(musicTypes);
        fetchPage();
    }

    public boolean loadNextPage() {
        // Returns false without sending a request when no further page is known. This includes the
        // state before the first response, since hasMore starts false and only resetPage or a
        // response changes it.
        if (!hasMore()) {
            return false;
        }
        int page = request.getCur();
        page += 1;
        request.setCur(page);
        fetchPage();
        return true;
    }

    public void reportFailure(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

    public void reportSuccess(ResListResponse response) {
        hasMore = checkHasMore(response);
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onResponse(ResListResponse response) throws Exception {
        reportSuccess(response);
    }

    private void onResError(ApiException exception) throws Exception {
        if (view != null) {
            view.showError(exception.getMessage());
        }
    }

    private void fetchPage() {
        addDisposable(subscribeInternal(model.getArtistResList(request), newRequest(true),
                resp -> onResponse(resp),
                e -> onResError(e)
        ));
    }

    public ArtistResListRequest getRequest() {
        return request;
    }

    public boolean hasMore() {
        return hasMore;
    }

}
