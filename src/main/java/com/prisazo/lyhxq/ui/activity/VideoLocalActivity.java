package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActivityVideoLocalBinding;

/**
 * 本地视频: plays a downloaded file. Extras from OpenActivityUtil.openVideoLocal: "value" = the
 * local file path, "name" = the title, "position" = the row in the download list.
 */
public class VideoLocalActivity extends BaseActivity {

    private ActivityVideoLocalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoLocalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String path = getIntent().getStringExtra("value");
        String name = getIntent().getStringExtra("name");
        binding.videoPlayer.getBackButton().setOnClickListener(v -> finish());
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("下载的资源异常无法播放,请重新下载");
            finish();
            return;
        }
        binding.videoPlayer.setUp(path, false, name);
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoPlayer.release();
    }
}
