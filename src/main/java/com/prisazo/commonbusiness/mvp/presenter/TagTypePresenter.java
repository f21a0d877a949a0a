/*
 * Loads the tag list for a tag type and passes the response or error text to the view. loadByType
 * sets the type id on the single reused request and calls loadData. loadData subscribes and routes
 * the reply through onResponse or onError to the handle methods. Each handler skips the view when
 * it is null.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.tag.TagListRequest;
import com.dr.iptv.msg.res.tag.TagListResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class TagTypePresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    private final TagListRequest request = new TagListRequest();
    private String tag = "TagIPPresenter";

    public TagTypePresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Only the type id changes between calls; every call sends a new request.
     */
    public void loadByType(String type) {
        request.setTypeId(type);
        loadData();
    }

    private void loadData() {
        addDisposable(subscribe(model.getTagList(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    public void handleSuccess(TagListResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onResponse(TagListResponse response) throws Exception {
        handleSuccess(response);
    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }
}
