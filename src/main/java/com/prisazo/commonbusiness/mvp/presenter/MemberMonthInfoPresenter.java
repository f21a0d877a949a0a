/*
 * Fetches monthly-package info for a view. load() sends one shared request through the
 * ApiRepository and relays the MemberMonthInfoResponse or the ApiException's message to the view
 * when one is set.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.dr.iptv.msg.req.MemberMonthInfoRequest;
import com.dr.iptv.msg.res.MemberMonthInfoResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 获取包月信息的 Presenter
 */
public class MemberMonthInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<MemberMonthInfoResponse>> {

    /**
     * Created once; nothing in this class changes it, so every load() sends the same request
     * object.
     */
    private MemberMonthInfoRequest request = new MemberMonthInfoRequest();

    public MemberMonthInfoPresenter(ApiRepository model) {
        super(model);
    }

    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    /**
     * A response that arrives while view is null is dropped.
     */
    public void deliverResponse(MemberMonthInfoResponse res) {
        if (view != null) {
            view.onDataLoaded(res);
        }
    }

    /**
     * The call runs with loading(true); success and failure are routed to deliverResponse and
     * notifyFailure.
     */
    private void fetchMemberMonthInfo() {
        addDisposable(subscribe(
                ((ApiRepository) model).getMemberMonthInfo(request)
                , loading(true)
                , new Consumer<MemberMonthInfoResponse>() {
                    @Override
                    public void accept(MemberMonthInfoResponse res) throws Exception {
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
        fetchMemberMonthInfo();
    }

}
