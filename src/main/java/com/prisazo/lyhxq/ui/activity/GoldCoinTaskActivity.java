package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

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
        // The task list fills the page below the header.
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        params.topToBottom = taskBinding.headerView.getId();
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        taskBinding.getRoot().addView(container, params);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new GoldTaskFragment()).commitAllowingStateLoss();
        }
    }
}
