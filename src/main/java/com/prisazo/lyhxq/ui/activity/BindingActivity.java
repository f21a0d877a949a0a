package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActBindingBinding;
import com.prisazo.lyhxq.ui.fragment.login.BindPhoneFragment;
import com.prisazo.lyhxq.ui.fragment.login.BindWechatFragment;

/**
 * 绑定: hosts BindWechatFragment (extra "bind_type" 1, after a phone login) or BindPhoneFragment
 * (any other type). The fragments close it with ActivityUtils.finishActivity(BindingActivity.class).
 */
public class BindingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBindingBinding bindingBinding = ActBindingBinding.inflate(getLayoutInflater());
        setContentView(bindingBinding.getRoot());
        int type = getIntent().getIntExtra("bind_type", 0);
        bindingBinding.headerView.setText(type == 1 ? "绑定微信" : getString(R.string.bind_phone));
        bindingBinding.headerView.setLeftClickListener(this::back);
        if (savedInstanceState == null) {
            Fragment fragment = type == 1 ? new BindWechatFragment() : new BindPhoneFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commitAllowingStateLoss();
        }
    }
}
