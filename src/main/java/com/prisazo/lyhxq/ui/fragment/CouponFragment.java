/*
 * Single-page coupon record list on the vlayout base. initViews builds the coupon adapter and then
 * loads records through a CDKRecordPresenter that is created once. Results replace the adapter's
 * data, and an empty list shows the empty state. Paging is switched off, since hasMore always
 * returns false.
 */
package com.prisazo.lyhxq.ui.fragment;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CDKRecordPresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.ItemCouponAdapter;
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.dr.iptv.msg.vo.CouponVo;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends AbsListFragment {
    private CDKRecordPresenter presenter;
    private ItemCouponAdapter couponAdapter;

    @Override
    protected void initViews() {
        // The base setup creates couponAdapter, which the success callback needs.
        super.initViews();
        loadData();
    }

    @Override
    protected void loadData() {
        if (presenter == null) {
            presenter = new CDKRecordPresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<CDKRecordResponse>() {
                @Override
                public void onSuccess(CDKRecordResponse result) {
                    List<CouponVo> list = result.getList();
                    // A null or empty list shows the empty state and returns before finishLoadMore
                    // is reached.
                    if (list == null || list.size() == 0) {
                        CouponFragment.this.showEmpty();
                        return;
                    }
                    couponAdapter.setData(result.getList());
                    // Passes false because the records arrive in one response with no further
                    // pages.
                    finishLoadMore(false);
                }

                @Override
                public void onFailed(String errorMessage) {
                    finishLoadMore(false);
                }
            });
        }
        // Sent on every loadData call, including when the presenter already exists.
        presenter.loadRecords(1);
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> list = new ArrayList<>();
        couponAdapter = new ItemCouponAdapter(0
                , R.layout.item_coupon, OrientationUtil.chooseByOrientation(1, 1, getActivity()), CouponFragment::onCouponClick);
        list.add(couponAdapter);
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is null if the delegate adapters were never created, hence the check before
        // releasing it.
        if (couponAdapter != null) {
            couponAdapter.release();
        }
    }


    private static void onCouponClick(Object obj, CouponVo vo, int index) {

    }

    /**
     * No paging here, so the scroll listener's callback always flags no more data.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }
}
