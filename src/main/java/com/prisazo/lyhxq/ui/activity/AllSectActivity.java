package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActListBinding;
import com.prisazo.lyhxq.ui.fragment.sect.SectAllFragment;
import com.prisazo.lyhxq.ui.fragment.sect.SectLoveFragment;

/**
 * 全部剧种: the loved sects (left tab, SectLoveFragment) and all sects by letter (right tab,
 * SectAllFragment). The header's right text switches the edit mode the sect adapters read from
 * isEditing: tapping a sect then adds or removes it instead of opening it.
 */
public class AllSectActivity extends BaseActivity {

    public static boolean isEditing;

    protected ActListBinding binding;
    private boolean leftTab = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEditing = false;
        binding = ActListBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        binding.headerView.setText(getTitleText());
        binding.headerView.setRightText("编辑");
        binding.headerView.setRightClickListener(this::onEditClick);
        binding.includeSelectDel.getRoot().setVisibility(View.GONE);
        binding.textViewManager.setVisibility(View.GONE);
        binding.llTitle.textLeft.setText("我的剧种");
        binding.llTitle.textRight.setText("全部剧种");
        binding.llTitle.textLeft.setOnClickListener(v -> showTab(true));
        binding.llTitle.textRight.setOnClickListener(v -> showTab(false));
        showTab(false);
    }

    protected String getTitleText() {
        return getString(R.string.all_sect);
    }


    private void showTab(boolean left) {
        leftTab = left;
        binding.llTitle.textLeft.setSelected(left);
        binding.llTitle.textRight.setSelected(!left);
        Fragment fragment = left ? new SectLoveFragment() : new SectAllFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_list, fragment).commitAllowingStateLoss();
    }

    private void onEditClick(View view) {
        isEditing = !isEditing;
        binding.headerView.setRightText(isEditing ? "完成" : "编辑");
        showTab(leftTab);
    }

    @Override
    public void onDestroy() {
        isEditing = false;
        super.onDestroy();
    }
}
