/*
 * Pages through a resource list filtered by resource type and music types. load sets the filters
 * and fetches the request's current page. loadNextPage advances cur and marks a page as pending.
 * deliverResponse clears the pending mark and recomputes hasMoreData from whichever page bean the
 * response carries, and the failure handler undoes the advance only for a pending page.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.res.LatelyResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 获取资源列表的 Presenter
 */
public class OnlineResPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResListResponse>> {
    /**
     * Shared by load and loadNextPage; cur persists between calls.
     */
    private final LatelyResListRequest request = new LatelyResListRequest();
    private String TAG = "OnlineResPresenter";

    /**
     * False until a response has been checked by computeHasMore.
     */
    private boolean hasMoreData;

    /**
     * True while a next-page fetch has not yet answered.
     */
    private boolean pagePending;

    public OnlineResPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * 判断是否有更多数据。
     * 依次使用 listpb、albpb、pb 中第一个存在的分页信息比较 cur 与 totalPage，都没有时返回 false。
     */
    private boolean computeHasMore(ResListResponse res) {
        // Example: listpb with cur 2 and totalPage 3 gives true; cur 3 of 3 gives false, and albpb
        // and pb are not looked at even when present.
        if (res == null) return false;
        PageBean<ResVo> listpb = res.getListpb();
        if (listpb != null) {
            return listpb.getCur() < listpb.getTotalPage();
        }
        PageBean<AlbumVo> albpb = res.getAlbpb();
        if (albpb != null) {
            return albpb.getCur() < albpb.getTotalPage();
        }
        PageBean<ResVo> pb = res.getPb();
        if (pb != null) {
            return pb.getCur() < pb.getTotalPage();
        }
        return false;
    }

    /**
     * 加载资源列表
     */
    public void load(int resType, String[] musicType) {
        // load leaves cur alone, so it fetches whatever page the request already holds.
        request.setResType(resType);
        request.setMusicType(musicType);
        // Cleared so that a failure of this fetch does not roll cur back.
        pagePending = false;
        fetchResources();
    }

    /**
     * cur advances before the fetch and is restored on failure.
     */
    public boolean loadNextPage() {
        if (!isHasMoreData()) return false;
        // Example: cur 2 becomes 3 and pagePending is true; if the fetch fails cur returns to 2,
        // and if it succeeds it stays 3.
        pagePending = true;
        int nextPage = request.getCur() + 1;
        request.setCur(nextPage);
        fetchResources();
        return true;
    }

    public boolean isHasMoreData() {
        LogUtil.info(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }

    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void deliverResponse(ResListResponse res) {
        // Cleared on success so a later failure from load() does not decrement cur.
        pagePending = false;
        hasMoreData = computeHasMore(res);
        view.onDataLoaded(res);
    }

    private void fetchResources() {
        addDisposable(subscribe(
                model.getResLikeList(request)
                , loading(true)
                , new Consumer<ResListResponse>() {
                    @Override
                    public void accept(ResListResponse res) throws Exception {
                        deliverResponse(res);
                    }
                }
                    , new Consumer<ApiException>() {
                        @Override
                        public void accept(ApiException res) throws Exception {
                            // Only a pending next-page fetch is undone, and the mark is cleared so
                            // the same advance is not undone twice.
                            if (pagePending) {
                                request.setCur(request.getCur() - 1);
                                pagePending = false;
                            }
                            notifyFailure(res.getErrorMsg());
                        }
                    }
        ));
    }

    /**
     * Returns the live request rather than a copy, so callers can change its fields before the
     * next fetch.
     */
    public LatelyResListRequest getRequest() {
        return request;
    }
}
