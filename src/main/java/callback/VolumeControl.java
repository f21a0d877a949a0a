package callback;

import android.media.MediaPlayer;

/**
 * Volume and vocal-track control of the web page's media player.
 */
public interface VolumeControl {
    void setVolumeProcess(float left, float right);

    void selectVocal(boolean original);

    void setVolume(float left, float right);

    double getMode();

    void setMode(int mode);

    void setMediaPlayer(MediaPlayer player);

    boolean isOriginalVocal();

    MediaPlayer getMediaPlayer();

    boolean isTrackAudio();
}
