/*
 * Exposes a VideoView to page script as a video player. Each script-callable control logs when
 * debugEnabled, posts its work to the view's UI thread and returns at once, so a true result means
 * only that the work was queued. The private *Internal methods do that work and update playState,
 * which the query methods read to decide whether duration and position are valid. View callbacks
 * pass through bindListeners into the public handle* methods, which move playState, attach or
 * detach the player on the VolumeManager, then notify the optional logger and outside listeners.
 */
package com.prisazo.libweb.delegate;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.prisazo.libweb.manage.VolumeManager;
import com.prisazo.libweb.util.DisplayUtils;
import com.prisazo.libweb.util.LogUtil;

import w2.VideoInterface;

/**
 * 视频播放
 *
 */
public class VideoViewDelegate implements VideoInterface, MediaPlayer.OnBufferingUpdateListener {

    private String logTag = "VideoJavaScriptDelegate";

    /**
     * Static, so this one switch turns debug logging on or off for every instance.
     */
    public static boolean debugEnabled;

    protected VideoView videoView;

    /**
     * 音频管理
     */
    private VolumeManager mediaManager = new VolumeManager();

    /**
     * 0播放地址为空，1初始化播放地址，2初始化播放资源，3视频播放中，4视频暂停，5视频播放结束
     */
    private int playState;

    /**
     * Optional; callbacks and buffering updates are logged to it only when it is non-null.
     */
    public LogDelegate logger;

    /**
     * Outside listener hooks. Each one runs after this class has made its own state change, and
     * any of them may be null.
     */
    private MediaPlayer.OnPreparedListener preparedListener;

    private MediaPlayer.OnCompletionListener completionListener;

    private MediaPlayer.OnErrorListener errorListener;

    private MediaPlayer.OnInfoListener infoListener;

    /**
     * Listeners are bound at once, so view callbacks update playState even if script never calls
     * initVideoView.
     */
    public VideoViewDelegate(VideoView videoView) {
        this.videoView = videoView;
        bindListeners();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public void initParams(int left, int top, int width, int height) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "initParams:left= " + left + " ,top= " + top + " ,width= " + width + " ,height= " + height);
        }

        // Coordinates are scaled on the calling thread and then clamped to zero, so a negative
        // input places the view at the parent edge rather than beyond it.
        if (videoView != null) {
            int l = DisplayUtils.scaleWidth(left, videoView.getContext());
            int t = DisplayUtils.scaleHeight(top, videoView.getContext());
            int w = DisplayUtils.scaleWidth(width, videoView.getContext());
            int h = DisplayUtils.scaleHeight(height, videoView.getContext());

            // Script calls arrive off the UI thread, so the layout change is posted to the view.
            videoView.post(() -> {
                applyLayoutParams(l < 0 ? 0 : l, t < 0 ? 0 : t, w < 0 ? 0 : w, h < 0 ? 0 : h);
            });
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void initParam(int left, int top, int width, int height) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "initParam:left= " + left + " ,top= " + top + " ,height= " + height + " ,width= " + width);
        }

        if (videoView != null) {
            // Turns a real width and height into the right and bottom margins that initParams
            // expects, measured against fixed totals of 1280 and 720 before scaling. For example,
            // left 100, top 50, width 640 and height 360 give right 540 and bottom 310. A box
            // larger than the remaining space yields a negative margin, which initParams clamps to
            // zero.
            initParams(left, top, 1280 - width - left, 720 - height - top);
        }
    }

    /**
     * The view matches its parent and is pinned to all four sides, so its size comes only from the
     * margins. The third and fourth arguments therefore act as right and bottom insets, not as a
     * width and height.
     */
    private void applyLayoutParams(int l, int t, int w, int h) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.setMargins(l, t, w, h);
        videoView.setLayoutParams(lp);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public void initVideoView() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "initVideoView: ");
        }

        if (videoView != null) {
            // resetLayout runs on the UI thread, and its initParams call posts once more, so the
            // zero margins are applied on a later pass.
            videoView.post(() -> resetLayout());
        }
    }

    /**
     * Zero margins make the view fill its parent. The listeners are bound again, replacing any
     * that were set on the view since construction.
     */
    private void resetLayout() {
        initParams(0, 0, 0, 0);
        bindListeners();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public boolean setVideoPath(String msg) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "setVideoPath: " + msg);
        }

        // canSetPath and the other can* hooks let a subclass refuse a call; in this class they
        // always allow it.
        if (canSetPath()) {
            if (videoView != null) {
                videoView.post(() -> setPathInternal(msg));
                return true;
            }
        }
        return false;
    }

    protected boolean canSetPath() {
        return true;
    }

    private void setPathInternal(String msg) {
        // An empty or null path shows a toast and leaves playState and visibility unchanged.
        if (TextUtils.isEmpty(msg)) {
            postToast("播放地址为空");
            return;
        }

        videoView.setVideoPath(msg);
        // State 1 holds until the view reports prepared, which moves it to 2.
        setPlayState(1);
        videoView.setVisibility(View.VISIBLE);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public void setVisibility(String msg) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "setVisibility: " + msg);
        }

        if (videoView != null) {
            videoView.post(() -> setVisibilityInternal(msg));
        }
    }

    private void setVisibilityInternal(String msg) {
        // "VISIBLE" shows the view and "INVISIBLE" hides it. Any other string gives GONE.
        if ("VISIBLE".equals(msg)) {
            videoView.setVisibility(View.VISIBLE);
        } else if ("INVISIBLE".equals(msg)) {
            videoView.setVisibility(View.INVISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public boolean start() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "start: ");
        }

        if (canStart()) {
            if (videoView != null) {
                videoView.post(() -> startInternal());
                return true;
            }
        }
        return false;
    }

    protected boolean canStart() {
        return true;
    }

    private void startInternal() {
        videoView.start();
        // State 3 is set as soon as start is requested, so isPlayState can read true before any
        // frame is shown.
        setPlayState(3);
        videoView.setVisibility(View.VISIBLE);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public void setVolume(float left, float right) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "left: " + left + " ,right=" + right);
        }

        // Goes straight to the VolumeManager on the calling thread, without posting to the UI
        // thread.
        mediaManager.setVolume(left, right);
    }

    /**
     * 是否处于播放状态
     */
    protected boolean isActiveState() {
        // True for prepared, playing, paused and completed; false for no path, path set, and the
        // error value -1.
        return playState == 2 || playState == 3 || playState == 4 || playState == 5;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isPlayState() {
        // Paused counts as playing here, and the live isPlaying check also covers a view started
        // outside start(). This result decides whether duration and position are returned.
        return playState == 4 || playState == 3 || (videoView != null && videoView.isPlaying());
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public boolean pause() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "pause: ");
        }

        if (canPause()) {
            if (videoView != null) {
                videoView.post(() -> pauseInternal());
                return true;
            }
        }
        return false;
    }

    protected boolean canPause() {
        return true;
    }

    private void pauseInternal() {
        videoView.pause();
        setPlayState(4);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public boolean resume() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "resume: ");
        }

        if (canResume()) {
            if (videoView != null) {
                videoView.post(() -> resumeInternal());
            }
        }

        // Unlike the other controls, this returns true even when the hook refuses or the view is
        // null.
        return true;
    }

    protected boolean canResume() {
        return true;
    }

    private void resumeInternal() {
        // The state passes through 0 and ends at 1, as after a new path. Duration and position
        // then read -1 unless the view reports that it is playing.
        setPlayState(0);
        videoView.resume();
        setPlayState(1);
    }

    @Override
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public long getDuration() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "getDuration: ");
        }

        // -1 covers both a missing view and a state other than playing or paused. Otherwise the
        // view's duration in milliseconds is returned.
        if (videoView == null) {
            return -1;
        } else if (!isPlayState()) {
            return -1;
        } else {
            return videoView.getDuration();
        }
    }

    @Override
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public long getCurrentPosition() {
        if (videoView == null) {
            return -1;
        } else if (isPlayState()) {
            return videoView.getCurrentPosition();
        } else {
            return -1;
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void playResCode(String msg, int playType) {

    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public boolean seekTo(int msec) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "seekTo:msg= " + msec);
        }

        // The offset in milliseconds is passed to the view unchecked, and playState does not
        // change.
        if (canSeek()) {
            if (videoView != null) {
                videoView.post(() -> seekInternal(msec));
                return true;
            }
        }
        return false;
    }

    protected boolean canSeek() {
        return true;
    }

    private void seekInternal(int msec) {
        videoView.seekTo(msec);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public boolean stop() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "stop: ");
        }

        if (canStop()) {
            if (videoView != null) {
                videoView.post(() -> stopInternal());
                return true;
            }
        }
        return false;
    }

    protected boolean canStop() {
        return true;
    }

    private void stopInternal() {
        // State 5 is set before stopPlayback. Completion uses the same value, so a stopped video
        // and a finished one read alike.
        setPlayState(5);
        videoView.stopPlayback();
        videoView.setVisibility(View.INVISIBLE);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public boolean isPlaying() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "isPlaying: ");
        }

        // Reads the view directly and ignores playState, so a paused video returns false here but
        // true from isPlayState.
        if (videoView == null) {
            return false;
        }
        return videoView.isPlaying();
    }

    /**
     * @param changeBanFlag 网页用
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public void changeBanFlag(boolean changeBanFlag) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "changeBanFlag: " + changeBanFlag);
        }

        if (videoView != null) {
            // The vocal choice is applied on the UI thread; isBanFlag reads it back.
            videoView.post(() -> setBanInternal(changeBanFlag));
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Override
    public int isBanFlag() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "isBanFlag: ");
        }

        // -1 means no player is attached, which holds before the first prepare and after
        // completion. Otherwise the result is 0 for the original vocal and 1 for the other choice.
        if (mediaManager.getMediaPlayer() == null) {
            return -1;
        } else {
            return mediaManager.isOriginalVocal() ? 0 : 1;
        }
    }

    @Override
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isTrackAudio() {
        if (debugEnabled) {
            LogUtil.debug(logTag, "isTrackAudio: ");
        }

        return mediaManager.isTrackAudio();
    }

    @Override
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setProcessVolume(float leftVolume, float rightVolume) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "volumeB: " + leftVolume + " ,volumeY=" + rightVolume);
        }

        mediaManager.setVolumeProcess(leftVolume, rightVolume);

    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public double getCheckTrackFlag() {
        // The manager's mode is returned widened to a double.
        double value = mediaManager.getMode();
        if (debugEnabled) {
            LogUtil.debug(logTag, "getCheckTrackFlag: " + value);
        }
        return value;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setCheckTrackFlag(int value) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "setCheckTrackFlag: " + value);
        }
        mediaManager.setMode(value);
    }

    /**
     * Registered on the player in handlePrepared, so these updates arrive only after prepare.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        //缓存进度更新  percent 0-100
        if (logger != null) {
            logger.log(String.format("onBufferingUpdate(%d)", percent));
        }
    }

    /**
     * Each listener forwards through a dispatch method to a public handle* method, so a subclass
     * that overrides handle* changes what the view's callbacks do. Binding again replaces the
     * earlier listeners on the view.
     */
    private void bindListeners() {
        if (videoView != null) {
            videoView.setOnPreparedListener(player -> {
                dispatchPrepared(player);
            });
            videoView.setOnCompletionListener(mp -> {
                dispatchCompletion(mp);
            });
            videoView.setOnErrorListener((mp, what, extra) -> dispatchError(mp, what, extra));
            videoView.setOnInfoListener((mp, what, extra) -> dispatchInfo(mp, what, extra));
        }
    }

    /**
     * Posted so the toast is shown on the UI thread; nothing happens without a view.
     */
    private void postToast(String msg) {
        if (debugEnabled) {
            LogUtil.debug(logTag, "toast: ");
        }

        if (videoView == null) {
            return;
        }
        videoView.post(() -> makeToast(msg));
    }

    private void dispatchPrepared(MediaPlayer player) {
        handlePrepared(player);
    }

    public void handlePrepared(MediaPlayer player) {
        // State 2 is set first. The manager then gets the player, so the volume, track and vocal
        // calls have something to act on before the outside listener runs.
        setPlayState(2);
        player.setOnBufferingUpdateListener(this);
        attachPlayer(player); //绑定播放器
        if (logger != null) logger.log("onPrepared()");
        if (preparedListener != null) preparedListener.onPrepared(player);
    }

    private void dispatchCompletion(MediaPlayer player) {
        handleCompletion(player);
    }

    public void handleCompletion(MediaPlayer player) {
        // Detaching the player makes isBanFlag return -1 until the next prepare.
        setPlayState(5);
        attachPlayer(null);
        if (logger != null) logger.log("onCompletion()");
        if (completionListener != null) completionListener.onCompletion(player);
    }

    private boolean dispatchError(MediaPlayer player, int what, int extra) {
        return handleError(player, what, extra);
    }

    public boolean handleError(MediaPlayer player, int what, int extra) {
        // -1 lies outside the documented states, so isActiveState is false after an error and
        // isPlayState is false unless the view still reports playing. The returned false tells the
        // view the error was not handled, whatever the outside listener returns.
        setPlayState(-1);
        if (logger != null) logger.log(String.format("onError(%d,%d)", what, extra));
        if (errorListener != null) errorListener.onError(player, what, extra);
        return false;
    }

    private boolean dispatchInfo(MediaPlayer player, int what, int extra) {
        return handleInfo(player, what, extra);
    }

    public boolean handleInfo(MediaPlayer player, int what, int extra) {
        if (logger != null) logger.log(String.format("onInfo(%d,%d)", what, extra));
        if (infoListener != null) infoListener.onInfo(player, what, extra);
        // The outside listener's result is ignored; this method always returns false.
        return false;
    }

    private void makeToast(String msg) {
        Toast.makeText(videoView.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    private void setBanInternal(boolean changeBanFlag) {
        mediaManager.selectVocal(changeBanFlag);
    }

    /**
     * Public and unchecked, so outside code can set any value, including ones the query methods do
     * not recognise.
     */
    public void setPlayState(int value) {
        this.playState = value;
    }

    public void setLogger(LogDelegate logger) {
        this.logger = logger;
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setErrorListener(MediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setInfoListener(MediaPlayer.OnInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * Passing null detaches the player, as handleCompletion does.
     */
    public void attachPlayer(MediaPlayer player) {
        mediaManager.setMediaPlayer(player);
    }

    public LogDelegate getLogger() {
        return logger;
    }

    /**
     * A replacement manager receives a player only on the next attachPlayer call, for example at
     * the next prepare.
     */
    public void setMediaManager(VolumeManager mediaManager) {
        this.mediaManager = mediaManager;
    }

    public VolumeManager getMediaManager() {
        return mediaManager;
    }

}
