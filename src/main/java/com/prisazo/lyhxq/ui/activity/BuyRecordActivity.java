package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActBuyRecordBinding;
import com.prisazo.lyhxq.ui.fragment.BuyRecordFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;

/**
 * 购买记录: hosts BuyRecordFragment (the orders, and paying a pending one by id).
 */
public class BuyRecordActivity extends BaseActivity {

    private static final String KEY_CONTAINER_ID = "container_id";

    private int containerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBuyRecordBinding recordBinding = ActBuyRecordBinding.inflate(getLayoutInflater());
        setContentView(recordBinding.getRoot());
        recordBinding.headerView.setText("购买记录");
        recordBinding.headerView.setLeftClickListener(this::back);
        recordBinding.imageViewService.setOnClickListener(v -> OpenActivityUtil.fromFragmentActivity(this).showCustomerServiceDialog(null));
        // The list fills the rest of the page below what the layout shows.
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId());
        container.setId(containerId);
        recordBinding.getRoot().addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        BuyRecordFragment restored = savedInstanceState == null ? null : (BuyRecordFragment) getSupportFragmentManager().findFragmentById(containerId);
        BuyRecordFragment records = restored != null ? restored : new BuyRecordFragment();
        if (restored == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), records).commitAllowingStateLoss();
        }
        // The two tabs: paid orders (the fragment's first tab) and the unpaid ones.
        recordBinding.titleBinding.textLeft.setText("已支付");
        recordBinding.titleBinding.textRight.setText("待支付");
        recordBinding.titleBinding.textLeft.setOnClickListener(v -> records.selectTabOne());
        recordBinding.titleBinding.textRight.setOnClickListener(v -> records.selectTabTwo());
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }
}
