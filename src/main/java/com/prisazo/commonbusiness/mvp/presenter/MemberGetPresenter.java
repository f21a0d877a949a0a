/*
 * Fetches the user-center info and passes the result to the view. load() sends one shared request
 * through the ApiRepository and hands either the UserInfoGetResponse or the ApiException's message
 * to the view when one is set.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.dr.iptv.msg.req.userpro.MemberGetRequest;
import com.dr.iptv.msg.res.user.info.UserInfoGetResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 获取用户中心信息的 Presenter
 */
public class MemberGetPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    /**
     * Built once and reused by every load(); nothing in this class sets fields on it, so each call
     * sends the same request object.
     */
    MemberGetRequest request = new MemberGetRequest();

    public MemberGetPresenter(ApiRepository model) {
        super(model);
    }

    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    /**
     * When view is null the response is dropped and nothing else is done with it.
     */
    public void deliverResponse(UserInfoGetResponse res) {
        if (view != null) {
            view.onDataLoaded(res);
        }
    }

    private void fetchMemberInfo() {
        // The repository call runs with loading(true), and the returned subscription is registered
        // with addDisposable; success goes to deliverResponse and failure to notifyFailure.
        addDisposable(subscribe(
                ((ApiRepository) model).getMember(request)
                , loading(true)
                , new Consumer<UserInfoGetResponse>() {
                    @Override
                    public void accept(UserInfoGetResponse res) throws Exception {
                        deliverResponse(res);
                    }
                }
                    , new Consumer<ApiException>() {
                        @Override
                        public void accept(ApiException res) throws Exception {
                            notifyFailure(res.getErrorMsg());
                        }
                    }
        ));
    }

    public void load() {
        fetchMemberInfo();
    }

}
