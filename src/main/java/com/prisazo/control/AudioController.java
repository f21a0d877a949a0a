/*
 * Connects playback UI views to an AudioPlayer taken from PlayManager and hands seek bar and time
 * text work to a SeekBarController. The setters only store views; bindViews then wires the seek
 * bar, the time views and the play button click, so the setters must run first. Until onResume
 * fetches the player, play toggling and button refresh do nothing. Cover loading skips a request
 * equal to the previous one, and volume changes go through the system music stream.
 */
package com.prisazo.control;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.context.AppContext;

import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.hms.hw.R;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.cyralin.libpm.PlayManager;

/**
 * 播放控制器
 * <p>
 * 这是一个"工具合体类"：
 * <ul>
 *   <li>实现 {@link AudioControl} 接口，供 View 层按接口方式通信</li>
 *   <li>持有 {@link SeekBarController} 用于进度条交互</li>
 *   <li>直接操作 {@link AudioPlayer} 实现播放/暂停</li>
 * </ul>
 */
public class AudioController implements AudioControl {

    private String TAG = AudioController.class.getSimpleName();
    private ImageView playButton;
    private SeekBar progressBar;
    private TextView totalTimeView;
    private TextView title;
    private ImageView imageView;
    private TextView currentTimeView;
    private Context context;
    private AudioPlayer player; // 播放器
    private SeekBarController seekBarController;

    /** 当前封面 URL，避免重复加载 */
    private String lastCoverUrl;
    /**
     * Set once the placeholder has been loaded for an empty cover, so repeated empty requests do
     * not reload it.
     */
    private boolean hasSetPlaceholder;
    /** 系统音量管理器，用于音量调节 */
    private AudioManager audioManager;
    /** 系统最大音量值 */
    private int mVolumeMax;

    public AudioController() {
        // The player field is still null here, so the seek bar controller gets no player until
        // onResume passes in the one from PlayManager.
        seekBarController = new SeekBarController();
        // 给 seekBar 控制 设置播放器
        seekBarController.setPlayer(player);
    }

    /** 刷新播放/暂停按钮状态 */
    public void updatePlayButton() {
        if (playButton == null || player == null) return;
        boolean playing = player.isStarted();
        // Selected means playing, so the button's look follows the player state.
        playButton.setSelected(playing);
    }

    // 从PlayManager获取播放器，交给进度条控制器并刷新进度和时间
    @Override
    public void onResume() {
        if (player == null) {
            // Fetched only once; later resumes keep this first player.
            player = PlayManager.getInstance().getAudioPlayer();
        }

        // Null after onDestroy, so a resume after that does not refresh progress or time text.
        if (seekBarController != null) {
            seekBarController.setPlayer(player);
            seekBarController.updateProgress();
            seekBarController.updateTimeText();
        }
    }
    //专辑图片更新
    public void setCover(String imgUrlOrId) {
        if (imageView == null) return;
        // 同一张图不重复加载
        if (TextUtils.equals(imgUrlOrId, lastCoverUrl)) {
            // URL 为空时，确保占位图已设置
            if (TextUtils.isEmpty(imgUrlOrId) && !hasSetPlaceholder) {
                // Reached only when the request equals the last one; e.g. a null request before
                // any cover matches the initial null lastCoverUrl and shows the placeholder once,
                // while a first empty string goes through loadImageSafe and only a repeat of it
                // shows the placeholder.
                hasSetPlaceholder = true;
                ImageLoader.loadResourceImageScaled(R.drawable.app_icon_3, imageView, null);

            }
            return;
        }
        // A new request clears the flag, so a later repeated empty request loads the placeholder
        // again.
        hasSetPlaceholder = false;
        CommonUtils.loadImageSafe(imgUrlOrId, imageView, null, 11);
        // Stored after the load is started, so the next call with the same value returns early.
        lastCoverUrl = imgUrlOrId;
    }

    @Override
    public void setTitle(String t) {
        if (title != null) title.setText(t);
    }

    /** 绑定进度条、时间视图和播放按钮 */
    public void bindViews() {
        // The seek bar is bound only if one was set; the time views are always passed, and the
        // null tip view means SeekBarController shows no drag tip here.
        if (progressBar != null && seekBarController != null)
            seekBarController.bindSeekBar(progressBar);
        seekBarController.bindTimeViews(currentTimeView, totalTimeView, null);

        if (playButton != null) {
            // A click calls togglePlayPause, which also refreshes the selected state.
            playButton.setOnClickListener(this::onPlayClicked);
        }
    }

    // ==================== 音量调节 ====================

    /** 调整系统音量（delta: +1 增加, -1 减少） */
    public void adjustVolume(int delta, View view) {
        if (audioManager == null) {
            // The AudioManager and the music stream maximum are looked up on first use and then
            // reused.
            audioManager = (AudioManager) AppContext.getApplication().getSystemService(Context.AUDIO_SERVICE);
            mVolumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // A delta other than +1 or -1 leaves the volume unchanged and sets the same value back.
        if (delta == 1) {
            current++;
        } else if (delta == -1) {
            current--;
        }
        // Example: with a maximum of 15 at volume 15, +1 gives 16, so only the toast shows and the
        // volume stays 15; likewise -1 at 0 gives -1.
        if (current < 0) {
            ToastHelper.showToast("已经最小了");
        } else if (current > mVolumeMax) {
            ToastHelper.showToast("已经最大了");
        } else {
            //AudioManager.STREAM_MUSIC指定调节多媒体的音量，也可调节其他音量，如铃声、闹铃。第三个参数可以选择显示音量面板,传0就是不显示
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        }
    }

    /** 播放/暂停切换 */
    public void togglePlayPause() {
        Log.i(TAG, "startOrPause: ");
        // Does nothing until onResume has supplied a player.
        if (player == null) return;
        if (player.isStarted()) {
            player.pause();
        } else {
            player.start();
            // The SettingsStore flag is set only when starting, not when pausing.
            SettingsStore.setPlayingCloseStatus(true);
        }
        updatePlayButton();
    }

    /** 播放/暂停按钮点击回调 */
    private void onPlayClicked(View v) {
        togglePlayPause();
    }

    // ====== 链式调用配置 ======
    @Override
    public AudioControl setPlayButton(ImageView v) { this.playButton = v; return this; }
    @Override
    public AudioControl setProgressBar(SeekBar s) { this.progressBar = s; return this; }
    @Override
    public AudioControl setTotalTimeView(TextView tv) { this.totalTimeView = tv; return this; }

    /** 绑定标题 TextView */
    public AudioControl setTitleView(TextView tv) { this.title = tv; return this; }

    /** 绑定封面 ImageView */
    public AudioControl setCoverView(ImageView iv) { this.imageView = iv; return this; }
    @Override
    public AudioControl setCurrentTimeView(TextView tv) { this.currentTimeView = tv; return this; }

    /** 释放进度条控制器 */
    @Override
    public void onDestroy() {
        // Only the seek bar controller is dropped; the player and bound views stay referenced.
        seekBarController = null;
    }
}
