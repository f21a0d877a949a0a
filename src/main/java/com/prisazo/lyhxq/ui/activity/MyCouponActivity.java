package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
        // The list fills the rest of the page below what the layout shows.
        FrameLayout container = new FrameLayout(this);
        int containerId = View.generateViewId();
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CouponFragment) {
                    containerId = fragment.getId();
                }
            }
        }
        container.setId(containerId);
        couponBinding.getRoot().addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new CouponFragment()).commitAllowingStateLoss();
        }
    }
}
