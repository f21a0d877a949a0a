package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActBuyRecordBinding;
import com.prisazo.lyhxq.ui.fragment.BuyRecordFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;

/**
 * 购买记录: hosts BuyRecordFragment (the orders, and paying a pending one by id).
 */
public class BuyRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBuyRecordBinding recordBinding = ActBuyRecordBinding.inflate(getLayoutInflater());
        setContentView(recordBinding.getRoot());
        recordBinding.headerView.setText("购买记录");
        recordBinding.headerView.setLeftClickListener(this::back);
        recordBinding.imageViewService.setOnClickListener(v -> OpenActivityUtil.fromFragmentActivity(this).showCustomerServiceDialog(null));
        recordBinding.getRoot().setId(View.generateViewId());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(recordBinding.getRoot().getId(), new BuyRecordFragment()).commitAllowingStateLoss();
        }
    }
}
