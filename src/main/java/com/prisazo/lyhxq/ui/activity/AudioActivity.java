package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActFragmentBinding;
import com.prisazo.lyhxq.ui.fragment.audio.AudioFragment;

/**
 * 音频播放页: hosts AudioFragment, which reads the extra "resTypeBean" (OpenActivityUtil.openAudio)
 * and hands it to PlayManager.
 */
public class AudioActivity extends BaseActivity {

    private ActFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActFragmentBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), new AudioFragment())
                    .commitAllowingStateLoss();
        }
    }
}
