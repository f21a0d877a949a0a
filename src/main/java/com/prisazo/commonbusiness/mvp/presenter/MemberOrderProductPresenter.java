/*
 * Pages through the member's orders, optionally filtered by status. filterByStatus sets the
 * status, goes back to the first page and fetches; loadNextPage raises cur by one and fetches.
 * Both go through fetchOrders, whose response updates hasMoreData from its page bean before
 * reaching the view. hasMoreData starts false, so loadNextPage sends nothing until a response has
 * reported more pages.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.dr.iptv.msg.req.order.MemberOrderGetRequest;
import com.dr.iptv.msg.res.userpro.MemberOrderGetResponse;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 获取订单产品信息的 Presenter
 */
public class MemberOrderProductPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<MemberOrderGetResponse>> {

    /**
     * Shared by both entry points; status and cur persist between calls.
     */
    MemberOrderGetRequest request = new MemberOrderGetRequest();
    /**
     * Captures the request's starting cur during construction, so filterByStatus returns to that
     * value whatever the request class uses as its first page.
     */
    private final int firstPage = request.getCur();
    /**
     * Starts false and is only set by deliverResponse.
     */
    private boolean hasMoreData;

    public MemberOrderProductPresenter(ApiRepository model) {
        super(model);
    }

    /**
     * Changes the status and returns the request to its first page, so filtered results start
     * from the beginning.
     */
    public void filterByStatus(int statusForFilter) {
        request.setStatus(statusForFilter);
        request.setCur(firstPage);
        fetchOrders();
    }

    public void loadNextPage() {
        // Example: after page 1 comes back with more data, cur becomes 2 and page 2 is requested;
        // once a response reports no more data, the call returns and nothing is sent.
        if (!isHasMoreData()) return;
        int nextPage = request.getCur() + 1;
        request.setCur(nextPage);
        fetchOrders();
    }

    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void deliverResponse(MemberOrderGetResponse res) {
        // Worked out from the response's own page bean, and updated even when view is null.
        hasMoreData = res.isHasMoreData(res.getPb());
        if (view != null) {
            view.onDataLoaded(res);
        }
    }

    /**
     * A failure only reports the message; cur keeps whatever value was set before the call.
     */
    private void fetchOrders() {
        addDisposable(subscribe(
                ((ApiRepository) model).getMemberOrder(request)
                , loading(true)
                , new Consumer<MemberOrderGetResponse>() {
                    @Override
                    public void accept(MemberOrderGetResponse res) throws Exception {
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

    public boolean isHasMoreData() {
        return hasMoreData;
    }
}
