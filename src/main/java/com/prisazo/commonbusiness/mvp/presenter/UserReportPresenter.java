/*
 * Sends a user report about one piece of content and passes the outcome to the view delegate given
 * at construction. reportContent fills a request object reused across calls and subscribes to the
 * repository call; success goes to onDataLoaded and an ApiException's message goes to onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.UserReportRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UserReportPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {
    private final UserReportRequest request = new UserReportRequest();

    public UserReportPresenter(ApiRepository model, BaseViewDelegate<BaseResponse> view) {
        super(model, view);
    }

    public void reportContent(String reportedContentId, String content, int resType) {
        // An empty or null content id sends nothing and calls back nothing.
        if(TextUtils.isEmpty(reportedContentId)){
            return;
        }
        request.setReportedContentId(reportedContentId);
        request.setContent(content);
        request.setResType(resType);
        // Success and error handlers are method references, so results are delivered only while
        // view is non-null.
        addDisposable(subscribe(model.addUserReport(request), applySchedulers(true), this::notifySuccess, this::handleError));
    }

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void notifySuccess(BaseResponse response) {
        if (view != null) {
            view.onDataLoaded(response);
        }
    }

    private void handleError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMsg());
    }
}
