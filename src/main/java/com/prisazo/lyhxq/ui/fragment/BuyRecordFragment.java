/*
 * Purchase-record list on the vlayout base, with two tabs selected by an order status value.
 * loadData clears the records adapter and asks a MemberOrderProductPresenter, created once, to
 * filter by the current tabType; its callback fills or appends pages and reports hasMore.
 * payByOrderId asks a second presenter for order data and hands the serialized response to WeChat
 * pay. An EventBus subscription finishes the activity and posts an auth result once payment is
 * reported. Switching tabs updates tabType and reruns initViews, which rebuilds the list and
 * reloads it.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.MemberOrderProductPresenter;
import com.prisazo.commonbusiness.mvp.presenter.PayByOrderIdPresenter;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.adapter.item.BugRecordListAdapter;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.res.userpro.MemberOrderGetResponse;
import com.dr.iptv.msg.vo.OrderInfoVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyRecordFragment extends AbsListFragment {

    private MemberOrderProductPresenter productPresenter;

    private PayByOrderIdPresenter payPresenter;

    /**
     * Status passed to filterByStatus: 1 for the first tab, 0 for the second.
     */
    private int tabType = 1;

    /**
     * Created in createDelegateAdapters during super.initViews, so it exists before loadData
     * clears it.
     */
    private BugRecordListAdapter recordAdapter;

    @Override
    protected void initViews() {
        // The order matters: the base setup creates recordAdapter before loadData uses it.
        super.initViews();
        loadData();
        registerEventBus();
    }

    @Override
    protected void loadData() {
        // Clearing first keeps rows from the other tab off screen while the filtered request is
        // pending.
        recordAdapter.setData(null);
        // The presenter and its callback are made once and reused across tab switches; only the
        // filter call repeats.
        if (productPresenter == null) {
            productPresenter = new MemberOrderProductPresenter(new ApiRepository());
            productPresenter.setView(new BaseViewDelegate<MemberOrderGetResponse>(this) {
                @Override
                public void onSuccess(MemberOrderGetResponse result) {
                    PageBean<OrderInfoVo> pb = result.getPb();
                    // A missing page or list counts as empty and ends load more instead of being
                    // treated as a failure.
                    if (pb == null || pb.getDataList() == null) {
                        showEmpty();
                        finishLoadMore(false);
                        return;
                    }
                    List<OrderInfoVo> dataList = pb.getDataList();
                    // The first page replaces the rows, and later pages are added to them.
                    if (pb.isFirst()) {
                        recordAdapter.setData(dataList);
                    } else {
                        recordAdapter.addData(dataList);
                    }
                    finishLoadMore(pb.hasMore());
                }

                @Override
                public void onFailed(String errorMessage) {
                    showNetError();
                    finishLoadMore(false);
                }
            });
        }
        // Runs on every loadData, so each tab switch requests records for the newly selected
        // status.
        productPresenter.filterByStatus(tabType);
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> list = new ArrayList<>();
        recordAdapter = new BugRecordListAdapter(this);
        list.add(recordAdapter);
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues loginPayStatues) {
        // Only a paid status acts; it closes the hosting activity and then posts 200 through
        // RequestUtil.
        if (loginPayStatues.isPay()) {
            Activity activity = getActivity();
            activity.finish();
            RequestUtil.getInstance().postAuth(200);
        }
    }

    public void payByOrderId(String orderId) {
        if (payPresenter == null) {
            payPresenter = new PayByOrderIdPresenter(new ApiRepository());
            payPresenter.setView(new BaseViewDelegate<OrderResponse>(this) {
                @Override
                public void onSuccess(OrderResponse result) {
                    // WeChat pay receives the whole response as JSON, but only when it reports
                    // success and carries a non-empty order id; otherwise the lost-order message
                    // is shown.
                    if (result != null && result.isSuccess() && !TextUtils.isEmpty(result.getDrOrderId())) {
                        WeChatUtil.getInstance().pay(BaseApp.instance.getGson().toJson(result));
                    } else {
                        ToastHelper.showToast(getString(R.string.order_id_lose));
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastHelper.showToast(errorMessage);
                }
            });
        }
        // The presenter is reused, and each call issues a new pay request for the given order id.
        payPresenter.payOrder(orderId, 18);
    }

    public void selectTabOne() {
        // Returning early on the current tab avoids rebuilding; otherwise initViews recreates the
        // adapters and reloads with the new status.
        if (tabType == 1) {
            return;
        }
        tabType = 1;
        initViews();
    }

    public void selectTabTwo() {
        if (tabType == 0) {
            return;
        }
        tabType = 0;
        initViews();
    }

    @Override
    public boolean hasMore() {
        // False until the presenter exists, which is before the first loadData.
        if (productPresenter != null) {
            return productPresenter.isHasMoreData();
        }
        return false;
    }

    @Override
    public void loadMore() {
        if (productPresenter != null) {
            productPresenter.loadNextPage();
        }
    }
}
