/*
 * Plays a video bundled in the app's raw resources behind a cover image, then hands control to the
 * host SplashActivity. createRootView builds a NewVideoView in code, and onResume starts playback
 * on it each time the fragment resumes. When the video is prepared, a flag is written to
 * SettingsStore and the cover is hidden after a 500 ms delay. Completion, a playback error or a
 * tap on the skip text all end in goToMain, which pauses the video and calls startFlow on the
 * host. onDestroy cancels the pending hide, stops playback, clears the listeners and empties the
 * root layout.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentSplashVideoBinding;
import com.prisazo.lyhxq.ui.activity.SplashActivity;
import com.prisazo.lyhxq.widget.NewVideoView;

public class SplashVideoFragment extends BaseFragment {
    public static final String               TAG = "SplashVideoFragment";
    private             FragmentSplashVideoBinding binding;
    /**
     * Built in createRootView with the application context, not the fragment's context, and set to
     * null in onDestroy.
     */
    private             NewVideoView       videoView;
    /**
     * Kept so onDestroy can cancel the delayed cover hide if it has not run yet.
     */
    private             Runnable         hideRunnable;

    private Uri getVideoUri() {
        return Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.splash_video);
    }

    /**
     * 设置视频试图 并开启播放
     */
    private void setupVideoView(VideoView videoView) {
        videoView.setVisibility(View.VISIBLE);
        //监听播放完成
        videoView.setOnCompletionListener(mp -> onVideoCompletion(mp));
        //监听播放异常
        videoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp, what, extra));

        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        //设置播放路径
        videoView.setVideoURI(getVideoUri());

        //开启播放
        videoView.start();
    }

    /**
     * 视频播放完成时的回调
     */
    private void onVideoCompletion(MediaPlayer mp) {
        // The video is reloaded and started again, then goToMain pauses it at once.
        restartVideo();
        goToMain();
    }

    /**
     * 视频准备完成
     */
    private void onVideoPrepared(MediaPlayer mp) {
        // Written each time the video is prepared, before the cover is hidden.
        SettingsStore.disableShowSplashVideo();
        hideRunnable = () -> hideCover();
        //延时隐藏封面图
        binding.splashImage.postDelayed(hideRunnable, 500);
    }

    /**
     * 切换到 首页
     */
    private void goToMain() {
        //暂停视频
        videoView.pause();
        FragmentActivity activity = getActivity();
        // Only a SplashActivity host continues the flow; with any other host, or no host, goToMain
        // only pauses the video.
        if (activity instanceof SplashActivity) {
            ((SplashActivity) activity).startFlow();
        }
    }

    /**
     * 重新播放视频
     */
    private void restartVideo() {
        videoView.setVideoURI(getVideoUri());
        videoView.start();
    }

    @Override
    protected View createRootView() {
        binding = FragmentSplashVideoBinding.inflate(getLayoutInflater());
        videoView = new NewVideoView(getContext().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(layoutParams);
        // Inserted at child index 0, so the layout's other children, such as the cover image and
        // skip text, are drawn above the video.
        binding.getRoot().addView(videoView, 0);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending hide so it cannot run after the fragment is gone.
        if (hideRunnable != null) {
            binding.splashImage.removeCallbacks(hideRunnable);
        }
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setOnPreparedListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnCompletionListener(null);
            videoView = null;
        }
        binding.getRoot().removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sets the URI and starts again, so coming back to the fragment replays the
        // video from the start.
        setupVideoView(videoView);
    }

    @Override
    protected void loadData() {
    }

    private void onSkipClick(View view) {
        //跳转主页面
        goToMain();
    }

    @Override
    protected void initViews() {
        binding.openText.setOnClickListener(v -> onSkipClick(v));
    }


    /**
     * 视频加载异常 回调
     */
    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        //跳转首页
        goToMain();
        //返回true 表示异常已处理 不弹出默认的加载失败弹窗
        return true;
    }


    /**
     * 隐藏视频封面
     */
    private void hideCover() {
        binding.splashImage.setVisibility(View.GONE);
    }
}
