/*
 * Loads an artist's albums page by page. loadAlbums sets the artist code and fetches the current
 * page, loadNextPage moves on while more pages remain, and resetPage goes back to page one.
 * Responses go through reportSuccess, which recomputes hasMore. Errors go to the view's showError
 * rather than onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.res.ArtistAlbumListRequest;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

/**
 * 歌手的音乐专辑列表
 */
public class ArtistAlbumPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AlbumListPBResponse>> {

    private final ArtistAlbumListRequest request = new ArtistAlbumListRequest();
    private boolean hasMore;

    public ArtistAlbumPresenter(ApiRepository model) {
        super(model);
    }

    private boolean checkHasMore(AlbumListPBResponse response) {
        boolean hasMore = false;
        if (response != null) {
            PageBean<AlbumVo> pb = response.getPb();
            if (pb != null) {
                // Page 1 of 3 gives true, while page 3 of 3 gives false and stops paging. A null
                // response or a null page bean also gives false.
                hasMore = pb.getCur() < pb.getTotalPage();
            }
        }
        return hasMore;
    }

    /**
     * Sets hasMore to true without waiting for a response, so after a reset loadNextPage is not
     * blocked by a false value left over from the previous list.
     */
    public void resetPage() {
        request.setCur(1);
        hasMore = true;
    }

    public void loadAlbums(String artistCode) {
        if (TextUtils.isEmpty(artistCode)) {
            return;
        }
        request.setArtistCode(artistCode);
        fetchPage();
    }

    public void loadNextPage() {
        if (!hasMore()) {
            return;
        }
        // From page 2 the next request asks for page 3. The shared request's page is changed
        // before fetchPage sends that same request.
        int page = request.getCur();
        page += 1;
        request.setCur(page);
        fetchPage();
    }

    public void reportFailure(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

    public void reportSuccess(AlbumListPBResponse response) {
        hasMore = checkHasMore(response);
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onResponse(AlbumListPBResponse response) throws Exception {
        reportSuccess(response);
    }

    private void onAlbumError(ApiException exception) throws Exception {
        if (view != null) {
            view.showError(exception.getMessage());
        }
    }

    private void fetchPage() {
        addDisposable(subscribeInternal(model.getArtistAlbumList(request), newRequest(true),
                resp -> onResponse(resp),
                e -> onAlbumError(e)
        ));
    }

    public ArtistAlbumListRequest getRequest() {
        return request;
    }

    public boolean hasMore() {
        return hasMore;
    }

}
