/*
 * Loads menu lists for a tag and resource type, page by page, and passes each page or error text
 * to the view. loadByTag resets the reused request to page 1 and fills type, tag, user id and
 * project from AppManager's client and repository. loadNextPage advances the page. Both use
 * loadData. Each success recomputes hasMore from the response's list page bean before the view is
 * notified.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.tag.TagMenuListRequest;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.util.PageBean;

import app.common.DeviceInfo;
import app.common.UserInfo;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class TagMenuPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    private final TagMenuListRequest request = new TagMenuListRequest();
    private MenuListResponse lastResponse;
    private boolean hasMore;

    public TagMenuPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * cur below totalPage gives true, for example 1 of 2, while cur 2 of 2, a null response or a
     * null bean gives false.
     */
    private boolean checkHasMore(MenuListResponse response) {
        boolean more = false;
        if (response != null) {
            PageBean<ListVo> pb = response.getListpb();
            if (pb != null && pb.getCur() < pb.getTotalPage()) {
                more = true;
            }
        }
        return more;
    }

    /**
     * 构建请求对象
     */
    private TagMenuListRequest buildRequest(int type, String tag) {
        TagMenuListRequest request = new TagMenuListRequest();
        request.setCur(1);
        request.setPageSize(21);
        request.setResType(type);
        request.setTagId(tag);
        request.setUserId(AppManager.getInstance().getClient().getDisplayName());
        request.setProject(AppManager.getInstance().getRepository().getAppCode());

        return request;
    }

    /**
     * User id and project are read again on each call, so they follow the current client and
     * device info.
     */
    public void loadByTag(int type, String tag) {
        UserInfo userInfo = AppManager.getInstance().getClient();
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        request.setCur(1);
        request.setResType(type);
        request.setTagId(tag);
        request.setUserId(userInfo.getDisplayName());
        request.setProject(deviceInfo.getAppCode());
        loadData();
    }

    /**
     * Does not check hasMore; the page is advanced and loaded on every call.
     */
    public void loadNextPage() {
        int cur = request.getCur() + 1;
        request.setCur(cur);
        loadData();
    }

    private void loadData() {
        addDisposable(subscribe(model.getTagMenuList(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    public void handleSuccess(MenuListResponse response) {

        hasMore = checkHasMore(response);

        if (view != null) {
            view.onSuccess(response);
        }

    }

    private void onResponse(MenuListResponse response) throws Exception {
        handleSuccess(response);
    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }

    /**
     * Returns the live request, so the caller's edits carry into the next load.
     */
    public TagMenuListRequest getRequest() {
        return request;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
