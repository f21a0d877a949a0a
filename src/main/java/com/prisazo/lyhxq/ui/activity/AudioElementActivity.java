package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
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

    @Override
    protected View getStatusView() {
        return binding.getRoot().findViewById(R.id.header_root);
    }
}
