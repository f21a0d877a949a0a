/*
 * Extends the video view delegate so that path changes are logged, player errors are always
 * reported as handled, and a play URL is built from the configured primary URL.
 */
package com.prisazo.lyhxq.delegate;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.prisazo.libweb.delegate.VideoViewDelegate;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;

public class X5WebDelegate extends VideoViewDelegate {

    protected String tag = "AppVideoJavaScriptDelegate";

    public X5WebDelegate(VideoView videoView) {
        super(videoView);
    }

    @Override
    @JavascriptInterface
    public boolean setVideoPath(String path) {
        LogUtil.info(tag, "setVideoPath: " + path);
        return super.setVideoPath(path);
    }

    @Override
    public boolean handleError(MediaPlayer mediaPlayer, int what, int extra) {
        // The parent handler still runs, and true is returned whatever it decided.
        super.handleError(mediaPlayer, what, extra);
        return true;
    }

    /**
     * The path is appended with no separator, so the primary URL must end with a slash.
     */
    protected String getPlayUrl() {
        // The sample host of the first commit (http://203.0.113.10:6060/) is replaced by the
        // configured server root, so no run calls a fixed address.
        return AppManager.getInstance().getConfig().getPrimaryUrl()
                + "sample/vod/sample-program/sample-media?UserToken=YOUR_USER_TOKEN";
    }

}
