/*
 * Pages through a dynamic list for an artist code or uid through getDynamicList. load starts at
 * page 1 with page size 10. loadNextPage advances cur only while the last response reported more
 * pages. A failed request steps cur back by one so the same page can be asked for again.
 * deliverSuccess recomputes hasMore from the page bean before it notifies the view.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.DynamicListRequest;
import com.dr.iptv.msg.res.DynamicListResponse;
import com.dr.iptv.msg.res.DynamicVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class DynamicListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<DynamicListResponse>> {
    private DynamicListRequest request = new DynamicListRequest();
    private boolean hasMore;

    public DynamicListPresenter(ApiRepository model, BaseViewDelegate<DynamicListResponse> view) {
        super(model, view);
    }

    /**
     * More pages exist while cur is below totalPage, so cur 1 of 4 gives true. A missing response
     * or page bean gives false.
     */
    private boolean computeHasMore(DynamicListResponse response) {
        if (response != null) {
            PageBean<DynamicVo> pb = response.getPb();
            if (pb != null) {
                return pb.getCur() < pb.getTotalPage();
            }
        }
        return false;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void load(String artistCode, long id) {
        // Returns only when both identifiers are missing, meaning an empty code and an id of 0 or
        // less. Either one alone is enough to load.
        if (TextUtils.isEmpty(artistCode) && id <= 0) {
            return;
        }
        request.setArtistCode(artistCode);
        request.setUid(id);
        request.setCur(1);
        request.setPageSize(10);
        requestPage();
    }

    public void loadNextPage() {
        // Does nothing when hasMore is false, including before any response, since hasMore starts
        // false.
        if (!isHasMore()) return;
        int cur = request.getCur() + 1;
        request.setCur(cur);
        requestPage();
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    /**
     * This is public, so any caller that passes a response here also resets hasMore from it.
     */
    public void deliverSuccess(DynamicListResponse response) {
        this.hasMore = computeHasMore(response);
        if(view != null){
            view.onSuccess(response);
        }
    }

    private void handleResponse(DynamicListResponse response) throws Exception {
        deliverSuccess(response);
    }

    private void handleError(ApiException error) throws Exception {
        // Undoes the step from loadNextPage: a failed page 3 leaves cur at 2, so the next
        // loadNextPage asks for page 3 again. cur is never lowered below 1.
        if (request.getCur() > 1) {
            request.setCur(request.getCur() - 1);
        }
        deliverFailure(error.getErrorMessage());
    }

    private void requestPage() {
        addDisposable(subscribeInternal(model.getDynamicList(request), newRequest(true), this::handleResponse, this::handleError));
    }
}
