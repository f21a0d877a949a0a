/*
 * Submits a bullet chat entry at a playback position through addBulletChat and passes the response
 * or the error message to the view. submit logs the play time first, so the log line appears even
 * when empty content makes it return with no callback. Non-empty content overwrites all four
 * request fields before it subscribes.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.comment.BulletChatAddRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class DanMuSubmitPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {
    private String logTag = "CommentSubmitPresenter";
    private final BulletChatAddRequest request = new BulletChatAddRequest();

    public DanMuSubmitPresenter(ApiRepository model) {
        super(model);
    }

    public void submit(String content,String resCode,long playTime,int resType) {
        Log.i(logTag, "getData: playTime= "+playTime);
        // Only content is checked; a null or empty resCode is still sent, and playTime is set
        // unchanged.
        if(TextUtils.isEmpty(content)){
            return;
        }
        request.setPlayTime(playTime);
        request.setResType(resType);
        request.setResCode(resCode);
        request.setContent(content);
        addDisposable(subscribeInternal(model.addBulletChat(request), newRequest(true), this::handleResponse, this::handleError));
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    public void deliverSuccess(BaseResponse response) {
        if(view != null){
            view.onSuccess(response);
        }
    }

    private void handleResponse(BaseResponse response) throws Exception {
        deliverSuccess(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }

    /**
     * Exposes the shared request, which holds the fields from the last submit that got past the
     * content check.
     */
    public BulletChatAddRequest getRequest() {
        return request;
    }
}
