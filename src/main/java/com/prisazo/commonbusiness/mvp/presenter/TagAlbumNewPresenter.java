/*
 * Loads albums for a tag, page by page, and passes each page or error text to the view. loadByTag
 * resets the reused request to page 1 with the new tag. loadNextPage adds one to the page. Both go
 * through loadData. Each successful response updates hasMore using the response's own
 * isHasMoreData check on its page bean.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.tag.TagAlbumListNewRequest;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class TagAlbumNewPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AlbumListPBResponse>> {

    private final TagAlbumListNewRequest request = new TagAlbumListNewRequest();
    private boolean hasMore;

    public TagAlbumNewPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    public void loadByTag(String tag) {
        request.setCur(1);
        request.setTagId(tag);
        loadData();
    }

    /**
     * Does not read hasMore, so it advances the page and loads on every call; isHasMore is exposed
     * separately.
     */
    public void loadNextPage() {
        int cur = request.getCur() + 1;
        request.setCur(cur);
        loadData();
    }

    private void loadData() {
        addDisposable(subscribe(model.getTagAlbumListNew(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    /**
     * The flag is updated before the view is told, so the view sees the new value from onSuccess.
     */
    public void handleSuccess(AlbumListPBResponse response) {
        hasMore = checkHasMore(response);
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private boolean checkHasMore(AlbumListPBResponse response) {
        // A null response gives false, so hasMore is cleared.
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

    public TagAlbumListNewRequest getRequest() {
        return request;
    }


    public boolean isHasMore() {
        return hasMore;
    }
}
