package com.prisazo.libweb.delegate;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.prisazo.libweb.util.LogUtil;

import java.util.ArrayList;

public abstract class AudioInterface extends VideoViewDelegate implements SoundPool.OnLoadCompleteListener {

    protected MediaPlayer mediaPlayer;

    protected SoundPool soundPool;
    protected int soundId;
    private int streamId;

    private ArrayList<String> devices = new ArrayList<>();

    private Activity activity;
    public boolean looping;
    private String tag = "AudioJavaScriptDelegate";
    private boolean firstCanSoundPool = true;
    private String soundName;

    public static boolean debug;

    public AudioInterface(Activity activity, VideoView videoView) {
        super(videoView);
        this.activity = activity;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addDevice(String devicesName) {
        if (!TextUtils.isEmpty(devicesName)) {
            devices.add(devicesName);
        }
    }

    public boolean canUseSoundPool() {
        if (!firstCanSoundPool) return false;
        String model=Build.MODEL;
        for (String s : devices) {
            if (s.equalsIgnoreCase(model)) {
                return false;
            }
        }
        return true;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isFirstCanSoundPool() {
        LogUtil.info(tag, "isFirstCanSoundPool: " + this.firstCanSoundPool);
        return this.firstCanSoundPool;
    }

    private SoundPool createSoundPool() {
        if (soundPool == null) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(getMaxStreams());
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            SoundPool newPool = builder.build();
            newPool.setOnLoadCompleteListener(this);
            soundPool = newPool;
        }
        return soundPool;
    }

    private void playLoadedSound() {
        if (soundId >= 0) {
            // 设置播放的音频及音量大小
            streamId = soundPool.play(soundId, 1, 1, 1, 0, 1f);
            soundPool.setLoop(streamId, isLooping() ? -1 : 0);
        }
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void playRaw(final String sound) {
        LogUtil.info(tag, "playRaw: " + sound);
        activity.runOnUiThread(() -> {
            playMedia(sound);
        });

    }

    private void playMedia(String sound) {
        if (canUseSoundPool()) {
            initSound(sound);
        } else {
            int id = getResourceId(sound);
            if (id > 0) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(activity, id);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(looping);
                }
            }
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setFirstCanSoundPool(boolean canSoundPool) {
        LogUtil.info(tag, "setFirstCanSoundPool: " + canSoundPool);
        this.firstCanSoundPool = canSoundPool;
    }


    public int getMaxStreams() {
        return 10;
    }

    protected void initSound(String sound) {
        createSoundPool();
        soundId = loadSound(sound);
    }

    protected int loadSound(String sound) {
        LogUtil.info(tag, "getVoiceId: " + sound);
        try {
            if (soundPool != null) {
                final int resId = getResourceId(sound);
                return soundPool.load(activity, resId, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        LogUtil.info(tag, "onLoadComplete: sampleId= " + sampleId + " status=" + status);
        if (this.soundPool != null) {
            if (status == 0) {
                activity.runOnUiThread(() -> {
                    playLoadedSound();
                });
            }
        }
    }

    public abstract int getResourceId(String soundName);

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (soundPool != null) {
            int id = streamId;
            if (id != -1) {
                soundPool.setLoop(id, (looping ? -1 : 0));
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isLooping() {
        return looping;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void pause(final String sound) {
        activity.runOnUiThread(() -> {
            pauseSound(sound);
        });
    }

    private void pauseSound(String sound) {
        if (canUseSoundPool()) {
            int id = streamId;
            if (id >= 0) {
                if (soundPool != null) {
                    soundPool.pause(id);
                }
            }
        } else {
            int id = getResourceId(sound);
            if (id >= 0) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.reset();
                }
            }
        }

    }


}
