/*
 * Implements VolumeControl to switch a MediaPlayer between the original vocal and the
 * accompaniment, and to apply stored volume levels to the two stereo channels. selectVocal records
 * the choice and then tries three approaches in order. First it selects between the first two
 * audio tracks when the media has at least two. Next, on a listed device in mode 0, it sends a
 * channel command through AudioTrackSwitcher. Otherwise it balances the stereo channels through
 * applyVolume. The multiTrack flag records whether track switching was used and decides how
 * applyVolume maps the levels. setMediaPlayer must come first, because without a player the
 * methods that touch it return without effect.
 */
package com.prisazo.libweb.manage;

import android.media.MediaPlayer;
import android.os.Build;

import java.util.ArrayList;

import callback.VolumeControl;

import com.prisazo.libweb.util.LogUtil;

public class VolumeManager implements VolumeControl {
    protected String TAG = "VolumeManager";
    protected MediaPlayer mediaPlayer;
    protected float rightVolume = 1.0f;
    protected float leftVolume = 1.0f;
    /**
     * Used only in split-channel accompaniment: true plays leftVolume on the left channel and
     * silences the right; false does the reverse.
     */
    protected boolean leftMuted = true;
    protected boolean multiTrack;
    protected boolean originalVocal;
    protected int mode;
    /**
     * Devices named here, compared case-insensitively with Build.DEVICE, may use the private
     * channel command.
     */
    private ArrayList<String> deviceList;

    public VolumeManager() {
        deviceList = new ArrayList<>();
        deviceList.add("hi3798mv300");
    }

    @Override
    public void setVolumeProcess(float type, float volume) {
        LogUtil.info(TAG, "setVolumeProcess:leftOrRight= " + type + " ,volumeI=" + volume);
        // Values above 1 are read as percentages, so 50 becomes 0.5; exactly 1 stays full volume.
        if (volume > 1) {
            volume = volume / 100f;
        }
        // Type 1 stores leftVolume and applies it only while accompaniment is selected; type 2
        // stores rightVolume and applies it only while the original is selected. A level for the
        // other vocal is kept until that vocal is chosen.
        if (multiTrack) {
            if (type == 1.0f) {
                leftVolume = volume;
                if (!originalVocal) {
                    applyVolume(false);
                }
            } else if (type == 2.0f) {
                rightVolume = volume;
                if (originalVocal) {
                    applyVolume(true);
                }
            }

        } else {
            if (type == 1.0f) {
                leftVolume = volume;
                if (!originalVocal) {
                    // When the device channel command is available, the accompaniment level goes
                    // to both channels instead of being split between left and right.
                    if (canUseTrackInfo()) {
                        setVolume(volume, volume);
                    } else {
                        applyVolume(false);
                    }
                }
            } else if (type == 2.0f) {
                rightVolume = volume;
                if (originalVocal) {
                    applyVolume(true);
                }
            }

        }
    }

    @Override
    public void selectVocal(boolean originalVocal) {
        LogUtil.info(TAG, "setYuanOrBan:yuan " + originalVocal);
        this.originalVocal = originalVocal;
        applyVocalTract(originalVocal);
    }

    protected void applyVocalTract(boolean originalVocal) {
        //切换伴奏 原唱
        try {
            // Cleared first, so the flag ends true only when selectAudioTrack actually runs; with
            // no player it stays false.
            multiTrack = false;
            if (mediaPlayer == null) {
                LogUtil.info(TAG, "changeVocalTract: 切换原伴唱 视频未准备好");
                return;
            }
            int[] audioIndex = findAudioTracks();
            if (hasEnoughTracks(audioIndex)) {
                selectAudioTrack(originalVocal, audioIndex);
                applyVolume(originalVocal);
            } else if (canUseTrackInfo()) {
                LogUtil.info(TAG, "changeVocalTract:isTrackInfo=true ");
                AudioTrackSwitcher audioTrackSwitcher = new AudioTrackSwitcher();
                if (originalVocal) {
                    // If the channel command fails, falls back to stereo balancing; on success the
                    // volumes are not re-applied.
                    if (!audioTrackSwitcher.selectAudioChannel(mediaPlayer, AudioTrackSwitcher.VOCAL_ORIGINAL)) {
                        applyVolume(originalVocal);
                    }
                } else {
                    if (!audioTrackSwitcher.selectAudioChannel(mediaPlayer, AudioTrackSwitcher.VOCAL_ACCOMPANIMENT)) {
                        applyVolume(originalVocal);
                    }
                }
            } else {
                applyVolume(originalVocal);
            }
            LogUtil.info(TAG, "  changeVocalTract: 设置左右声道音量:" + (originalVocal ? "原唱" : "伴唱"));
        } catch (Exception e) {
        }
    }


    // 前4位存放音频轨索引，第5位存放音频轨数量
    protected int[] findAudioTracks() {
        // Audio track indices are recorded in the order found and slot 4 counts them. For example,
        // tracks [video, audio, audio] give {1, 2, 0, 0, 2}, and unused slots stay 0.
        int[] audioIndex = new int[5];
        if (mediaPlayer == null) {
            return audioIndex;
        }
        MediaPlayer.TrackInfo[] mTrackInfo = mediaPlayer.getTrackInfo();
        LogUtil.info(TAG, "         mTrackInfo size =  " + mTrackInfo.length);
        for (int i = 0; i < mTrackInfo.length; i++) {
            if (mTrackInfo[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                audioIndex[audioIndex[4]] = i;
                audioIndex[4]++;
                LogUtil.info(TAG, " MEDIA_TRACK_TYPE_AUDIO : " + i);
            } else if (mTrackInfo[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                LogUtil.info(TAG, " MEDIA_TRACK_TYPE_VIDEO : " + i);
            }
        }
        return audioIndex;
    }

    protected boolean isDeviceSupported() {
        // An empty device list makes this false.
        String device = android.os.Build.DEVICE;
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).equalsIgnoreCase(device)) {
                return true;
            }
        }
        return false;
    }

    protected void selectAudioTrack(boolean originalVocal, int[] audioIndex) {
        if (mediaPlayer == null)
            return;
        multiTrack = true;
        LogUtil.info(TAG, "changeVocalTract: 切换音轨, " + (originalVocal ? "原唱" : "伴唱"));
        // The first audio track is taken as the original and the second as the accompaniment; any
        // further tracks are never selected.
        if (originalVocal) {
            LogUtil.info(TAG, "changeVocalTract: audioIndex[0]=" + audioIndex[0]);
            mediaPlayer.selectTrack(audioIndex[0]);
        } else {
            LogUtil.info(TAG, "changeVocalTract: audioIndex[1]=" + audioIndex[1]);
            mediaPlayer.selectTrack(audioIndex[1]);
        }
    }

    @Override
    public void setVolume(float v1, float v2) {
        LogUtil.info(TAG, "setVolume:left= " + v1 + " ,righy=" + v2);
        if (getMediaPlayer() != null) {
            getMediaPlayer().setVolume(v1, v2);
        }
    }


    /**
     * With multi-track on, one level goes to both channels: original gives (rightVolume,
     * rightVolume). Without it, the original uses (leftVolume, rightVolume), and the accompaniment
     * with leftMuted true and leftVolume 0.8 gives (0.8, 0).
     */
    protected void applyVolume(boolean yuan) {
        LogUtil.info(TAG, "setVolume: yuan=" + yuan + ",,multiTrackFlag=" + multiTrack + ",,isBanFlagLeft=" + leftMuted);
        if (getMediaPlayer() == null) {
            return;
        }
        if (multiTrack) {
            if (yuan) {
                setVolume(rightVolume, rightVolume);
            } else {
                setVolume(leftVolume, leftVolume);
            }
        } else {
            if (yuan) {
                setVolume(leftVolume, rightVolume);
            } else {
                if (leftMuted) {
                    setVolume(leftVolume, 0.0f);
                } else {
                    setVolume(0.0f, leftVolume);
                }
            }
        }
    }

    @Override
    public double getMode() {
        return mode;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public boolean isOriginalVocal() {
        return originalVocal;
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public ArrayList<String> getDeviceList() {
        return deviceList;
    }

    @Override
    public boolean isTrackAudio() {
        return multiTrack;
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }

    public boolean isLeftMuted() {
        return leftMuted;
    }

    public boolean isMultiTrack() {
        return multiTrack;
    }

    protected boolean canUseTrackInfo() {
        // Both a listed device and mode 0 are required; any other mode skips the channel command.
        return isDeviceSupported() && mode == 0;
    }

    protected boolean hasEnoughTracks(int[] audioIndex) {
        // Requires at least two audio tracks, read from the count in slot 4.
        return audioIndex != null && audioIndex.length >= 5 && audioIndex[4] >= 2;
    }


    // 设置伴唱是否在左声道
    public void setLeftMuted(boolean leftMuted) {
        this.leftMuted = leftMuted;
    }

    // 设置设备列表
    public void setDeviceList(ArrayList<String> deviceList) {
        this.deviceList = deviceList;
    }


    // 设置是否是多音轨
    public void setMultiTrack(boolean multiTrack) {
        // applyVocalTract resets this flag on every selectVocal, so a value set here lasts only
        // until the next vocal switch.
        this.multiTrack = multiTrack;
    }

    public void setLeftVolume(float leftVolume) {
        this.leftVolume = leftVolume;
    }

    public void setRightVolume(float rightVolume) {
        this.rightVolume = rightVolume;
    }

    // 设置选唱：原 or 伴
    public void setOriginalVocal(boolean originalVocal) {
        // Only stores the flag; unlike selectVocal it neither switches audio nor applies volumes.
        this.originalVocal = originalVocal;
    }
}
