/*
 * Carries out media notification actions on the shared play manager: next, previous, play/pause
 * toggle, collect, exit, and music volume up or down. A one-second guard drops any action that
 * arrives soon after another. A flag is set when an action is received and cleared by a delayed
 * task on the main thread. To change volume, the code reads the music stream's current and maximum
 * levels and writes back the stepped level, clamped to range.
 */
package com.prisazo.lyhxq.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.manager.AppExitManager;
import com.prisazo.lyhxq.notification.MusicNotification;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.cyralin.libpm.PlayManager;

public class MusicReceiver extends BroadcastReceiver {
    private static final String TAG = "MusicReceiver";
    private AudioManager audioManager;

    /**
     * A direction of 1 raises the level by one and -1 lowers it; any other value writes back the
     * level that was read. The result is kept in [0, max]: with max 15, raising from 15 gives 16,
     * which is clamped to 15, and lowering from 0 gives -1, which becomes 0. Flags 0 means no
     * volume UI is shown.
     */
    public void adjustVolume(int direction) {
        if (audioManager == null) {
            // The service is fetched from the app instance on first use and then reused.
            audioManager = (AudioManager) BaseApp.instance.getSystemService(Context.AUDIO_SERVICE);
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (direction == 1) {
            currentVolume = currentVolume + 1;
        } else if (direction == -1) {
            currentVolume = currentVolume - 1;
        }

        if (currentVolume > maxVolume) {
            currentVolume = maxVolume;
        } else if (currentVolume <= 0) {
            currentVolume = 0;
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
    }

    /**
     * The flag belongs to this receiver instance, so the guard covers only broadcasts delivered to
     * the same instance; the main-thread handler is shared by all instances.
     */
    private boolean isHandling;
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.debug(TAG, "onReceive: " + action);
        PlayManager manager = PlayManager.getInstance();
        if (manager == null) {
            return;
        }
        // Ignore further actions for one second after handling one
        if (isHandling) {
            return;
        }
        isHandling = true;
        // The flag is cleared 1000 ms later on the main looper, whichever action was handled.
        mainHandler.postDelayed(this::resetHandling, 1000);
        AudioPlayer audioPlayer = manager.getAudioPlayer();
        // Each check is a separate if, so every constant that equals the action runs its branch.
        if (action.equals(MusicNotification.actionNext)) {
            manager.playNext();
        }
        if (action.equals(MusicNotification.actionPrevious)) {
            manager.playPrevious();
        }
        if (action.equals(MusicNotification.actionPlayPause)) {
            // A prepared player is treated as playing and gets paused; a missing or unprepared
            // player gets started.
            if (audioPlayer != null && audioPlayer.isPrepared()) {
                manager.pauseMedia();
            } else {
                manager.startMedia();
            }
        }

        if (action.equals(MusicNotification.actionCollect)) {
            manager.clickCollect(null);
        }

        if (action.equals(MusicNotification.actionExit)) {
            AppExitManager.getInstance().exit(9);
        }

        if (action.equals(MusicNotification.actionVolumeAdd)) {
            adjustVolume(1);
        }

        if (action.equals(MusicNotification.actionVolumeDel)) {
            adjustVolume(-1);
        }
    }

    private void resetHandling() {
        isHandling = false;
    }


}
