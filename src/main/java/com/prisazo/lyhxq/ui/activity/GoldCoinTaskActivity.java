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

    private static final String KEY_CONTAINER_ID = "gold_task_container_id";

    private int containerId = View.NO_ID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActGoldCoinTaskBinding taskBinding = ActGoldCoinTaskBinding.inflate(getLayoutInflater());
        setContentView(taskBinding.getRoot());
        taskBinding.headerView.setText("金币任务");
        taskBinding.headerView.setLeftClickListener(this::back);
        // The task list fills the page below the header.
        FrameLayout container = new FrameLayout(this);
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        params.topToBottom = taskBinding.headerView.getId();
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        taskBinding.getRoot().addView(container, params);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new GoldTaskFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }
}
