/*
 * Drives a one-at-a-time coupon claim chain for an activity on a single shared instance.
 * fetchActivityCoupons loads the activity's coupon list into the coupons field and starts
 * receiveNextCoupon, which removes the head of that list and requests it. Each successful response
 * triggers the next removal, so the list drains one response at a time until it is empty or a
 * response fails. Coupons of type 2 also redeem the returned code through exchangeCdk. Each
 * presenter and its callback are built on first use and reused for later calls.
 */
package com.prisazo.commonbusiness.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ActiCouponPresenter;
import com.prisazo.commonbusiness.mvp.presenter.CDKPresenter;
import com.prisazo.commonbusiness.mvp.presenter.CouponReceivePresenter;
import com.dr.iptv.msg.res.CDKResponse;
import com.dr.iptv.msg.res.CouponActResponse;
import com.dr.iptv.msg.res.CouponReceiveResponse;
import com.dr.iptv.msg.vo.CouponActVo;
import com.dr.iptv.msg.vo.CouponData;

import java.util.List;

import mvp.base.BaseViewDelegate;

/**
 * 优惠券管理
 */
public class CouponManager {

    private static CouponManager instance;
    private CouponReceivePresenter couponReceivePresenter;
    private ActiCouponPresenter activeCouponPresenter;
    private CDKPresenter cdkPresenter;
    private List<CouponActVo> coupons;//待领取的会员和优惠券列表
    /**
     * Written just before each receive request and read by the shared receive callback, so it
     * describes the most recently requested coupon.
     */
    private int couponType; //当前领取的优惠券类型，2-需兑换cdk

    public static CouponManager getInstance() {
        if (instance == null) {
            synchronized (CouponManager.class) {
                if (instance == null) {
                    instance = new CouponManager();
                }
            }
        }
        return instance;
    }


    /**
     * 领取列表中的下一个优惠券
     */
    private void receiveNextCoupon() {
        if (coupons == null) {
            ToastUtils.showShort("没有可以领取的优惠券");
            return;
        } else if (coupons.size() == 0) {
            ToastUtils.showShort("会员和优惠券已到账，可在“我的”页面查看");
            return;
        }
        //从列表中剥离出第一个数据
        CouponActVo couponActVo = coupons.remove(0);
        // Removing from the list taken from the response means this manager consumes it; a null
        // entry stops the chain with no request and no toast.
        if (couponActVo == null)
            return;


        String couponId = couponActVo.getCouponId();
        couponType = couponActVo.getType();//优惠券类型

        if (couponReceivePresenter == null) {
            couponReceivePresenter = new CouponReceivePresenter(new ApiRepository());
            couponReceivePresenter.setCallback(new BaseViewDelegate<CouponReceiveResponse>() {
                @Override
                public void onDataLoaded(CouponReceiveResponse couponReceiveResponse) {
                    if (couponReceiveResponse == null)
                        return;

                    // Stored for every non-null response, before success is checked.
                    SPStaticUtils.put("can_receive_douyin", true);
                    if (couponReceiveResponse.isSuccess() && !TextUtils.isEmpty(couponReceiveResponse.getCouponCode())) {

                        // 类型为2时用返回的券码兑换cdk
                        if (couponType == 2) {
                            exchangeCdk(couponReceiveResponse.getCouponCode());
                        }

                        // Recursing here is what walks the list: the next request goes out only
                        // after this one succeeded.
                        advanceQueue();
                        ToastUtils.showShort("会员和优惠券已到账，可在“我的”页面查看");

                    } else {
                        // A failure response stops the chain; remaining coupons stay in the list
                        // until receiveNextCoupon runs again.
                        ToastUtils.showShort(couponReceiveResponse.getText());
                    }
                }

                private void advanceQueue() {
                    CouponManager.this.receiveNextCoupon();
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
        couponReceivePresenter.receive(couponId);
    }


    //兑换cdk
    public void exchangeCdk(String cdk) {

        // An empty or null code shows a toast and sends no request.
        if (TextUtils.isEmpty(cdk)) {
            ToastUtils.showShort(R.string.convert_code_not_null);
            return;
        }

        if (cdkPresenter == null) {
            cdkPresenter = new CDKPresenter(new ApiRepository());
            cdkPresenter.setCallback(new BaseViewDelegate<CDKResponse>() {
                @Override
                public void onDataLoaded(CDKResponse cdkResponse) {
                    hideLoading();
                    if (cdkResponse.isSuccess()) {
                        // A successful redemption calls RequestUtil's postAuth with the argument
                        // 4; a failed one only shows the server text.
                        RequestUtil.getInstance().postAuth(4);
                    } else {
                        ToastUtils.showShort(cdkResponse.getText());
                    }
                }


                @Override
                public void onFailed(String msg) {
                    hideLoading();
                    ToastUtils.showShort(msg);
                }
            });
        }

        cdkPresenter.redeem(cdk);
    }

    /**
     * 查询活动优惠券
     *
     * @param activityId 活动id
     */
    public void fetchActivityCoupons(String activityId) {

        if (TextUtils.isEmpty(activityId)) {
            ToastUtils.showShort("没有活动id");
            return;
        }
        //活动优惠券处理
        if (activeCouponPresenter == null) {
            activeCouponPresenter = new ActiCouponPresenter(new ApiRepository());
            activeCouponPresenter.setCallback(new BaseViewDelegate<CouponActResponse>() {
                @Override
                public void onDataLoaded(CouponActResponse couponActResponse) {
                    // Only the first jsonData element is used; when the response is null,
                    // unsuccessful or empty, coupons keeps its earlier value (null on first use),
                    // and the call below then either toasts or continues that older list.
                    if (couponActResponse != null && couponActResponse.isSuccess() && couponActResponse.getJsonData() != null && couponActResponse.getJsonData().size() > 0) {//返回了活动优惠券
                        CouponData couponData = (CouponData) couponActResponse.getJsonData().get(0);
                        coupons = couponData.getCoupons();

                        SPStaticUtils.put("clickWindow", true);
                    }

                    receiveNextCoupon();
                }

                @Override
                public void onFailed(String msg) {
                    showEmpty();
                }
            });
        }
        activeCouponPresenter.requestCoupon(activityId);
    }
}
