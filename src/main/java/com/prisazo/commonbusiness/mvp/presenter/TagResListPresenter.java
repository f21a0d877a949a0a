/*
 * Loads resources for a tag, page by page, and passes each page or error text to the view.
 * loadByTag sets any page and the tag on the one reused request, and loadFirstPage is its page-1
 * form. loadNextPage advances the page only while hasMore is true. Each path goes through
 * loadData. A successful response recomputes hasMore from whichever page bean it carries.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.tag.TagResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class TagResListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResListResponse>> {

    private final TagResListRequest request = new TagResListRequest();
    private boolean hasMore;

    public TagResListPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * The first non-null bean decides, in the order listpb, albpb, pb: a listpb at page 2 of 2
     * gives false even if pb shows more. Each bean gives true only when cur is below totalPage.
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

    /**
     * The page is set exactly as given, so a caller can jump straight to any page; the tag is
     * replaced too.
     */
    public void loadByTag(String tag, int cur) {
        request.setCur(cur);
        request.setTagId(tag);
        loadData();
    }

    public void loadFirstPage(String tag) {
        loadByTag(tag, 1);
    }

    /**
     * Returns false without loading while hasMore is false, which is also the state before the
     * first success; true means a request was sent.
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
        addDisposable(subscribe(model.getTagResList(request)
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
        // Set before the view is told, so the view can check isHasMore from onSuccess.
        hasMore = checkHasMore(response);
        if (view != null) {
            view.onSuccess(response);
        }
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
    public TagResListRequest getRequest() {
        return request;
    }


    public boolean isHasMore() {
        return hasMore;
    }
}
