/*
 * Extends the web audio bridge so a page can play sounds from the app's raw resources by name,
 * with player errors swallowed and looping applied to the live MediaPlayer.
 */
package com.prisazo.lyhxq.delegate;

import android.app.Activity;
import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.prisazo.libweb.delegate.AudioInterface;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;

import java.lang.reflect.Field;

public class AppAudioDelegate extends AudioInterface {

    private static final String TAG = "AppAudioJavaScript";

    public AppAudioDelegate(Activity activity, VideoView videoView) {
        super(activity, videoView);
        setFirstCanSoundPool(false);
    }

    /**
     * Looks for a public field of this name on R.raw; getInt ignores its argument because the
     * field is static. An unknown name is caught and gives -1.
     */
    @Override
    public int getResourceId(String name) {
        LogUtil.info(TAG, "getRawId: " + name);
        int anInt = -1;
        try {
            // Resolves the raw resource id by its field name in R.raw.
            Field field = R.raw.class.getField(name);
            anInt = field.getInt(field.getName());
            LogUtil.info(TAG, "getRawId: anInt= " + anInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return anInt;
    }

    @Override
    @JavascriptInterface
    public void playRaw(String name) {
        super.playRaw(name);
        // Only a player left by the parent's playRaw gets the listener; returning true marks
        // errors as handled, so MediaPlayer skips the completion listener.
        if (mediaPlayer != null) {
            mediaPlayer.setOnErrorListener((mp, what, extra) -> onPlayerError(mp, what, extra));
        }
    }

    private static boolean onPlayerError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    @Override
    @JavascriptInterface
    public void setLooping(boolean looping) {
        super.setLooping(looping);
        // Also applies the flag directly to the current player when one exists.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }
}
