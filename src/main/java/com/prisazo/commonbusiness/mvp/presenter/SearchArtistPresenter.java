/*
 * Loads paged artist lists for a search screen and passes each result, or the error text, to the
 * attached view. search and switchType fill the one shared request and start again at page 1.
 * loadNextPage adds one to the request's page number. All three go through loadData, whose success
 * path updates hasMore before the view sees the data. Because hasMore starts false, loadNextPage
 * does nothing until a successful response shows a later page.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.search.ArtistListRequest;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class SearchArtistPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ArtistListResponse>> {

    /**
     * Reused for every call, so filters set by search stay in place for switchType and
     * loadNextPage; getRequest hands out this same instance.
     */
    private final ArtistListRequest request = new ArtistListRequest();
    /**
     * Written only in handleSuccess, so a failed request leaves the value from the last success.
     */
    private boolean hasMore;
    private String tag = "SearchArtistPresenter";

    public SearchArtistPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    public SearchArtistPresenter(ApiRepository dataRepository, BaseViewDelegate<ArtistListResponse> view) {
        super(dataRepository, view);
    }

    public void search(String[] sect, String letter, boolean isOpera, int resType) {
        request.setSect(sect);
        request.setLetter(letter);
        request.setIsOpera(isOpera);
        request.setResType(resType);
        request.setCur(1);
        loadData();
    }

    public void loadNextPage() {
        if (!isHasMore()) {
            return;
        }
        // Example: after page 2 of 5 has loaded, cur becomes 3 and page 3 is requested.
        int cur = request.getCur() + 1;
        request.setCur(cur);
        loadData();
    }

    private void loadData() {
        // Shows loading and routes the reply to onResponse or the error to onError, which reach
        // the view through the handle methods.
        addDisposable(subscribe(model.getArtistList(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    public void handleSuccess(ArtistListResponse response) {
        hasMore = checkHasMore(response);

        if (view != null) {
            view.onSuccess(response);
        }
    }

    /**
     * True only when the page bean says the current page is below the total: cur 2 of 3 gives
     * true, while cur 3 of 3, a null response or a null bean gives false.
     */
    private boolean checkHasMore(ArtistListResponse response) {
        boolean more = false;
        if (response != null) {
            PageBean<ArtistVo> pb = response.getPb();
            if (pb != null && pb.getCur() < pb.getTotalPage()) {
                more = true;
            }
        }
        return more;
    }

    /**
     * Keeps sect and letter from the last search and changes only the type filters, starting again
     * at page 1.
     */
    public void switchType(boolean isOpera, int resType) {
        request.setIsOpera(isOpera);
        request.setResType(resType);
        request.setCur(1);
        loadData();
    }

    private void onResponse(ArtistListResponse response) throws Exception {
        handleSuccess(response);
    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }

    public ArtistListRequest getRequest() {
        return request;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
