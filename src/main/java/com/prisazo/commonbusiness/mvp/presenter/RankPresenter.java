/*
 * Loads a ranked resource list of a given type for the current user and app and passes it to a
 * view delegate. loadRank fills a reused request from AppManager's client and device info, then
 * sendRequest subscribes to getResRank. Success goes to the view's onSuccess, and errors go to
 * notifyFailed. hasMorePages reads the paging data from a list response.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.dr.iptv.msg.req.ResRankRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import app.common.DeviceInfo;
import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

public class RankPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {
    /**
     * Created once, so every field is overwritten on each loadRank.
     */
    private final ResRankRequest request;
    private String tag = RankPresenter.class.getSimpleName();


    public RankPresenter(ApiRepository model) {
        super(model);
        request = new ResRankRequest();
    }

    public void loadRank(int resType) {
        UserInfo userInfo = AppManager.getInstance().getClient();
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        request.setUserId(userInfo.getDisplayName());
        request.setResType(resType);
        // Page size is fixed at 6 on every load.
        request.setSize(6);
        // The project field is filled from the device info's app code.
        request.setProject(deviceInfo.getAppCode());
        sendRequest();
    }

    /**
     * Calls onSuccess on the view directly, so a view must be attached when a response arrives.
     */
    public void notifySuccess(ResListResponse response) {
        view.onSuccess(response);
    }

    public void notifyFailed(String reason) {
        BaseViewDelegate viewDelegate = view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(reason);
        }
    }

    private void onResponse(ResListResponse response) throws Exception {

        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.getResRank(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }


    /**
     * 列表是否还有更多页
     */
    private boolean hasMorePages(ResListResponse listRsp) {
        // A null response counts as having no more pages.
        if (null == listRsp) return false;

        // The first non-null page bean decides, checked in the order listpb, albpb, then pb. With
        // cur 2 and totalPage 3 the result is true; with cur 3 and totalPage 3 it is false.
        PageBean<ResVo> pb = listRsp.getListpb();
        if (null != pb) return pb.getCur() < pb.getTotalPage();

        PageBean<AlbumVo> albumPb = listRsp.getAlbpb();
        if (null != albumPb) return albumPb.getCur() < albumPb.getTotalPage();

        PageBean<ResVo> resPb = listRsp.getPb();
        // When all three page beans are null, the result is false.
        return (null != resPb) && (resPb.getCur() < resPb.getTotalPage());
    }
}
