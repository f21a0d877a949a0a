package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActGoldCoinTaskBinding;
import com.prisazo.lyhxq.ui.fragment.GoldTaskFragment;

/**
 * 金币任务: hosts GoldTaskFragment (task detail, sign-in and finishing tasks).
 */
public class GoldCoinTaskActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActGoldCoinTaskBinding taskBinding = ActGoldCoinTaskBinding.inflate(getLayoutInflater());
        setContentView(taskBinding.getRoot());
        taskBinding.headerView.setText("金币任务");
        taskBinding.headerView.setLeftClickListener(this::back);
        taskBinding.getRoot().setId(View.generateViewId());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(taskBinding.getRoot().getId(), new GoldTaskFragment()).commitAllowingStateLoss();
        }
    }
}
