/*
 * Screen hosting two fragments: a FamousTypeFragment in frame_famous_type and a FamousFragment in
 * frame_famous. onCreate inflates the binding and initializes the window views. init then stores
 * the "name" and "value" extras in fields, wires the header's back button and adds the fragments.
 */
package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActivityFamousClassifyBinding;
import com.prisazo.lyhxq.ui.fragment.famous.FamousFragment;
import com.prisazo.lyhxq.ui.fragment.famous.FamousTypeFragment;

public class FamousClassifyActivity extends BaseActivity {

    private ActivityFamousClassifyBinding binding;
    private String categoryName;
    private String categoryValue;
    private FamousTypeFragment typeFragment;
    private FamousFragment famousFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFamousClassifyBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        init();
    }

    protected void init() {
        categoryName = getIntent().getStringExtra("name");
        categoryValue = getIntent().getStringExtra("value");
        initView();
    }

    protected void initView() {
        setupTitleBar();
        addFragments();
    }

    private void setupTitleBar() {
        // The header's left button finishes the activity.
        binding.headerView.setLeftClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each fragment gets its own transaction. replace removes whatever the container held, so
     * calling this again puts in fresh instances. commit is asynchronous, so the fragments may not
     * be attached yet when this returns.
     */
    private void addFragments() {
        typeFragment = new FamousTypeFragment();
        FragmentTransaction typeTransaction = getSupportFragmentManager().beginTransaction();
        typeTransaction.replace(R.id.frame_famous_type, typeFragment).commit();

        famousFragment = new FamousFragment();
        FragmentTransaction famousTransaction = getSupportFragmentManager().beginTransaction();
        famousTransaction.replace(R.id.frame_famous, famousFragment).commit();
    }
    /**
     * Only calls the base implementation, with no extra behavior.
     */
    @Override
    public void showAndHideFragment(Fragment hideFragment, Fragment showFragment) {
        super.showAndHideFragment(hideFragment, showFragment);
    }

    /**
     * The container view is given to the base class as its status view, and the page background
     * comes from the color_fff5f5f5 resource.
     */
    @Override
    protected View getStatusView() {
        return binding.container;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.color_fff5f5f5;
    }

}
