/*
 * Requests and gives up media audio focus, and turns focus changes from the system into four
 * callback methods. requestAudioFocus uses an AudioFocusRequest on API 26 and later and the
 * listener-based call below that; abandonAudioFocus takes the matching path, so both calls must go
 * to the same instance. The hasFocus flag is set from the request result and from focus-change
 * events, and lets a repeated request return early while focus is held.
 */
package com.brivetor.dr.library_videoview.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.prisazo.commonbusiness.base.BaseApp;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "AudioFocusManager";
    private AudioManager audioManager;
    private AudioFocusRequest focusRequest;
    private AudioFocusCallback callback;
    /**
     * True after a granted request or a GAIN event; cleared by a granted abandon, LOSS or
     * LOSS_TRANSIENT, and left as it is on CAN_DUCK.
     */
    private boolean hasFocus;

    public AudioFocusManager(Context context, AudioFocusCallback callback) {
        // The AudioManager comes from the application object held by BaseApp.instance.
        audioManager = (AudioManager) BaseApp.instance.getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
    }

    /**
     * 请求音频焦点
     */
    public void requestAudioFocus() {
        Log.i(TAG, "requestAudioFocus: isFocus= " + hasFocus);
        if (hasFocus) {
            return;
        }
        int focusResult;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//26
            // Built once and reused, because abandonAudioFocusRequest needs this same object to
            // release the focus it obtained.
            if (focusRequest == null) {
                focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_MEDIA)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build())
                        .setAcceptsDelayedFocusGain(false)
                        .setOnAudioFocusChangeListener(this::onAudioFocusChange)
                        .build();
            }
            focusResult = audioManager.requestAudioFocus(focusRequest);
        } else {
            // 与 abandonAudioFocus(this) 使用同一个监听对象
            focusResult = audioManager.requestAudioFocus(
                    this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
        Log.i(TAG, "requestAudioFocus:focusResult= " + focusResult);
        // Any result other than granted leaves hasFocus false, so the next call asks again.
        hasFocus = (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    /***
     * 放弃音频焦点
     */
    public void abandonAudioFocus() {
        Log.i(TAG, "abandonAudioFocus:isFocus= " + hasFocus);
        // Stays 0 when there is no manager or, on API 26 and later, no request was ever built; 0
        // is not the granted code, so hasFocus is then left unchanged.
        int focusResult = 0;
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                focusResult = audioManager.abandonAudioFocus(this);
            } else {
                if (null != focusRequest) {
                    focusResult = audioManager.abandonAudioFocusRequest(this.focusRequest);
                }
            }
        }
        if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            hasFocus = false;
        }
        Log.i(TAG, "abandonAudioFocus: focusResult= " + focusResult);
    }

    /**
     * 音频焦点发生变化
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.i(TAG, "onAudioFocusChange: " + focusChange);
        // Change codes not listed here are ignored and leave hasFocus untouched.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                hasFocus = false;
                if (null != callback) {
                    callback.onLoss();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                hasFocus = false;
                if (null != callback) {
                    callback.onTransientLoss();
                }
                break;

            // Ducking only fires the callback; hasFocus keeps its value.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (null != callback) {
                    callback.onDuck();
                }
                break;

            case AudioManager.AUDIOFOCUS_GAIN:
                hasFocus = true;
                if (null != callback) {
                    callback.onGain();
                }
                break;
        }
    }

    /***
     * 音频焦点回调类
     */
    public interface AudioFocusCallback {
        void onGain();

        void onLoss();

        void onTransientLoss();

        void onDuck();
    }
}
