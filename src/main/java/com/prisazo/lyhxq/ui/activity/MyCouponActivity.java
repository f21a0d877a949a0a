package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActCouponBinding;
import com.prisazo.lyhxq.ui.fragment.CouponFragment;

/**
 * 我的优惠券: hosts CouponFragment (coupon/user).
 */
public class MyCouponActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActCouponBinding couponBinding = ActCouponBinding.inflate(getLayoutInflater());
        setContentView(couponBinding.getRoot());
        couponBinding.getRoot().setId(View.generateViewId());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(couponBinding.getRoot().getId(), new CouponFragment()).commitAllowingStateLoss();
        }
    }
}
