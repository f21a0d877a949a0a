/*
 * Adds a like for one resource. likeResource fills a reused request with the current client's
 * display name and the given code, type and source type, then sendRequest subscribes to
 * mRepository.addLiked. A response reaches the view through handleSuccess and notifySuccess, and
 * an ApiException's message through handleError and notifyFailed. getRequest exposes the same
 * object that the next call overwrites.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.user.favour.LikedAddRequest;
import com.dr.iptv.msg.res.user.favour.LikedAddResponse;

import app.common.UserInfo;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

/**
 * @description:点赞
 */
public class UserLikedAddPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<LikedAddResponse>> {

    private final LikedAddRequest request = new LikedAddRequest();

    public UserLikedAddPresenter(ApiRepository repository) {
        super(repository);
    }

    public void likeResource(String resCode, int resType, int sourceType) {
        // 1.参数封装
        UserInfo userInfo = AppManager.getInstance().getClient();
        request.setUserId(userInfo.getDisplayName());
        request.setResType(resType);
        request.setResCode(resCode);
        request.setSourceType(sourceType);
        // 发送请求
        sendRequest();

    }

    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    public void notifySuccess(LikedAddResponse response) {
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleSuccess(LikedAddResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }

    private void sendRequest() {
        addDisposable(subscribe(mRepository.addLiked(request), transformer(true), result -> handleSuccess(result), dd -> handleError(dd)));
    }



    public LikedAddRequest getRequest() {
        return request;
    }
}
