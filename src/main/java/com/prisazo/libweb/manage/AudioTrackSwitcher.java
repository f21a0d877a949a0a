/*
 * Sends player-specific commands to a MediaPlayer through its hidden invoke(Parcel, Parcel)
 * method, which is looked up by reflection. Each call builds a request parcel holding the
 * IMediaPlayer interface token, a numeric command code and one integer argument. It then reads an
 * int status from the reply, where zero counts as success. selectAudioChannel also keeps the
 * requested channel for getChannel, while checkPlayerUnderrun only logs its result.
 */
package com.prisazo.libweb.manage;

import android.media.MediaPlayer;
import android.os.Parcel;

import java.lang.reflect.Method;

import com.prisazo.libweb.util.LogUtil;

public class AudioTrackSwitcher {
    public static final int VOCAL_ORIGINAL = 1;
    public static final int VOCAL_ACCOMPANIMENT = 2;
    private String TAG = "MediaPlayTrackInfo";
    private int channel;

    public boolean selectAudioChannel(MediaPlayer mediaPlayer, int channel) {
        if ((mediaPlayer == null)) {
            return false;
        }
        // Stored before clamping, so getChannel returns the value as passed: a call with 7 reports
        // 7 even though 0 is sent.
        this.channel = channel;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean isOk = true;

        try {
            int ch_layout = channel;
            // Only 1 to 6 pass through unchanged; for example 7 or -1 become 0, and 2 stays 2.
            if (channel > 6) {
                ch_layout = 0;
            }
            if (channel <= 0) {
                ch_layout = 0;
            }
            request.writeInterfaceToken("android.media.IMediaPlayer");
            request.writeInt(5006);
            request.writeInt(ch_layout);

            // 通过反射调用 MediaPlayer.invoke 发送私有命令
            Class MediaPlayer = Class.forName("android.media.MediaPlayer");
            Method invoke = MediaPlayer.getMethod("invoke", Parcel.class, Parcel.class);
            invoke.invoke(mediaPlayer, request, reply);

            // Rewinds the reply so readInt returns its first int, the status word, rather than
            // reading from wherever the write position was left.
            reply.setDataPosition(0);
            int result = reply.readInt();

            if (result != 0) {
                isOk = false;
                LogUtil.info(TAG, "get audio channel failed");
            } else {
                LogUtil.info(TAG, "get audio channel sucessful");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failed reflection lookup, or any exception thrown by the invoked command, makes
            // the method report failure instead of propagating.
            isOk = false;
        }
        return isOk;
    }

    /**
     * Uses the same request and reply protocol as selectAudioChannel with a different command code
     * and the caller's count. The outcome is only logged and exceptions are swallowed, so callers
     * get no result.
     */
    public void checkPlayerUnderrun(MediaPlayer mediaPlayer, int count) {
        if ((mediaPlayer == null)) {
            return;
        }

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            request.writeInterfaceToken("android.media.IMediaPlayer");
            request.writeInt(5316);
            request.writeInt(count);

            // The class name here matches the one used in selectAudioChannel.
            Class MediaPlayer = Class.forName("android.media.MediaPlayer");
            Method method = MediaPlayer.getMethod("invoke", Parcel.class, Parcel.class);
            method.invoke(mediaPlayer, request, reply);

            reply.setDataPosition(0);
            int result = reply.readInt();

            if (result != 0) {
                LogUtil.info(TAG, "get player underrun failed");
            } else {
                LogUtil.info(TAG, "get audio channel sucessful");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getChannel() {
        return channel;
    }
}
