/*
 * Loads comments for a topic one page at a time through getCommentList. load resets to page 1 with
 * page size 30 and reply count 10, and sets the topic. loadNextPage advances pageIndex only while
 * hasMore is true. Each response updates hasMore from its own isHasMoreData check on its page bean
 * before the view receives it. The shared request is exposed through getRequest.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.comment.CommentListRequest;
import com.dr.iptv.msg.res.comment.CommentListResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class CommentGetPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<CommentListResponse>> {
    private String logTag = "CommendGetPresenter";
    private final CommentListRequest request = new CommentListRequest();
    private boolean hasMore;

    public CommentGetPresenter(ApiRepository model) {
        super(model);
    }

    public void load(int contentType, String contentId) {
        //新评论
        request.setPageIndex(1);
        // After this reset, the next loadNextPage fetches page 2 of the same topic.
        request.setPageSize(30);
        request.setReplyCount(10);
        //评论数据源
        request.setTopicCode(contentId);
        request.setTopicType(contentType);
        requestPage();
    }

    public void loadNextPage() {
        // Does nothing when hasMore is false, including before any response, since hasMore starts
        // false. pageIndex is not rolled back if the request fails.
        if (!isHasMore()) return;
        int next = request.getPageIndex() + 1;
        request.setPageIndex(next);
        requestPage();
    }

    /**
     * Logs the flag on every call, including the internal check in loadNextPage.
     */
    public boolean isHasMore() {
        LogUtil.info(logTag, "isHasMoreData: " + hasMore);
        return hasMore;
    }

    public void deliverFailure(String errorMsg) {
        if(view != null){
            view.onFailed(errorMsg);
        }
    }

    /**
     * hasMore is updated before onSuccess, so the view reads the value that matches this response.
     */
    public void handleResponse(CommentListResponse response){
        this.hasMore = this.computeHasMore(response);
        view.onSuccess(response);
    }

    /**
     * The response decides, given its own page bean; a null response counts as no more data.
     */
    private boolean computeHasMore(CommentListResponse response) {
        if(response != null){
            return response.isHasMoreData(response.getPb());
        }
        return false;
    }

    private void onResponse(CommentListResponse response) throws Exception {
        handleResponse(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }

    private void requestPage() {
        addDisposable(subscribeInternal(model.getCommentList(request), newRequest(true), this::onResponse, this::handleError));
    }

    public CommentListRequest getRequest() {
        return request;
    }
}
