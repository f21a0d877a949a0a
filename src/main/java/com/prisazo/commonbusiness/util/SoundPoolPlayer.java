/*
 * Plays raw sound resources through one shared instance. It has a SoundPool path and a MediaPlayer
 * path, and canUseSoundPool returns false, so playRaw and pause2 take the MediaPlayer branch.
 * Shared fields link the calls: currentResId holds the last requested resource, looping is applied
 * to whichever player exists, and completionListener is told when a sound ends, is replaced, or
 * cannot play. On the SoundPool path, playSoundPool stores the load result in pendingSoundId and
 * onLoadComplete plays it after a successful load. Names are turned into ids by reflection on
 * R.raw.
 */
package com.prisazo.commonbusiness.util;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.text.TextUtils;

import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.libweb.util.LogUtil;

import java.lang.reflect.Field;

/**
 * 音效播放器
 *
 */
public class SoundPoolPlayer implements SoundPool.OnLoadCompleteListener {
    private MediaPlayer mediaPlayer;
    private SoundPool soundPool;
    /**
     * Holds the last id passed to playRaw. pause2 and setLooping act only when it is positive.
     */
    private int currentResId;
    private MediaPlayer.OnCompletionListener completionListener;
    /**
     * Created eagerly when the class loads, and handed out by getInstance.
     */
    private static SoundPoolPlayer instance = new SoundPoolPlayer();

    /**
     * The SoundPool sample id from the last load, which onLoadComplete plays. destroy sets it to
     * 0.
     */
    private int pendingSoundId;
    private boolean looping;
    private static final String TAG = "SoundPoolUtil";

    public static SoundPoolPlayer getInstance() {
        return instance;
    }

    /**
     * This is the target of the MediaPlayer completion callback. It ignores mp and forwards to the
     * stored listener.
     */
    private void onPlayerCompletion(MediaPlayer mp) {
        invokeCompletion();
    }

    /**
     * 是否使用SoundPool播放
     * @return
     */
    private boolean canUseSoundPool() {
        // Returns false unconditionally, so every playback and pause goes through MediaPlayer.
        LogUtil.info(TAG, "canSoundPool: ");
        return false;
    }

    /**
     * 返回多少个流
     * @return
     */
    public int getMaxStreams() {
        return 10;
    }

    /**
     * 实例化
     * @return
     */
    private SoundPool getSoundPool() {
        LogUtil.info(TAG, "getSoundPool: ");
        // Built lazily once, with the STREAM_MUSIC legacy stream type. It registers this object as
        // the load listener so that onLoadComplete fires.
        if (soundPool == null) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(getMaxStreams());
            AudioAttributes.Builder attributeBuilder = new AudioAttributes.Builder();
            attributeBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attributeBuilder.build());
            soundPool = builder.build();
            soundPool.setOnLoadCompleteListener(this);
        }
        return soundPool;
    }

    /**
     * 调用完成
     */
    private void invokeCompletion() {
        LogUtil.info(TAG, "onCompletion: ");
        if (completionListener != null) {
            // The listener always receives null rather than a MediaPlayer, because this is also
            // called from paths where no player exists.
            completionListener.onCompletion(null);
        }
    }

    /**
     * 播放多媒体
     * @param resId
     */
    private void playMedia(int resId) {
        LogUtil.info(TAG, "playMedia: ");
        // Starting a new sound stops and releases the previous player and reports its completion
        // first. The listener therefore hears about the interrupted sound before the new one
        // starts.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            invokeCompletion();
        }

        // An id of 0 or less, such as the -1 that getRawId returns for an unknown name, plays
        // nothing but signals completion at once.
        if (resId > 0) {
            // If create returns null, nothing plays and no completion is reported for this
            // request.
            mediaPlayer = MediaPlayer.create(BaseApp.instance, resId);

            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener((this::onPlayerCompletion));
                mediaPlayer.start();
                mediaPlayer.setLooping(looping);
            }
        } else {
            invokeCompletion();
        }
    }

    /**
     * 消灭
     * @param listener
     */
    public void destroy(MediaPlayer.OnCompletionListener listener) {
        LogUtil.info(TAG, "destroy: ");
        // Only the registered listener, or a null argument, can tear down. Any other listener
        // leaves playback and state alone. Teardown pauses and resets through pause2 and then
        // clears the pending id and the listener.
        if (listener == this.completionListener || listener == null) {
            pause2(currentResId);
            pendingSoundId = 0;
            this.completionListener = null;
        }
    }

    /**
     * 根据名称获取raw资源id
     * @param rawName
     * @return
     */
    public int getRawId(String rawName) {
        int id = -1;
        if (!TextUtils.isEmpty(rawName)) {
            LogUtil.info(TAG, "getRawId: " + rawName);
            try {
                // Looks up a public static field of R.raw by name. An unknown name prints the
                // stack trace and leaves -1.
                Field field = R.raw.class.getField(rawName);
                id = getResourceId(field);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    public int getResourceId(Field field) {
        int id = -1;
        try {
            // For a static field, getInt ignores its argument, so passing the field name works
            // like passing null.
            id = field.getInt(field.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取声音的id
     * @param resId
     * @return
     */
    protected int loadSound(int resId) {
        LogUtil.info(TAG, "getVoiceId: " + resId);
        int soundId = -1;
        try {
            if (getSoundPool() != null) {
                // Loads with priority 1 and returns the sample id. Any exception leaves -1.
                soundId = getSoundPool().load(BaseApp.instance, resId, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return soundId;
    }

    public void pause2(int resId) {
        LogUtil.info(TAG, "pause: ");
        if (canUseSoundPool()) {
            // Loads resId to get a sample id, then pauses using that id.
            int soundId = loadSound(resId);
            if (soundId >= 0 && getSoundPool() != null) {
                getSoundPool().pause(soundId);
            }
        } else {
            // Acts only after playRaw has been given a positive id. reset returns the player to
            // its idle state, but the reference is kept.
            if (currentResId > 0) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.reset();
                }
            }
        }
    }

    public void playRaw(int resId) {
        // Recorded before branching, so later pause2, setLooping and destroy calls act on this
        // resource.
        currentResId = resId;
        LogUtil.info(TAG, "playRaw: " + resId);
        if (canUseSoundPool()) {
            playSoundPool(resId);
        } else {
            playMedia(resId);
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        LogUtil.info(TAG, "onLoadComplete: ");
        // Status 0 means the load succeeded. The method plays pendingSoundId, not the sampleId it
        // receives, at full volume on both channels with priority 1 and rate 1.
        if (getSoundPool() != null && status == 0) {
            if (pendingSoundId >= 0) {
                getSoundPool().setLoop(pendingSoundId, isLooping() ? -1 : 0);
                getSoundPool().play(pendingSoundId, 1, 1, 1, 0, 1);
            }
        }
    }

    protected void playSoundPool(int resId) {
        LogUtil.info(TAG, "playSoundPool: ");
        //获得一个id
        pendingSoundId = loadSound(resId);
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        LogUtil.info(TAG, "setLooping: ");
        this.looping = looping;
        if (getSoundPool() != null && currentResId > 0) {
            // -1 loops indefinitely and 0 plays once. The same flag is also pushed to an existing
            // MediaPlayer below.
            getSoundPool().setLoop(currentResId, looping ? -1 : 0);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void playRawByName(String rawName) {
        // An unknown name gives -1, which playMedia handles by playing nothing and reporting
        // completion.
        playRaw(getRawId(rawName));
    }
}
