/*
 * Player base class that reports playback analytics for the resource set by setCurrentResVo.
 * onPrepared sends a prepared event and clears the auto-completion flag. onError shows a toast for
 * most error codes and always sends a failure event. onCompletion works out the share of the video
 * watched before passing on to the base class. setUp records the playing position first, so
 * onCompletion can fall back to it when the player reports 0. The sect and section strings go into
 * every event.
 */
package com.prisazo.lyhxq.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.util.PlayerSwitcher;
import com.dr.iptv.msg.vo.ResVo;
import com.hms.hw.AnalyticsTracker;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;

public abstract class BaseDRGSYVideoPlayer extends StandardGSYVideoPlayer {


    private static final String TAG = "BaseDRGSYVideoPlayer";
    /**
     * Resource being played; while null, the prepared and end events are skipped and failure
     * events carry a null code and name.
     */
    protected ResVo currentResVo;
    /**
     * Set by onAutoCompletion and cleared by onPrepared; while set, completion reports 100.
     */
    private boolean autoCompleted;
    protected String sect;
    /**
     * Read in setUp before the new URL is applied.
     */
    private long lastPosition;//上次播放进度
    private String section = "视频";//段落

    public BaseDRGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDRGSYVideoPlayer(Context context) {
        super(context);
    }

    public BaseDRGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        autoCompleted = true;
    }

    @Override
    public void onCompletion() {
        if (currentResVo != null) {
            long currentWhenPlaying = getCurrentPositionWhenPlaying();
            if (currentWhenPlaying == 0 && lastPosition != 0) {
                currentWhenPlaying = lastPosition;
            }
            //总时长，毫秒
            long duration = getDuration();
            if (duration == 0) {
                // Fallback when the player has no duration: the resource's total time times 1000,
                // to get milliseconds.
                duration = currentResVo.getAllTime() * 1000L;
            }
            long seedingRate = 0;
            if (duration != 0) {
                // Percent watched with integer division: 45000 of 180000 ms gives 25, and a tiny
                // start such as 500 ms gives 0, which the next check raises to 1.
                seedingRate = currentWhenPlaying * 100 / duration;
            }
            if (seedingRate == 0 && currentWhenPlaying > 0) {
                seedingRate = 1;
            }
            if (autoCompleted) {
                seedingRate = 100;
            }


            // A position beyond the duration gives more than 100, and then no event is sent.
            if (seedingRate <= 100) {
                AnalyticsTracker.getInstance().trackEvent("$EndPlayMedia", "$Id", currentResVo.getCode(), "$ContentName", currentResVo.getName()
                        , "sect", sect, "$Section", section, "$Name", currentResVo.getArtistName(), "seedingRate", seedingRate + "");
            }
        }
        super.onCompletion();
        releaseNetWorkState();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // Codes -38 and 1 get no toast but are still logged and tracked.
        if (what != -38 && what != 1) {
            ToastUtils.showShort("播放失败: what= " + what + " extra= " + extra);
        }
        Log.i(TAG, "onError: what= " + what + " extra= " + extra);
        String code = null, name = null;
        if (currentResVo != null) {
            code = currentResVo.getCode();
            name = currentResVo.getName();
        }
        AnalyticsTracker.getInstance().trackEvent("playerFailed", "whatExtra", what + "_" + extra
                , "playManager", PlayerSwitcher.getCurrentPlayerName(), "Section", section,
                "resName", name, "userId", AppManager.getInstance().getClient().getUserId(),
                "resCode", code);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        autoCompleted = false;
        if (currentResVo != null) {
            AnalyticsTracker.getInstance().trackEvent("playPreparedVideo", "code", currentResVo.getCode(), "sect", sect
                    , "Section", section, "artist", currentResVo.getArtistName(),
                    "name", currentResVo.getName());
        }
    }

    public void setCurrentResVo(ResVo currentResVo, String sect) {
        Log.i(TAG, "setCurrentResVo: " + sect);
        this.currentResVo = currentResVo;
        this.sect = sect;
    }

    public void setSect(String sect) {
        Log.i(TAG, "setSect: " + sect);
        this.sect = sect;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        lastPosition = getCurrentPositionWhenPlaying();
        return super.setUp(url, cacheWithPlay, cachePath, title);
    }
}
