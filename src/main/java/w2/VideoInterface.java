package w2;

/**
 * What a page's "AndroidVideo" bridge can ask of the native video view.
 */
public interface VideoInterface {
    void initParams(int left, int top, int width, int height);

    void initVideoView();

    boolean setVideoPath(String path);

    void setVisibility(String visibility);

    boolean start();

    void setVolume(float left, float right);

    boolean pause();

    boolean resume();

    long getDuration();

    long getCurrentPosition();

    boolean seekTo(int msec);

    boolean stop();

    boolean isPlaying();

    void changeBanFlag(boolean changeBanFlag);

    int isBanFlag();

    boolean isTrackAudio();

    void setProcessVolume(float leftVolume, float rightVolume);
}
