package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActMenuDetailBinding;

/**
 * 菜单详情 (playlist): MenuDetailsFragment sits in the layout, reads the extra value (the menu id)
 * and sets the title once the list is loaded.
 */
public class MenuDetailsActivity extends BaseActivity {

    private ActMenuDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActMenuDetailBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
    }


    public void setTitleText(String title) {
        binding.headerView.setText(title);
    }
}
