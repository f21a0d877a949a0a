/*
 * Requests audio focus for the app and reports the outcome through a boolean callback. The
 * callback runs once right away with whether the request was granted. It runs again each time the
 * system later changes focus, with true only for a full gain.
 */
package com.prisazo.core.utils;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import app.context.AppContext;

/**
 * @description 音频焦点
 */

public class AudioFocusUtils {

    public interface FocusCallback {
        // 回调聚焦结果
        void onResult(boolean granted);
    }

    /**
     * 请求音频焦点的结果将通过回调返回。
     *
     * @param callback 回调接口，用于处理焦点请求的结果。
     */
    public static void requestFocus(FocusCallback callback) {
        // With a null callback or no audio service, the method returns without requesting focus or
        // calling back.
        if (callback == null) return;

        AudioManager audioManager = (AudioManager) AppContext.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        // 根据 Android 版本选择不同的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int r = audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(
                            new AudioManager.OnAudioFocusChangeListener() {
                                @Override
                                public void onAudioFocusChange(int focusChange) {
                                    // Any later loss or duck reports false; regaining full focus
                                    // reports true.
                                    callback.onResult(focusChange == AudioManager.AUDIOFOCUS_GAIN);
                                }
                            }
                    ).build());
            callback.onResult(r == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        } else {
            // Below API 26 a transient, duckable gain is requested on the music stream, unlike the
            // full gain requested from API 26 on.
            int result = audioManager.requestAudioFocus(
                    new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            callback.onResult(focusChange == AudioManager.AUDIOFOCUS_GAIN);
                        }
                    },
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
            );
            callback.onResult(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }
    }
}
