/*
 * Loads an album's resource list page by page and reports each page to the view. loadAlbum sets
 * the album code and fetches the request's current page. loadNextPage moves on one page only when
 * the last successful response showed more pages. Every response passes through reportSuccess,
 * which recomputes hasMore before the view sees it.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.album.AlbumResListRequest;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

/**
 * 专辑列表
 */
public class AlbumResListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AlbumResListResponse>> {

    private final AlbumResListRequest request = new AlbumResListRequest();
    /**
     * Starts false and is set only by reportSuccess, so loadNextPage does nothing until a page has
     * loaded successfully.
     */
    private boolean hasMore;

    public AlbumResListPresenter(ApiRepository model) {
        super(model);
    }

    private boolean checkHasMore(AlbumResListResponse response) {
        boolean hasMore = false;
        if (response != null) {
            PageBean<ResVo> pb = response.getPb();
            if (pb != null) {
                // More pages exist while the current page is below the total: page 2 of 5 gives
                // true, and page 5 of 5 gives false. A null response or a null page bean also
                // gives false.
                hasMore = pb.getCur() < pb.getTotalPage();
            }
        }
        return hasMore;
    }

    public void loadAlbum(String albumCode) {
        if (TextUtils.isEmpty(albumCode)) {
            return;
        }
        request.setAlbumCode(albumCode);
        fetchPage();
    }

    public boolean loadNextPage() {
        if (!hasMore()) {
            return false;
        }
        int page = request.getCur();
        page += 1;
        request.setCur(page);
        // Kept so the error path can roll back. From page 3 the request asks for page 4, and a
        // failure sets it back to 3, so a retry asks for page 4 again.
        final int previousPage = page - 1;
        addDisposable(subscribeInternal(model.getAlbumResList(request), newRequest(true),
                resp -> onResponse(resp),
                e -> {
                    request.setCur(previousPage);
                    onListError(e);
                }
        ));
        return true;
    }

    public void reportFailure(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

    public void reportSuccess(AlbumResListResponse response) {
        hasMore = checkHasMore(response);
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onResponse(AlbumResListResponse response) throws Exception {
        reportSuccess(response);
    }

    private void onListError(ApiException exception) throws Exception {
        reportFailure(exception.getMessage());
    }

    private void fetchPage() {
        addDisposable(subscribeInternal(model.getAlbumResList(request), newRequest(true),
                resp -> onResponse(resp),
                e -> onListError(e)
        ));
    }

    public AlbumResListRequest getRequest() {
        return request;
    }

    public boolean hasMore() {
        return hasMore;
    }

}
