package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActShowAlbumBinding;

/**
 * 展示专辑 (video): the twin of ShowAlbumAudioActivity; ShowAlbumFragment sits in the layout and
 * reads the extras name and value.
 */
public class ShowAlbumActivity extends BaseActivity {

    private ActShowAlbumBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActShowAlbumBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        String title = getIntent().getStringExtra("name");
        binding.headerView.setText(TextUtils.isEmpty(title) ? "全部" : title);
    }
}
