/*
 * Wraps a MediaManager for audio playback and keeps a UI play/pause state in step with audio focus
 * and phone call changes. The constructor builds the player and attaches its listeners, registers
 * a call-state listener, and creates an AudioFocusManager with this object as its callback. setUri
 * hands the source to the player. When the player reports prepared, the stored start position is
 * sought, and playback starts if start() or setUiState(STATE_PLAYING) came before. Player events
 * are forwarded to the optional callbacks the caller sets, and start/pause mirror their state to
 * an optional VideoControlView. The flags resumeAfterFocus and resumeAfterCall decide whether a
 * focus gain or the end of a call resumes playback.
 */
package com.brivetor.dr.library_videoview.audio;

import android.content.Context;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.state.ViewState;
import com.prisazo.commonbusiness.base.BaseApp;
import com.brivetor.dr.library_videoview.manager.AudioFocusManager;
import com.brivetor.dr.library_videoview.manager.MediaManager;
import com.brivetor.dr.library_videoview.media.MediaPlayerWrapper;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.brivetor.dr.library_videoview.view.PlayerProvider;
import com.brivetor.dr.library_videoview.view.VideoControlView;
import com.prisazo.core.utils.LogUtil;
import service.BackgroundServiceConnection;

public class AudioPlayer implements AudioFocusManager.AudioFocusCallback {

    private static final String TAG = "AudioPlay";
    /**
     * Values of uiState; the same numbers are passed to VideoControlView.setState.
     */
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    private Context context;
    /**
     * Playback settings; a default ViewState replaces null in initPlayer, and its isLoading()
     * value decides background play.
     */
    private ViewState config;
    // 是否后台播放
    private boolean enableBackgroundPlay;
    /**
     * Set only on a transient focus loss. onGain resumes playback only when this is set, then
     * clears it. pause() clears it too, so a pause after the loss keeps the track paused.
     */
    private boolean resumeAfterFocus;
    /**
     * Set when a call pauses a playing track (or one a transient focus loss paused). CALL_STATE_IDLE
     * resumes playback only when this is set, then clears it. pause() clears it too.
     */
    private boolean resumeAfterCall;
    //当前状态,暂停，播放
    private int uiState = STATE_PAUSED;

    /**
     * Built once in initPlayer and not replaced afterwards; every player listener below is
     * attached to it.
     */
    private MediaManager mediaPlayer = null;
    private Vibrator vibrator;
    private TelephonyManager telephonyManager;
    /**
     * 播放起始位置
     */
    private int startPosition;
    private VideoControlView controlView;

    /**
     * Error, Info
     */
    private MediaManager.ErrorListener errorCallback;
    private MediaManager.InfoListener infoCallback;
    private MediaManager.PreparedListener preparedCallback;
    private MediaManager.CompletionListener completionCallback;
    private MediaManager.BufferingListener progressCallback;
    private MediaManager.SeekCompleteListener seekCompleteCallback;
    /**
     * Set by setUri; openVideo returns without doing anything while it is null.
     */
    private String uri;
    /**
     * 进度
     */
    private int currentPosition;
    /**
     * Cleared when openVideo hands over a new source and set again in onPrepared.
     */
    private boolean prepared;
    /**
     * Created last in the constructor, so listeners check it for null; it calls back into onGain,
     * onLoss, onTransientLoss and onDuck.
     */
    private AudioFocusManager audioFocusManager;

    /**
     * Ringing, off-hook, the codes 4 and 5, and any unknown state all pause. CALL_STATE_IDLE
     * calls start() only if a call paused playback (see resumeAfterCall).
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            LogUtil.i(TAG, "onCallStateChanged: ");
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                case 4:
                case 5:
                    // Read before pause(), because pause() clears both resume flags; the value is
                    // restored just after. Example: a transient focus loss paused the track, then
                    // the phone rings: isStarted() is false but resumeAfterFocus is true, so
                    // resume is true and CALL_STATE_IDLE restarts playback.
                    boolean resume = isStarted() || resumeAfterFocus || resumeAfterCall;
                    pause();
                    resumeAfterCall = resume;
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (resumeAfterCall) {
                        resumeAfterCall = false;
                        start();
                    }
                    break;
                default:
                    pause();
                    break;
            }
        }
    };


    /**
     * Order matters: initPlayer needs context and config already set. Any exception while
     * registering the call listener is printed and swallowed, so the player is still usable
     * without call handling.
     */
    public AudioPlayer(Context context, ViewState config, BackgroundServiceConnection backgroundService) {
        this.context = context;
        this.config = config;
        initPlayer(backgroundService);
        try {
            registerPhoneListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created after the player, so focus callbacks that arrive later find mediaPlayer set.
        audioFocusManager = new AudioFocusManager(context, this);

    }


    /**
     * Forwards to the caller's callback first, then seeks to startPosition (0 means no seek), then
     * starts if the UI state is playing. Because the seek comes before start, a track given
     * setStartPosition(30000) begins at 30000 ms rather than at 0.
     */
    private MediaManager.PreparedListener preparedListener = new MediaManager.PreparedListener() {
        @Override
        public void onPrepared(MediaManager mp) {
            LogUtil.i(TAG, "onPrepared: mUiState= " + uiState);
            prepared = true;
            if (preparedCallback != null) {
                preparedCallback.onPrepared(mediaPlayer);
            }
            if (startPosition != 0) {
                seekTo(startPosition);
            }
            if (uiState == STATE_PLAYING) {
                start();
            }
        }
    };

    //视频播放完毕监听器
    private MediaManager.CompletionListener completionListener = new MediaManager.CompletionListener() {
        // Forwards to the caller, then gives up audio focus. uiState is left unchanged, so
        // isStarted() still returns true after the track ends.
        public void onCompletion2(MediaManager mp) {
            LogUtil.d(TAG, "onCompletion: ");
            if (completionCallback != null) {
                completionCallback.onCompletion2(mediaPlayer);
            }
            if (audioFocusManager != null) {
                audioFocusManager.abandonAudioFocus();
            }
        }
    };

    //视频播放信息回调监听器
    private MediaManager.InfoListener infoListener = new MediaManager.InfoListener() {
        // Returns true after forwarding, whatever the caller's callback returns.
        public boolean onInfo(MediaManager mp, int what, int extra) {
            LogUtil.d(TAG, "onInfo: arg1 = " + what + ", arg2 = " + extra);
            if (infoCallback != null) {
                infoCallback.onInfo(mp, what, extra);
            }
            return true;
        }
    };


    //视频播放错误回调监听器
    private MediaManager.ErrorListener errorListener = new MediaManager.ErrorListener() {
        // Returns true after forwarding, whatever the caller's callback returns.
        public boolean onError(MediaManager mp, int framework_err, int impl_err) {
            LogUtil.d(TAG, "Error: " + framework_err + "," + impl_err);
            if (errorCallback != null) {
                errorCallback.onError(mediaPlayer, framework_err, impl_err);
            }
            return true;
        }
    };
    //缓冲进度回调监听器
    private MediaManager.BufferingListener progressListener = new MediaManager.BufferingListener() {
        public void onBufferingUpdate(MediaManager mp, int percent) {
            // Stores the buffering percentage in currentPosition. getCurrentPosition returns it,
            // and AudioSeekBarController scales it into the secondary progress.
            currentPosition = percent;
            if (progressCallback != null) {
                progressCallback.onBufferingUpdate(mp, percent);
            }
        }
    };

    private MediaManager.SeekCompleteListener seekCompleteListener = new MediaManager.SeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaManager mediaManager) {
            LogUtil.d(TAG, "onSeekComplete: ");
            if (seekCompleteCallback != null) {
                seekCompleteCallback.onSeekComplete(mediaManager);
            }

        }
    };


    /**
     * Resets the buffered percentage and the prepared flag before the player gets the new uri, so
     * values from the previous source are not reported.
     */
    private void openVideo() {
        LogUtil.d(TAG, "openVideo: mUri = " + uri);
        if (uri == null) {
            return;
        }
        currentPosition = 0;
        prepared = false;
        mediaPlayer.setDataSource(uri);

    }

    private void updateControlState(int state) {
        if (controlView != null) {
            controlView.setState(state);
        }

    }

    /**
     * Passes both values to the wrapped player. It does nothing when either the manager or its
     * wrapper is absent.
     */
    private void setVolume(float videoVolume, float logicVolume) {
        if (mediaPlayer == null) {
            return;
        }
        MediaPlayerWrapper mediaPlayerWrapper = mediaPlayer.getMediaPlayer();
        if (mediaPlayerWrapper == null) {
            return;
        }
        mediaPlayerWrapper.setVolume(videoVolume, logicVolume);
    }


    /**
     * Background play comes from config.isLoading(); when it is set, DrMediaService is started
     * with the application context and the given connection. The player is built only when
     * mediaPlayer is null, and all six listeners are attached before any source is set, so no
     * early event goes unheard.
     */
    private void initPlayer(BackgroundServiceConnection backgroundService) {
        if (config == null) {
            config = new ViewState();
        }
        enableBackgroundPlay = config.isLoading();
        LogUtil.i(TAG, "initBackgroundService: mEnableBackgroundPlay = " + enableBackgroundPlay);
        if (enableBackgroundPlay) {
            DrMediaService.start(context.getApplicationContext(), backgroundService);
        }

        //创建播放器
        if (mediaPlayer == null) {
            mediaPlayer = new MediaManager(config, context);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(progressListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        }
    }

    /**
     * The system service comes from the BaseApp instance rather than the constructor's context.
     * The lookup is cached in telephonyManager.
     */
    private void registerPhoneListener() {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) BaseApp.instance.getSystemService(Context.TELEPHONY_SERVICE);
        }
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void pause() {
        LogUtil.d(TAG, "pause: ");
        if (mediaPlayer == null) {
            return;
        }
        // The state is marked paused before the player call, so a later onPrepared will not
        // auto-start. Focus is released on every pause, and no focus gain or call end resumes it.
        uiState = STATE_PAUSED;
        resumeAfterFocus = resumeAfterCall = false;
        mediaPlayer.pause();
        if (audioFocusManager != null) {
            audioFocusManager.abandonAudioFocus();
        }
        updateControlState(STATE_PAUSED);
    }

    /**
     * Negative positions are ignored; any other value goes to the player unchecked. It is called
     * from onPrepared with startPosition and by AudioSeekBarController.
     */
    public void seekTo(int pro) {
        LogUtil.d(TAG, "seekTo: msec = " + pro);
        if (pro < 0) {
            return;
        }
        mediaPlayer.seekTo(pro);
    }


    public void setVideoSurface(PlayerProvider videoSurface) {
        if (mediaPlayer != null) {
            mediaPlayer.setPlayerProvider(videoSurface);
        }
    }

    /**
     * Clears startPosition, so setStartPosition must be called after setUri for its value to reach
     * the next onPrepared.
     */
    public void setUri(String uri) {
        this.uri = uri;
        startPosition = 0;
        openVideo();
    }

    /**
     * Requests focus, marks the state playing, then starts the player. It does not check prepared:
     * called early, it leaves uiState playing, and onPrepared calls it again once the source is
     * ready. Unlike pause(), it leaves the resume flags as they are.
     */
    public void start() {
        LogUtil.i(TAG, "start: ");
        if (audioFocusManager != null) {
            audioFocusManager.requestAudioFocus();
        }
        uiState = STATE_PLAYING;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (controlView != null) {
            controlView.setState(STATE_PLAYING);
        }
    }

    /**
     * Passes stop straight to the player without changing uiState, focus or the resume flags.
     */
    public void stop() {
        LogUtil.d(TAG, "stop: ");
        mediaPlayer.stop();
    }


    @Override
    public void onTransientLoss() {//暂时失去audiofocus(例如来电)
        LogUtil.i(TAG, "audioFocusLossTransient: ");
        // Pauses like pause() but keeps the focus request, so the system calls onGain when the
        // loss ends.
        uiState = STATE_PAUSED;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        updateControlState(STATE_PAUSED);
        resumeAfterFocus = true;
    }

    /**
     * Restores full volume after a duck, then resumes only if a transient loss paused playback and
     * no pause() came since. Example: onTransientLoss then onGain restarts playback;
     * onTransientLoss, pause(), onGain leaves it paused.
     */
    @Override
    public void onGain() {//重新获得audiofocus
        LogUtil.i(TAG, "audioFocusGrant: ");
        setVolume(1.0f, 1.0f);
        if (resumeAfterFocus) {
            start();
        }
        resumeAfterFocus = false;
    }

    @Override
    public void onLoss() {//失去audiofocus
        LogUtil.i(TAG, "audioFocusLoss: ");
        // A permanent loss goes through pause(), which also abandons focus and clears both resume
        // flags, so nothing restarts playback automatically.
        pause();
    }

    @Override
    public void onDuck() {//暂时失去audiofocus,但是允许持续播放音频(volume小一点,duck(瘸子))
        LogUtil.i(TAG, "audioFocusLossDuck: ");
        // Lowers both channels to half instead of pausing; onGain sets them back to 1.0.
        setVolume(0.5f, 0.5f);
    }

    private void initVibrator() {
        vibrator = (Vibrator) BaseApp.instance.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public boolean isPrepared() {
        // Returns the player's isPlaying() result, or false when there is no player.
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    public boolean isStarted() {
        // Reflects the requested UI state, which can be playing before the player has actually
        // started.
        return uiState == STATE_PLAYING;
    }

    public void setProgressListener(MediaManager.BufferingListener progressListener) {
        this.progressCallback = progressListener;
    }

    public void setCompletionListener(MediaManager.CompletionListener completionListener) {
        this.completionCallback = completionListener;
    }

    public void setErrorListener(MediaManager.ErrorListener errorListener) {
        this.errorCallback = errorListener;
    }

    public void setInfoListener(MediaManager.InfoListener infoListener) {
        this.infoCallback = infoListener;
    }

    public void setPreparedListener(MediaManager.PreparedListener preparedListener) {
        this.preparedCallback = preparedListener;
    }

    public void setSeekCompleteListener(MediaManager.SeekCompleteListener seekCompleteListener) {
        this.seekCompleteCallback = seekCompleteListener;
    }

    public void setControlView(VideoControlView controlView) {
        this.controlView = controlView;
    }

    public void setStartPosition(int pro) {
        // Read once in onPrepared; a value of 0 skips the seek there.
        this.startPosition = pro;
    }

    public void setConfig(ViewState config) {
        this.config = config;
    }

    public void setUiState(int mUiState) {
        // Setting STATE_PLAYING before the source is prepared makes onPrepared start playback.
        this.uiState = mUiState;
    }

    public int getCurrentPosition() {
        // Returns the last buffering percentage from progressListener, which is 0 right after
        // openVideo.
        return currentPosition;
    }

    public int getDuration() {
        // Returns the player's current playback position; AudioSeekBarController uses it as the
        // position.
        return mediaPlayer.getCurrentPosition();
    }

    public int getBufferPercent() {
        // Returns the player's total duration; AudioSeekBarController scales the bar against it.
        return mediaPlayer.getDuration();
    }

    public MediaManager getMediaPlayer() {
        return mediaPlayer;
    }

    public ViewState getConfig() {
        return config;
    }

    public String getUri() {
        return uri;
    }

    public boolean isPlaying() {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }
}
