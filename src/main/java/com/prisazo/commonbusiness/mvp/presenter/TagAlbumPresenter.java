/*
 * Loads albums for a tag, page by page, and passes each page or error text to the view. loadByTag
 * sets page 1 and the tag on the single reused request. loadNextPage increments that page. Both
 * call loadData. On success, hasMore is taken from the response's isHasMoreData applied to its
 * page bean, and it is set before the view is notified.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.tag.TagAlbumListRequest;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class TagAlbumPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AlbumListPBResponse>> {

    private final TagAlbumListRequest request = new TagAlbumListRequest();
    private boolean hasMore;

    public TagAlbumPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    public void loadByTag(String tag) {
        request.setCur(1);
        request.setTagId(tag);
        loadData();
    }

    /**
     * Does not check hasMore; every call moves one page on, for example from 3 to 4, and loads it.
     */
    public void loadNextPage() {
        int cur = request.getCur() + 1;
        request.setCur(cur);
        loadData();
    }

    private void loadData() {
        addDisposable(subscribe(model.getTagAlbumList(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    public void handleSuccess(AlbumListPBResponse response) {
        hasMore = checkHasMore(response);
        if (view != null) {
            view.onSuccess(response);
        }
    }

    /**
     * A null response gives false.
     */
    private boolean checkHasMore(AlbumListPBResponse response) {
        if (response != null) {
            return response.isHasMoreData(response.getPb());
        }
        return false;
    }

    private void onResponse(AlbumListPBResponse response) throws Exception {
        handleSuccess(response);
    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }

    /**
     * Returns the live request, so the caller's edits take effect on the next load.
     */
    public TagAlbumListRequest getRequest() {
        return request;
    }


    public boolean isHasMore() {
        return hasMore;
    }
}
