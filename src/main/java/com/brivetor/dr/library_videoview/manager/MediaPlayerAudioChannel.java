/*
 * Sends commands to an Android MediaPlayer through its invoke method, looked up by reflection.
 * Each call writes an interface token, a command code and one argument into a request Parcel,
 * invokes the player, and reads the first int of the reply, where 0 counts as success.
 * setAudioChannel also remembers the requested channel so getAudioChannel can return it.
 */
package com.brivetor.dr.library_videoview.manager;

import android.media.MediaPlayer;
import android.os.Parcel;
import android.util.Log;

import java.lang.reflect.Method;

/*
 * 通过 MediaPlayer 的 invoke 接口设置音频声道
 */
public class MediaPlayerAudioChannel {
    private String TAG = "MediaPlayTrackInfo";
    public static final int AUDIO_CHANNEL_1 = 1;
    public static final int AUDIO_CHANNEL_2 = 2;
    private int audioChannel;

    public MediaPlayerAudioChannel() {
    }

    public boolean setAudioChannel(MediaPlayer mediaPlayer, int audio_channel) {
        if(mediaPlayer == null) return false;
        // Stored before clamping, so getAudioChannel can return 9 while 0 was sent.
        audioChannel = audio_channel;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Clamps to the range 0 to 6, with values above 6 or at most 0 becoming 0: 7 gives 0,
            // -1 gives 0, 4 stays 4.
            audio_channel = audio_channel <= 6 ? audio_channel : 0;
            audio_channel = audio_channel <= 0 ? 0 : audio_channel;
            request.writeInterfaceToken("android.media.IMediaPlayer");
            request.writeInt(5006);
            request.writeInt(audio_channel);
            Method method = Class.forName("android.media.MediaPlayer").getMethod("invoke", Parcel.class, Parcel.class);
            method.invoke(mediaPlayer, request, reply);
            // Rewinds the reply so readInt sees the first value the player wrote.
            reply.setDataPosition(0);
            if (reply.readInt() != 0) {
                Log.i(TAG,"get audio channel failed");
                return false;
            }else{
                Log.i(TAG,"get audio channel sucessful");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same request layout with a different command code; the result is only logged, never
     * returned.
     */
    public void getUnderrunStatus(MediaPlayer mediaPlayer,int mode) {
        if(mediaPlayer == null) return;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            request.writeInterfaceToken("android.media.IMediaPlayer");
            request.writeInt(5316);
            request.writeInt(mode);
            // The class name here matches the one used in setAudioChannel.
            Method method = Class.forName("android.media.MediaPlayer").getMethod("invoke", Parcel.class, Parcel.class);
            method.invoke(mediaPlayer, request, reply);
            reply.setDataPosition(0);
            if (reply.readInt() != 0) {
                Log.i(TAG,"get player underrun failed");
            }else{
                Log.i(TAG,"get audio channel sucessful");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //程序中需要自己记录音频channel模式，可以从此处得到
    public int getAudioChannel(){
        return audioChannel;
    }
}
