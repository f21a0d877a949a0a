/*
 * Requests one article by id and passes the response to the view. The success path calls
 * reportSuccess directly as a method reference, while errors go through onArticleError, which
 * sends the exception message to onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.ArticleInfoRequest;
import com.dr.iptv.msg.res.ArticleInfoResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

public class ArticleInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ArticleInfoResponse>> {

    /**
     * Reused across calls; each call overwrites the id before subscribing.
     */
    private final ArticleInfoRequest request = new ArticleInfoRequest();

    public ArticleInfoPresenter(ApiRepository model, BaseViewDelegate<ArticleInfoResponse> delegate) {
        super(model, delegate);
    }

    public void requestArticle(String articleId) {
        // A null or empty id returns without sending a request or calling back the view.
        if (TextUtils.isEmpty(articleId)) {
            return;
        }
        request.setId(articleId);
        addDisposable(subscribeInternal(model.getArticleInfo(request), newRequest(true),
                this::reportSuccess,
                e -> onArticleError(e)
        ));
    }

    public void reportFailure(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

    public void reportSuccess(ArticleInfoResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onArticleError(ApiException exception) throws Exception {
        reportFailure(exception.getMessage());
    }

}
