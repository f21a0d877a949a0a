/*
 * Wraps one media player behind a small state machine and forwards its callbacks to listeners on
 * the main thread. setDataSource bumps pendingVersion and posts a delayed open message to a
 * main-looper handler. openDataSource drops that message if a newer source or a stop came in,
 * releases any old player, creates a new one through createMedia, and starts asynchronous
 * preparation. The version pair and playState decide, through isInPlaybackState, whether controls
 * and getters reach the player or return defaults. stop posts a release message that, unless a new
 * source follows, also discards the handler.
 */
package com.brivetor.dr.library_videoview.manager;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.state.ViewState;
import com.brivetor.dr.library_videoview.media.MediaPlayerWrapper;
import com.brivetor.dr.library_videoview.media.android.AndroidMediaPlayer;
import com.brivetor.dr.library_videoview.view.PlayerProvider;
import com.brivetor.dr.library_videoview.view.VideoView2;
import com.prisazo.core.utils.LogUtil;

import java.io.IOException;

/**
 * 播放器管理：创建、释放播放器并转发其回调
 */
public class MediaManager {

  /**
   * Some of these share numbers with the set below: STATE_PREPARING equals STATE_INITIALIZED (1),
   * STATE_PREPARED equals STATE_STARTED (2), and STATE_PLAYING equals STATE_PAUSED (3), so a test
   * against one name also matches the other.
   */
  public static final int STATE_ERROR = -1;
  public static final int STATE_IDLE = 0;
  public static final int STATE_INITIALIZED = 1;
  public static final int STATE_STARTED = 2;
  public static final int STATE_PAUSED = 3;
  public static final int STATE_STOPPED = 4;
  public static final int STATE_COMPLETED = 5;

  public static final int STATE_PREPARING = 1;
  public static final int STATE_PREPARED = 2;
  public static final int STATE_PLAYING = 3;

  protected String logTag = "MediaManager";
  private PreparedListener preparedListener;
  private CompletionListener completionListener;
  private ErrorListener errorListener;
  private InfoListener infoListener;
  private SeekCompleteListener seekCompleteListener;
  private VideoSizeListener videoSizeListener;
  private BufferingListener bufferingListener;

  private int playState = STATE_IDLE;
  /**
   * pendingVersion counts setDataSource calls; sourceVersion is the version openDataSource last
   * finished. While they differ an open is still pending and isInPlaybackState is false.
   */
  private int sourceVersion, pendingVersion;
  private int targetState = STATE_IDLE;
  private int videoWidth;
  private int videoHeight;
  /**
   * -1 means unknown; it is reset by createMedia and by any getDuration call made outside a
   * playback state.
   */
  private int duration = -1;
  private int bufferPercent;
  /**
   * Set by stop and cleared by setDataSource; while true, openDataSource and refreshDisplay do
   * nothing and the release message also drops the handler.
   */
  private boolean isReleasing = false;
  private ViewState config;
  /**
   * The instance handed to every listener from inside the posted Runnables.
   */
  private MediaManager self;
  private MediaPlayerListener playerListener;
  /**
   * Created in the constructor and kept for the object's life, unlike handler, which is created
   * lazily and may be set back to null.
   */
  private Handler mainHandler;
  private Handler handler;
  private MediaPlayerWrapper mediaPlayer;

  private String dataSourcePath;

  private HandlerThread mediaThread = new HandlerThread("media");
  private PlayerProvider playerProvider;

  private Context context;
  private VideoView2 videoView;

  public MediaManager(ViewState viewState, Context context) {
    // Runs the single-argument constructor first, so config and mainHandler are ready before the
    // context is stored.
    this(viewState);
    this.context = context;
  }

  private void ensureHandler() {
    // Created by the first setDataSource, and again after a stop release set it to null; stop and
    // setVideoView return early while it is null.
    if (handler == null) {
      // Messages: 1 opens a source (obj is the path, arg1 the version), 2 releases the player and,
      // unless a new source was requested since, drops this handler, 3 re-attaches the display.
      // They run on the main looper, and the "media" HandlerThread is never used.
      handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          switch (msg.what) {
            case 1:
              openDataSource((String) msg.obj, msg.arg1);
              break;
            case 2:
              // isReleasing is read when the message runs, not when stop posted it.
              releaseMedia(isReleasing);
              break;
            case 3:
              refreshDisplay();
              break;
          }
        }
      };
    }
  }

  /**
   * 接口：播放准备完成
   */
  public interface PreparedListener {
    void onPrepared(MediaManager mp);
  }

  /**
   * 接口：Seek 完成
   */
  public interface SeekCompleteListener {
    void onSeekComplete(MediaManager mp);
  }

  /**
   * 接口：播放完成
   */
  public interface CompletionListener {
    void onCompletion2(MediaManager mp);
  }

  /**
   * 接口：播放出错
   */
  public interface ErrorListener {
    boolean onError(MediaManager mediaManager, int errorCode, int extra);
  }

  /**
   * 接口：播放器发送消息
   */
  public interface InfoListener {
    boolean onInfo(MediaManager mediaManager, int errorCode, int extra);
  }

  /**
   * 接口：视频大小改变
   */
  public interface VideoSizeListener {
    void onVideoSizeChanged(MediaManager mp, int width, int height);
  }

  /**
   * 接口：缓冲状态改变
   */
  public interface BufferingListener {
    void onBufferingUpdate(MediaManager mp, int percent);
  }

  public MediaManager(ViewState config) {
    Log.i(logTag, "MediaManager: 创建MediaManager对象");
    self = this;
    this.config = config;
    // A null config is replaced by a default ViewState, so later config reads need no null check.
    if (config == null)
      this.config = new ViewState();

    mainHandler = new Handler(Looper.getMainLooper());
  }

  private boolean isInPlaybackState() {
    // True only when the latest source has been opened, a player exists and playState is 2, 3, 4
    // or 5. Because of the shared numbers, STATE_PREPARED (2) and STATE_PLAYING (3) pass, while
    // PREPARING (1), IDLE and ERROR fail. Example: after onPrepared sets 2, start and seekTo reach
    // the player; while preparing (1), getCurrentPosition returns 0.
    return (sourceVersion == pendingVersion
            && mediaPlayer != null
            && (playState == STATE_STARTED
            || playState == STATE_PAUSED
            || playState == STATE_STOPPED
            || playState == STATE_COMPLETED)
    );
  }

  /**
   * Receives every callback of the current player. Each handler updates cached fields on the
   * calling thread and posts the listener call to mainHandler, so listeners always run on the main
   * thread.
   */
  private class MediaPlayerListener
          implements MediaPlayerWrapper.OnInfoListener,
          MediaPlayerWrapper.OnPreparedListener,
          MediaPlayerWrapper.OnSeekCompleteListener,
          MediaPlayerWrapper.OnCompletionListener,
          MediaPlayerWrapper.OnVideoSizeChangedListener,
          MediaPlayerWrapper.OnBufferingUpdateListener,
          MediaPlayerWrapper.OnErrorListener {
    @Override
    public void onVideoSizeChanged(MediaPlayerWrapper mp, final int width, final int height) {
      LogUtil.d(logTag, "onVideoSizeChanged: width = " + width + ", height = " + height);
      // Size is read from the player, not the arguments, and the Runnable reads the cached fields
      // when it runs, so the listener sees the latest values.
      videoWidth = mp.getVideoWidth();
      videoHeight = mp.getVideoHeight();

      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (videoSizeListener != null)
            videoSizeListener.onVideoSizeChanged(self, videoWidth, videoHeight);
        }
      });
    }

    @Override
    public void onSeekComplete(MediaPlayerWrapper mp) {
      LogUtil.d(logTag, "onSeekComplete: ");
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (seekCompleteListener != null)
            seekCompleteListener.onSeekComplete(self);
        }
      });
    }

    @Override
    public boolean onError(MediaPlayerWrapper mediaPlayer, final int what, final int extra) {
      LogUtil.d(logTag, "Error: " + what + "," + extra);
      playState = STATE_ERROR;
      targetState = STATE_ERROR;

      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (errorListener != null)
            errorListener.onError(self, what, extra);
        }
      });
      return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayerWrapper mp, final int percent) {
      LogUtil.d(logTag, "onBufferingUpdate: percent = " + percent);
      bufferPercent = percent;
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (bufferingListener != null)
            bufferingListener.onBufferingUpdate(self, percent);
        }
      });
    }

    @Override
    public void onPrepared(MediaPlayerWrapper mp) {
      Log.i(logTag, "onPrepared: 音视频已准备好");
      // Sets 2, which isInPlaybackState accepts, so start and seekTo work from here on as long as
      // the versions still match.
      playState = STATE_PREPARED;

      videoWidth = mp.getVideoWidth();
      videoHeight = mp.getVideoHeight();
      duration = mp.getDuration();

      LogUtil.d(logTag, "onPrepared: mVideoWidth = " + videoWidth + ", mVideoHeight = " + videoHeight);

      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (preparedListener != null)
            preparedListener.onPrepared(self);
        }
      });
    }

    @Override
    public void onCompletion(MediaPlayerWrapper mp) {
      LogUtil.d(logTag, "onCompletion: ");
      // STATE_COMPLETED still counts as a playback state, so start and seekTo keep working after
      // the end is reached.
      playState = STATE_COMPLETED;
      targetState = STATE_COMPLETED;
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (completionListener != null)
            completionListener.onCompletion2(self);
        }
      });
    }

    @Override
    public boolean onInfo(MediaPlayerWrapper mp, final int what, final int extra) {
      LogUtil.d(logTag, "onInfo: arg1 = " + what + ", arg2 = " + extra);

      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (infoListener != null)
            infoListener.onInfo(self, what, extra);
        }
      });
      return true;
    }
  }

  /**
   * 创建播放器
   */
  private void createMedia() {
    // Mode 4 takes the player from playerProvider when one is set and returns non-null; any other
    // mode, or a null result, falls through to a new AndroidMediaPlayer. This relies on
    // releaseMedia having set mediaPlayer to null first, otherwise the old player is kept.
    int mode = config.getMode();
    if (mode == 2 || mode == 3) {
      // 模式 2、3 使用默认播放器
    } else if (mode == 4) {
      if (playerProvider != null) {
        MediaPlayerWrapper mp = playerProvider.getMediaPlayer();
        if (null != mp) {
          mediaPlayer = mp;
        }
      }
    }

    // 如果非特定条件创建mediaplayer则用默认方式创建
    if (null == mediaPlayer) {
      mediaPlayer = new AndroidMediaPlayer();
    }

    // Clears cached values from the previous source so the getters start from defaults.
    playState = STATE_IDLE;
    targetState = STATE_IDLE;
    duration = -1;
    videoWidth = videoHeight = bufferPercent = 0;

    // A new listener for each player; releaseMedia clears all seven registrations before dropping
    // the player.
    playerListener = new MediaPlayerListener();
    mediaPlayer.setOnPreparedListener(playerListener);
    mediaPlayer.setOnErrorListener(playerListener);
    mediaPlayer.setOnBufferingUpdateListener(playerListener);
    mediaPlayer.setOnSeekCompleteListener(playerListener);
    mediaPlayer.setOnCompletionListener(playerListener);
    mediaPlayer.setOnInfoListener(playerListener);
    mediaPlayer.setOnVideoSizeChangedListener(playerListener);
    Log.i(logTag, "_createMedia: 播放器创建");
  }

  /**
   * 释放播放器
   */
  private void releaseMedia(boolean includeHandler) {
    if (mediaPlayer != null) {
      // stop is only called in a playback state; reset and release run for any existing player.
      if (isInPlaybackState()) {
        mediaPlayer.stop();
      }
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer.setOnPreparedListener(null);
      mediaPlayer.setOnErrorListener(null);
      mediaPlayer.setOnBufferingUpdateListener(null);
      mediaPlayer.setOnSeekCompleteListener(null);
      mediaPlayer.setOnCompletionListener(null);
      mediaPlayer.setOnInfoListener(null);
      mediaPlayer.setOnVideoSizeChangedListener(null);
      mediaPlayer = null;
      playState = STATE_IDLE;
      dataSourcePath = null;
      Log.i(logTag, "_release: 播放器销毁");
    }

    // handler is non-null here: only message 2 can pass true, and it runs on this handler.
    if (includeHandler) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
  }

  private void openDataSource(String path, int version) {
    // Drops stale requests: a stop in progress, a newer setDataSource whose version differs, or an
    // empty path.
    if (isReleasing)
      return;

    if (pendingVersion != version)
      return;

    if (TextUtils.isEmpty(path))
      return;

    try {
      // Releasing first leaves mediaPlayer null, so createMedia builds a new player.
      releaseMedia(false);
      if (isReleasing)
        return;

      if (pendingVersion != version)
        return;

      createMedia();
      mediaPlayer.setDataSource(path);

      // With no view attached yet, a later setVideoView posts message 3 to attach it.
      if (videoView != null) {
        videoView.setMediaPlayer(mediaPlayer);
        mediaPlayer.setScreenOnWhilePlaying(config.isEnabled());
      }

      mediaPlayer.prepareAsync();
      playState = STATE_PREPARING;

      dataSourcePath = path;
    } catch (IOException ex) {
      Log.e(logTag, "不能播放视频: path = " + path);
      playState = STATE_ERROR;
      targetState = STATE_ERROR;
      // Reports through the same listener as player errors, so errorListener gets -1004 for an
      // IOException and 1 for a bad argument, posted to the main thread.
      playerListener.onError(mediaPlayer, -1004, 0);
    } catch (IllegalArgumentException ex) {
      Log.e(logTag, "不能播放视频: path = " + path);
      playState = STATE_ERROR;
      targetState = STATE_ERROR;
      playerListener.onError(mediaPlayer, 1, 0);
    }

    // Reached after success or a caught error, but not after the early returns, so only a finished
    // open makes the versions match.
    this.sourceVersion = version;
  }

  /* set mediaplayer to render engine*/
  private void refreshDisplay() {
    if (!isReleasing) {
      if ((playState == STATE_PREPARING) || isInPlaybackState()) {
        if (videoView != null) {
          videoView.setMediaPlayer(mediaPlayer);
          mediaPlayer.setScreenOnWhilePlaying(config.isEnabled());
        }
      }
    }
  }

  public int getDuration() {
    if (isInPlaybackState()) {
      // Re-reads the player's duration while the cached value is 1000 ms or less, e.g. -1 after
      // reset or 0 reported early, and keeps it once above 1000; outside a playback state it
      // returns -1.
      if (duration <= 1000) {
        duration = mediaPlayer.getDuration();
      }
    } else {
      duration = -1;
    }
    return duration;
  }

  public int getVideoHeight() {
    if (isInPlaybackState()) {
      // Same caching as getDuration: reads the player while the value is 0 or less and returns 0
      // outside a playback state.
      if (videoHeight <= 0) {
        videoHeight = mediaPlayer.getVideoHeight();
      }
    } else {
      videoHeight = 0;
    }
    return videoHeight;
  }

  public int getVideoWidth() {
    if (isInPlaybackState()) {
      if (videoWidth <= 0) {
        videoWidth = mediaPlayer.getVideoWidth();
      }
    } else {
      videoWidth = 0;
    }
    return videoWidth;
  }

  public boolean isPlaying() {
    // STATE_PLAYING is 3, the same value as STATE_PAUSED, so the player's own isPlaying must also
    // confirm it.
    return isInPlaybackState() && (playState == STATE_PLAYING) && mediaPlayer.isPlaying();
  }

  public void pause() {
    // Only a player that reports it is playing gets paused, and playState becomes STATE_STOPPED
    // (4), which isPaused tests.
    targetState = STATE_STOPPED;
    if (isInPlaybackState()) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
        playState = STATE_STOPPED;
      }
    }
  }

  public void stop() {
    // No handler means nothing was opened or a release already dropped it, so there is nothing to
    // release.
    if (handler == null)
      return;

    isReleasing = true;
    targetState = STATE_IDLE;
    // The release runs later on the handler; meanwhile isReleasing makes any queued open message
    // return at once.
    handler.sendEmptyMessage(2);
  }

  public boolean seekTo(int millis) {
    if (isInPlaybackState()) {
      mediaPlayer.seekTo(millis);
      return true;
    }
    return false;
  }

  public void setDataSource(String path) {
    Log.i(logTag, "setDataSource: path = " + path);
    if (TextUtils.isEmpty(path))
      return;

    ensureHandler();
    // Every call gets a new version, so an open message carrying an older one is ignored.
    pendingVersion++;
    isReleasing = false;
    targetState = STATE_INITIALIZED;

    Message msg = new Message();
    msg.what = 1;
    msg.obj = path;
    msg.arg1 = pendingVersion;

    handler.removeMessages(1);
    // Only the latest request stays queued and the 500 ms delay collapses rapid calls: three calls
    // 400 ms apart open only the third path.
    handler.sendMessageDelayed(msg, 500);
  }

  public void setVideoView(VideoView2 videoView) {
    this.videoView = videoView;
    if (handler == null)
      return;

    // Re-attaches only while a player is preparing or ready; otherwise openDataSource attaches the
    // view when it runs.
    if ((playState == STATE_PREPARING) || isInPlaybackState())
      handler.sendEmptyMessage(3);
  }

  public void start() {
    targetState = STATE_PLAYING;
    // Outside a playback state only targetState changes.
    if (isInPlaybackState()) {
      mediaPlayer.start();
      playState = STATE_PLAYING;
    }
  }

  public int getBufferPercent() {
    // Returns the last reported percentage only in a playback state, otherwise resets it to 0.
    if (isInPlaybackState() == false) {
      bufferPercent = 0;
    }
    return bufferPercent;
  }

  public int getCurrentPosition() {
    if (isInPlaybackState()) {
      return mediaPlayer.getCurrentPosition();
    } else {
      return 0;
    }
  }

  public int getPlayState() {
    return playState;
  }

  public MediaPlayerWrapper getMediaPlayer() {
    return mediaPlayer;
  }

  public ViewState getConfig() {
    return config;
  }

  public int getTargetState() {
    return targetState;
  }

  public String getDataSourcePath() {
    return dataSourcePath;
  }

  public boolean isPaused() {
    return (playState == STATE_STOPPED);
  }

  public void releaseVideoView() {
    videoView = null;
  }

  public void setPlayerProvider(PlayerProvider pp) {
    this.playerProvider = pp;
  }

  public void setOnBufferingUpdateListener(BufferingListener listener) {
    bufferingListener = listener;
  }

  public void setOnCompletionListener(CompletionListener listener) {
    completionListener = listener;
  }

  public void setOnErrorListener(ErrorListener listener) {
    errorListener = listener;
  }

  public void setOnInfoListener(InfoListener listener) {
    infoListener = listener;
  }

  public void setOnPreparedListener(PreparedListener listener) {
    preparedListener = listener;
  }

  public void setOnSeekCompleteListener(SeekCompleteListener listener) {
    seekCompleteListener = listener;
  }

  public void setOnVideoSizeChangedListener(VideoSizeListener listener) {
    videoSizeListener = listener;
  }

  public void setConfig(ViewState config) {
    this.config = config;
  }
}
