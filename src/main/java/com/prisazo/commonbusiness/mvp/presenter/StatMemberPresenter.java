/*
 * Requests member statistics for the current client and passes the response or error text to the
 * view. fetchMemberStat fills the reused request from the UserInfo held by AppManager and then
 * calls loadData. loadData subscribes and routes the reply through onResponse and onError to the
 * handle methods.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.StatMemberRequest;
import com.dr.iptv.msg.res.StatMemberResponse;

import app.common.UserInfo;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class StatMemberPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    private final StatMemberRequest request = new StatMemberRequest();

    public StatMemberPresenter(ApiRepository dataRepository) {
        super(dataRepository);
    }

    public void fetchMemberStat() {
        // Read on every call, so a change of client is picked up by the next fetch.
        UserInfo userInfo = AppManager.getInstance().getClient();
        request.setMemberId(userInfo.getPhone());
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        addDisposable(subscribe(model.getStatMember(request)
                , applyLoading(true)
                , this::onResponse
                , this::onError));
    }


    public void handleFailure(String error) {
        if (view != null) {
            view.onFailed(error);
        }
    }

    /**
     * Skips the view when none is attached, as handleFailure does.
     */
    public void handleSuccess(StatMemberResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }

    }


    private void onResponse(StatMemberResponse response) throws Exception {
        handleSuccess(response);
    }

    private void onError(ApiException e) throws Exception {
        handleFailure(e.getErrorMsg());
    }
}
