/*
 * Shows a screen whose header text comes from the "name" intent extra, falling back to "戏曲剧种" when
 * that extra is missing or empty. getStatusView hands BaseActivity the header_root view from the
 * inflated layout, so initWindowViews runs after setMContentView.
 */
package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActTagAlbumBinding;

public class TagAlbumActivity extends BaseActivity {


    private ActTagAlbumBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTagAlbumBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        init();
    }

    @Override
    protected View getStatusView() {
        return binding.getRoot().findViewById(R.id.header_root);
    }

    protected void init() {
        initView();
    }

    protected void initView() {
        String title = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(title)) {
            title = "戏曲剧种";
        }
        binding.headerView.setText(title);
    }


}
