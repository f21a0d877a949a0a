/*
 * Shows a coupon campaign and lets the user claim its coupons one after another. fetchActivity
 * reads the campaign id from the "value" extra and requests it. The first CouponData of the reply
 * fills the header, the two images and the claim button, and its coupon list becomes a queue. Each
 * claim removes the head of the queue and sends it. A successful reply that carries a coupon code
 * starts the next claim, so one tap works through the queue until it is empty or a reply fails.
 */
package com.prisazo.lyhxq.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ActiCouponPresenter;
import com.prisazo.commonbusiness.mvp.presenter.CouponReceivePresenter;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.databinding.ActCouponPullBinding;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.CouponActResponse;
import com.dr.iptv.msg.res.CouponReceiveResponse;
import com.dr.iptv.msg.vo.CouponActVo;
import com.dr.iptv.msg.vo.CouponData;

import mvp.base.BaseViewDelegate;

import java.util.List;

public class CouponPullActivity extends BaseActivity {

    private static final String TAG = "ProjectTemplateActivity";
    private ActCouponPullBinding binding;
    private ActiCouponPresenter activePresenter;
    /**
     * Queue of coupons still to claim; its head is removed before each request, and it is null
     * until a campaign is shown.
     */
    private List<CouponActVo> coupons;
    private CouponReceivePresenter receivePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActCouponPullBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        init();
    }

    public void init() {
        loadData();
    }

    private void loadData() {
        fetchActivity();
    }

    private void fetchActivity() {
        Intent intent = getIntent();
        String shortPath = intent.getStringExtra("value");
        // Without an id, a toast is shown and no request is made.
        if (TextUtils.isEmpty(shortPath)) {
            ToastUtils.showShort("没有活动id");
            return;
        }

        if (activePresenter == null) {
            activePresenter = new ActiCouponPresenter(new ApiRepository());
            activePresenter.setCallback(new BaseViewDelegate<CouponActResponse>() {
                @Override
                public void onFailed(String errorMessage) {
                    showEmpty();
                }

                @Override
                public void onDataLoaded(CouponActResponse data) {
                    // A null or unsuccessful reply returns silently; only a request failure shows
                    // the empty state.
                    if (data == null) {
                        return;
                    }

                    if (!data.isSuccess()) {
                        return;
                    }

                    List<CouponData> jsonData = data.getJsonData();
                    handleActivityData(jsonData);
                }
            });
        }

        activePresenter.requestCoupon(shortPath);
    }

    private void handleActivityData(List<CouponData> jsonData) {
        // Only the first element is used, and any further entries are ignored.
        if (jsonData == null || jsonData.size() == 0) {
            showEmpty();
            return;
        }

        CouponData couponData = jsonData.get(0);
        // An exception while binding the campaign is printed and swallowed, so views already set
        // before the throw keep their new values.
        try {
            showActivity(couponData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showActivity(CouponData activity) {
        if (activity == null) {
            return;
        }

        coupons = activity.getCoupons();
        binding.headerView.setText(activity.getActiName());
        // The claim button is set fully opaque 500 ms after binding; its starting alpha comes from
        // the layout.
        binding.textViewGet.postDelayed(this::fadeInBanner, 500);
        binding.textViewGet.setOnClickListener(this::onReceiveClick);

        // imgJson is read as a JSON object with the keys img and img1, and each path is appended
        // to the repository base URL.
        String imgJson = activity.getImgJson();
        String img = JsonUtils.getString(imgJson, "img");
        String img1 = JsonUtils.getString(imgJson, "img1");

        ImageLoader.loadImage(buildImageUrl(img), binding.imageViewBg);
        ImageLoader.loadImage(buildImageUrl(img1), binding.imageView1);
    }

    private void fadeInBanner() {
        binding.textViewGet.setAlpha(1);
    }

    private void onReceiveClick(View view) {
        receiveNextCoupon();
    }

    /**
     * The checks run in this order: no list, no WeChat open id (which also reveals a bind button),
     * then an empty queue, which is reported as everything claimed.
     */
    private void receiveNextCoupon() {
        if (coupons == null) {
            ToastUtils.showShort("没有可以领取的优惠券");
            return;
        }

        String wxOpenId = AppManager.getInstance().getClient().getWxOpenId();
        if (TextUtils.isEmpty(wxOpenId)) {
            ToastUtils.showShort("需要绑定微信后才可以领取");
            binding.textViewBind.setVisibility(View.VISIBLE);
            binding.textViewBind.setOnClickListener(this::goBindWeChat);
            return;
        }

        if (coupons.size() == 0) {
            ToastUtils.showShort("您已成功领取");
            return;
        }
        // The head is removed before the request is sent, so a claim that fails is not attempted
        // again for that coupon.
        CouponActVo couponActVo = coupons.remove(0);
        // A null entry ends the chain without sending a request.
        if (couponActVo == null) {
            return;
        }
        String couponId = couponActVo.getCouponId();

        // The presenter and its callback are created once and reused for every claim in the chain.
        if (receivePresenter == null) {
            receivePresenter = new CouponReceivePresenter(new ApiRepository());
            receivePresenter.setCallback(new BaseViewDelegate<CouponReceiveResponse>() {
                @Override
                public void onFailed(String errorMessage) {
                    ToastUtils.showShort(errorMessage);
                }

                @Override
                public void onDataLoaded(CouponReceiveResponse data) {
                    if (data != null) {
                        // Success needs both the flag and a non-empty coupon code, and then the
                        // next coupon is claimed through reloadNext. Otherwise the server text, or
                        // a fixed message for a null reply, is shown and the chain stops.
                        if (data.isSuccess() && !TextUtils.isEmpty(data.getCouponCode())) {
                            reloadNext();
                            return;
                        }

                        ToastUtils.showShort(data.getText());
                        return;
                    }
                    ToastUtils.showShort("领取失败");
                }

                private void reloadNext() {
                    receiveNextCoupon();
                }
            });
        }

        receivePresenter.receive(couponId);

    }

    /**
     * Plain concatenation with no separator added: a base "B/" and a path "x.png" give "B/x.png".
     */
    private String buildImageUrl(String imgPath) {
        return AppManager.getInstance().getRepository().getBaseUrl() + imgPath;
    }

    /**
     * Opens the login flow through OpenActivityUtil.ensureLoginInfo with false.
     */
    private void goBindWeChat(View view) {
        //跳转到登录页面
        new OpenActivityUtil(this).ensureLoginInfo(false);
    }

}
