package playercallback;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Player events for the short-video list; every event does nothing unless overridden. The user's
 * own resume, stop and start taps arrive as onPlayResume, onPlayStop and onStartPlayPrepare.
 */
public class VideoPlayerCallback extends GSYSampleCallBack {

    public void onPlayResume(String url, Object... objects) {
    }

    public void onPlayStop(String url, Object... objects) {
    }

    public void onStartPlayPrepare(String url, Object... objects) {
    }

    /** The user left the item; the list calls it when the item's player is released. */
    public void onUserQuit(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        onPlayResume(url, objects);
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        onPlayStop(url, objects);
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        onStartPlayPrepare(url, objects);
    }
}
