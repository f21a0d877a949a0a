package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActSectVoBinding;

/**
 * 剧种详情: one sect's page. MainVideoTabFragment sits in the layout and, having no arguments,
 * reads the extras value (sect code) and name.
 */
public class SectVoActivity extends BaseActivity {

    private ActSectVoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSectVoBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        binding.headerView.setText(getIntent().getStringExtra("name"));
    }
}
