package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActFragmentBinding;
import com.prisazo.lyhxq.ui.fragment.simple.CollectFragment;

/**
 * 我的收藏: hosts CollectFragment, which reads the extra res_type to pick the video or audio tab.
 */
public class CollectActivity extends BaseActivity {

    private ActFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActFragmentBinding.inflate(getLayoutInflater());
        binding.fragmentContainer.setId(R.id.fragment);
        setMContentView(binding.getRoot());
        initWindowViews();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, new CollectFragment())
                    .commitAllowingStateLoss();
        }
    }
}
