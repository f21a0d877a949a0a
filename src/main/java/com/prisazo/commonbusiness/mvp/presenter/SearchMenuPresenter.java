/*
 * Loads paged menu lists filtered by letter and resource type, and passes results or error text to
 * the view. search sets the filters and the starting page on the single request, and loadNextPage
 * advances the page by one. Both reach the server through loadData. Each successful response
 * recomputes hasMore from the response's list page bean. loadNextPage returns at once while that
 * flag is false, including before any response.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.search.MenuListRequest;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class SearchMenuPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    /**
     * Shared by search and loadNextPage; its page number is the only paging state.
     */
    private final MenuListRequest request = new MenuListRequest();
    private String tag = "SearchMenuPresenter";
    private boolean hasMore;

    public SearchMenuPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    public void loadNextPage() {
        if (!isHasMoreData()) {
            return;
        }
        int cur = request.getCur() + 1;
        request.setCur(cur);
        loadData();
    }

    /**
     * The page argument is used as given, so 1 starts fresh and a larger value resumes partway
     * through the list.
     */
    public void search(String letter, int resType, int page) {
        request.setLetter(letter);
        request.setCur(page);
        // The type field is read from the repository on each search, not taken from the caller.
        request.setType(AppManager.getInstance().getRepository().getMaxRetryCount());
        request.setResType(resType);
        loadData();
    }

    public boolean isHasMoreData() {
        // Logs the flag on every check.
        LogUtil.info(tag, "isHasMoreData: " + hasMore);
        return hasMore;
    }

    /**
     * Uses getListpb: cur 1 of 4 gives true, while cur 4 of 4, totalPage 0, a null response or a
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

    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    public void handleSuccess(MenuListResponse response) {
        // The flag is updated before the view is told, so a view that calls isHasMoreData from
        // onSuccess sees the new value.
        hasMore = checkHasMore(response);

        view.onSuccess(response);
    }

    private void onResponse(MenuListResponse response) throws Exception {
        handleSuccess(response);
    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }

    private void loadData() {
        addDisposable(subscribe(model.getMenuList(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }
}
