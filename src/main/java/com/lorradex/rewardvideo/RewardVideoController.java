/*
 * Declares the contract for controlling a reward video player: muting, pausing and resuming,
 * seeking, playback-state queries, binding ad data and attaching to a FrameLayout container. The
 * nested RewardPlayerHost interface supplies the activity, AdMaterial settings and layout a player
 * works with, plus size, volume and status queries. No call order or behaviour is fixed here;
 * implementations define both.
 */
package com.lorradex.rewardvideo;

import android.widget.FrameLayout;

import com.lorradex.model.AdMaterial;
import com.lorradex.activity.TTBaseVideoActivity;
import com.lorradex.layout.RewardFullBaseLayout;

public interface RewardVideoController {
    void setMuted(boolean muted);

    int getPlaybackState();

    int setPlaybackState(int playbackState, boolean skipLoading);

    boolean isPlaying();

    void pauseVideo();

    void resumeVideo();

    void bindAdData(AdData adData);

    /**
     * Like bindAdData, but also passes a position and VideoOptions.
     */
    void bindAdDataWithOptions(AdData adData, int position, VideoOptions videoOptions);

    void seekTo(int progress, int total, int percent);

    void attachToContainer(FrameLayout container);

    boolean isStateReached(int state);

    int getProgress();

    void setSkippable(boolean skippable);

    boolean isFinished();

    void showControls();

    /**
     * Because it is nested, code outside this interface refers to it as
     * RewardVideoController.RewardPlayerHost.
     */
    interface RewardPlayerHost {
        TTBaseVideoActivity getActivity();
        AdMaterial getSettings();
        RewardFullBaseLayout getLayout();
        void setSize(int width, int height);
        void setVolume(int volume);
        int getVideoIndex();
        int getDuration();
        void reloadVideo();
        void releaseResources();

        boolean isCompleted();
        boolean isMuted();
        boolean isLoaded();
        boolean isVisible();
        boolean isReady();
    }
}
