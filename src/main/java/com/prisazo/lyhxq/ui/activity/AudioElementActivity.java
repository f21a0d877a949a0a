package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActAudioElementBinding;

/**
 * 音频元素列表: ElementListFragment sits in the layout and shows the elements MainAudioFragment left
 * in ElementListManager; the extra name is the title.
 */
public class AudioElementActivity extends BaseActivity {

    private ActAudioElementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActAudioElementBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        binding.headerView.setText(getIntent().getStringExtra("name"));
    }
}
