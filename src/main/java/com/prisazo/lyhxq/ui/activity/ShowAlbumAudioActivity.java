package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActShowAlbumAudioBinding;

public class ShowAlbumAudioActivity extends BaseActivity {

    private ActShowAlbumAudioBinding binding40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding40 = ActShowAlbumAudioBinding.inflate(getLayoutInflater());
        setMContentView(binding40.getRoot());
        initWindowViews();
        init();
    }

    @Override
    protected View getStatusView() {
        return binding40.getRoot().findViewById(R.id.header_root);
    }

    protected void init() {
        initView();
    }

    protected void initView() {
        String title = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(title)) {
            title = "全部";
        }
        binding40.headerView.setText(title);
    }


}
