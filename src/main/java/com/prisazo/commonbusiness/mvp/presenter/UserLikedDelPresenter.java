/*
 * Removes likes. unlike fills one reused request with the current client's display name, the
 * resource type, and either a list of codes or a whole-range marker, then sendRequest subscribes
 * to mRepository.delLiked. Results flow through handleSuccess to notifySuccess and errors through
 * handleError to notifyFailed, each skipped when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.user.favour.LikedDelRequest;
import com.dr.iptv.msg.res.user.favour.LikedDelResponse;

import app.common.UserInfo;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

/**
 * @description:取消点赞
 */
public class UserLikedDelPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<LikedDelResponse>> {

    private final LikedDelRequest request = new LikedDelRequest();
    private String tag = "PlayListPresenter";

    public UserLikedDelPresenter(ApiRepository repository) {
        super(repository);
    }


    public void unlike(String[] codes, int resType) {
        // 1.参数封装
        UserInfo userInfo = AppManager.getInstance().getClient();
        request.setUserId(userInfo.getDisplayName());
        request.setResType(resType);
        // A non-empty array sets range 0 with those codes, while null or an empty array sets range
        // 1. Codes are written only on the first branch, so after range 1 the request still holds
        // whatever an earlier call stored.
        if (codes != null && codes.length > 0) {
            request.setCodes(codes);
            request.setRange(0);
        } else {
            request.setRange(1);
        }

        // 发送请求
        sendRequest();

    }

    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    public void notifySuccess(LikedDelResponse response) {
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleSuccess(LikedDelResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }

    private void sendRequest() {
        addDisposable(subscribe(mRepository.delLiked(request), transformer(true), result -> handleSuccess(result), dd -> handleError(dd)));
    }


    /**
     * Maps "plist" to 4 and every other tag, null included, to 2.
     */
    public int resolveType(String pageTag) {
        if ("plist".equals(pageTag)) {
            return 4;
        }
        return 2;
    }

    public LikedDelRequest getRequest() {
        return request;
    }
}
