package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActFragmentBinding;
import com.prisazo.lyhxq.ui.fragment.mian.VideoClassFragment;

/**
 * 视频分类: hosts VideoClassFragment with the extras openVideoClass passes (value, name, freeFlag, extra).
 */
public class VideoClassActivity extends BaseActivity {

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
                    .replace(R.id.fragment, VideoClassFragment.newInstance(getIntent().getStringExtra("value"),
                            getIntent().getStringExtra("name"), getIntent().getIntExtra("freeFlag", 0),
                            getIntent().getStringExtra("extra")))
                    .commitAllowingStateLoss();
        }
    }
}
