/*
 * Searches resources by letter and type, page by page, and reports results or error text to the
 * view. search resets the page to the request's initial page and fills in letter, types and a
 * music type read from the repository. searchByResType changes only the resource type, and
 * loadNextPage advances the page. Each path ends in loadData. On success, hasMore comes from
 * whichever page bean the response carries, and while it is false loadNextPage returns false
 * without loading.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.search.ResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class SearchResPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResListResponse>> {

    /**
     * Keeps letter and types between calls; the page number goes back to the first page on each
     * new search.
     */
    private final ResListRequest request = new ResListRequest();
    /**
     * Read once at construction, after request is created above, so it holds the page number a
     * fresh request starts with and lets search return to it.
     */
    private final int firstCur = request.getCur();
    private boolean hasMore;

    public SearchResPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    public void search(String letter, int resType) {
        request.setCur(firstCur);
        request.setLetter(letter);
        request.setResType(resType);
        request.setMusicType(AppManager.getInstance().getRepository().getMusicType());
        // songType is fixed at 2 on both search paths.
        request.setSongType(2);
        loadData();
    }

    /**
     * 按资源类型获取全部的内容
     */
    public void searchByResType(int resType) {
        // Keeps the current letter, music type and page number, so after paging the next load uses
        // the new type at the page already reached.
        request.setResType(resType);
        request.setSongType(2);
        loadData();
    }

    /**
     * Returns true only when a request was sent, so the caller knows whether a load was started.
     */
    public boolean loadNextPage() {
        if (!isHasMore()) {
            return false;
        }
        int cur = request.getCur() + 1;
        request.setCur(cur);
        loadData();
        return true;
    }

    private void loadData() {
        addDisposable(subscribe(model.getResList(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    public void handleSuccess(ResListResponse response) {
        hasMore = checkHasMore(response);

        view.onSuccess(response);

    }

    /**
     * The first non-null bean decides, in the order listpb, albpb, pb: a listpb at page 3 of 3
     * gives false even if albpb shows page 1 of 2. Each bean gives true only when cur is below
     * totalPage, and having no bean or a null response gives false.
     */
    private boolean checkHasMore(ResListResponse response) {
        boolean more = false;
        if (response != null) {
            PageBean<ResVo> pb = response.getListpb();
            if (pb != null) {
                if (pb.getCur() < pb.getTotalPage()) {
                    more = true;
                }
                return more;
            }

            PageBean<AlbumVo> albumPb = response.getAlbpb();
            if (albumPb != null) {
                if (albumPb.getCur() < albumPb.getTotalPage()) {
                    more = true;
                }
                return more;
            }

            PageBean<ResVo> resPb = response.getPb();
            if (resPb != null && resPb.getCur() < resPb.getTotalPage()) {
                more = true;
            }
        }
        return more;
    }

    private void onResponse(ResListResponse response) throws Exception {
        handleSuccess(response);
    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }


    /**
     * Returns the live request, so the caller's edits carry into the next load.
     */
    public ResListRequest getRequest() {
        return request;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
