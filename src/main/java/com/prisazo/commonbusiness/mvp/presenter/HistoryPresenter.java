/*
 * Loads play history page by page and tracks whether more pages remain. loadHistory fills the
 * shared request with the phone number, resource and media types and app code, resets the page to
 * 1, and sends it. loadNextPage advances the page and resends only while hasMore is true. Each
 * response goes through notifySuccess, which recomputes hasMore from the response's page info
 * before the view sees it, so hasMoreData reflects the last page received.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import app.common.DeviceInfo;
import app.common.UserInfo;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class HistoryPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResListResponse>> {
    private final PlayHisResListRequest request = new PlayHisResListRequest();
    /**
     * Written only by checkHasMore and false until the first response arrives, so loadNextPage
     * refuses to run before any load.
     */
    private boolean hasMore;
    private String tag = "PlayListPresenter";

    public HistoryPresenter(ApiRepository model) {
        super(model);
    }

    private void onResponse(ResListResponse result) throws Exception {
        notifySuccess(result);
    }

    /**
     * Uses the first page info present, in the order listpb, albpb, pb. For example, cur 2 of
     * totalPage 3 gives true and cur 3 of 3 gives false. A null response, or one with no page
     * info, gives false.
     */
    private void checkHasMore(ResListResponse data) {
        if (data != null) {
            PageBean<ResVo> listpb = data.getListpb();
            if (listpb != null) {
                hasMore = listpb.getCur() < listpb.getTotalPage();
                return;
            }

            PageBean<AlbumVo> albpb = data.getAlbpb();
            if (albpb != null) {
                hasMore = albpb.getCur() < albpb.getTotalPage();
                return;
            }

            PageBean<ResVo> pb = data.getPb();
            hasMore = pb != null && pb.getCur() < pb.getTotalPage();

        } else {
            hasMore = false;
        }
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getMsg());
    }

    /**
     * The user id sent is the phone number from the client info. The page cursor goes back
     * to the first page, so the list starts from its beginning.
     */
    public void loadHistory(int resType,int mediaType) {
        final UserInfo userInfo = AppManager.getInstance().getClient();
        final DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        String userId = userInfo.getPhone();
        request.setUserId(userId);
        request.setResType(resType);
        request.setMediaType(mediaType);
        request.setProject(deviceInfo.getAppCode());
        // Resetting to 1 restarts paging, so a new filter never continues from an older page.
        request.setCur(1);
        sendRequest();
    }

    public boolean loadNextPage() {
        if (!hasMoreData()) {
            return false;
        }
        // Advances from the cursor of the last sent request, for example from 1 to 2; the cursor
        // changes before the response arrives.
        int cur = request.getCur() + 1;
        request.setCur(cur);
        sendRequest();
        return true;
    }

    public boolean hasMoreData() {
        LogUtil.info(tag, "isHasMoreData: " + hasMore);
        return hasMore;
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }

    }

    public void notifySuccess(ResListResponse data) {
        // hasMore is updated before the view callback, so onSuccess can already call hasMoreData
        // with the new value.
        checkHasMore(data);
        view.onSuccess(data);
    }

    private void sendRequest(){
        addDisposable(subscribeInternal(
                model.getPlayHistoryResList(request),
                newRequest(true),
                result -> HistoryPresenter.this.onResponse(result),
                e -> HistoryPresenter.this.handleError(e)
        ));
    }

    public PlayHisResListRequest getRequest() {
        return request;
    }
}
