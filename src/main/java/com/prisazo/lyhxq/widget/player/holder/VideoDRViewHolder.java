/*
 * Binds one list item to a SampleCoverVideoPlayer and passes that player's lifecycle on to an
 * optional PlayDurationTracker. bindPlay must run first. It stores the ResVo and the player found
 * in the given holder's views, then setVideoPlayerView configures the player through this holder's
 * GSYVideoHelperBuilder and attaches a callback. Once playback is prepared, the callback fades the
 * cover image, restores saved progress and gives the media id and report data to the tracker.
 * Resume, stop, completion, quit and error each map to a tracker call. A play URL that arrives
 * later through onPlayUrl or setUpPlayUrl is written into the same ResVo and set on the current
 * player.
 */
package com.prisazo.lyhxq.widget.player.holder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.PlayDurationTracker;
import com.prisazo.lyhxq.widget.player.SampleCoverVideoPlayer;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.cyralin.libpm.helper.PlayUrlHelper;
import com.cyralin.libpm.manager.StatisticsReport;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import playurl.PlayResultListener;
import playercallback.VideoPlayerCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements PlayResultListener so a URL lookup can deliver its result through onPlayUrl. Most
 * members assume bindPlay has already set videoPlayer and resVo, because getControlView and
 * getCurrentPlayer dereference videoPlayer with no null check.
 */
public class VideoDRViewHolder extends DRViewHolder implements PlayResultListener {
    /**
     * Also passed as the play tag to the builder and to the control view, not only used for log
     * lines.
     */
    public static final String TAG = "VideoDRViewHolder";
    private Context context;
    /**
     * One builder per holder: each bindPlay reconfigures it, and build applies the settings to the
     * current videoPlayer.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder playerBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();

    private SampleCoverVideoPlayer videoPlayer;
    /**
     * Optional: each callback checks it for null before forwarding, so playback also runs with no
     * tracker set.
     */
    private PlayDurationTracker listener;
    /**
     * Same object that was passed to bindPlay. onPlayUrl and setUpPlayUrl change its play URL in
     * place, so that caller's ResVo sees the new URL too.
     */
    private ResVo resVo;
    private ImageView coverView;
    private final PlayUrlHelper helper = new PlayUrlHelper();
    /**
     * Maps a play URL to the wall-clock millis at which that URL reached onPrepared; a later
     * prepare of the same URL overwrites the entry.
     */
    private HashMap<String,Long> playTimes = new HashMap<>();
    Handler handler = new Handler(Looper.myLooper());
    private int playPosition;
    private String sourceId;
    private String sourceName;

    public VideoDRViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * Used only for the log line in bindPlay. Returns false for a null ResVo, otherwise whatever
     * CommonUtils.isHttpUrl reports for its play URL.
     */
    private boolean canPlay(ResVo resVo) {
        if (resVo != null) {
            return CommonUtils.isHttpUrl(resVo.getPlayUrl());
        } else {
            return false;
        }
    }

    /**
     * Requires bindPlay to have set resVo and videoPlayer. It only sets the source and does not
     * start playback.
     */
    private void initVideoPlayer() {
        Log.i(TAG, "initVideoPlayer: ");
        // The media-codec switch is a static setting in GSYVideoType, so it applies to players in
        // the whole process, not just this one.
        if (SettingsStore.isUserMediaCode()) {
            GSYVideoType.enableMediaCodec();
        } else {
            GSYVideoType.disableMediaCodec();
        }
        GSYVideoType.setShowType(0);
        getControlView()
                .setIsTouchWiget(true);
        getControlView()
                .setPlayTag(TAG);
        getControlView()
                .setIsTouchWiget(false);
        // Without an http URL nothing is set up here, and the player keeps its previous source.
        if (CommonUtils.isHttpUrl(resVo.getPlayUrl())) {
            getControlView()
                    .setUp(resVo.getPlayUrl(), true
                            , resVo.getName());
        }
    }

    /**
     * Configures the player for video. The callback reads video for titles and report metadata,
     * and reads the resVo field for the media code; bindPlay sets that field to this same object.
     */
    private void setVideoPlayerView(final ResVo video, int position) {
        String playUrl = video.getPlayUrl();
        Log.i(TAG, "setVideoPlayerView: " + position + " playUrl= " + playUrl);
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");

        long startTime = System.currentTimeMillis();
        playerBuilder
                .setIsTouchWiget(false)
                .setUrl(playUrl)
                .setVideoTitle(video.getName())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new VideoPlayerCallback() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Assumes objects[0] is a String title and writes it into the title view
                        // of whatever getCurrentPlayer returns.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                    }

                    @Override
                    public void onPlayResume(String url, Object... objects) {
                        super.onPlayResume(url, objects);
                        // Resuming calls the same tracker onPlay that runs after prepare.
                        if(listener != null){
                            listener.onPlay();
                        }
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        Log.i(TAG, "onStartPrepared: ");

                    }

                    // Stop and natural completion both end the tracker's session through
                    // onComplete; only onUserQuit calls onDestroy.
                    @Override
                    public void onPlayStop(String url, Object... objects) {
                        super.onPlayStop(url, objects);
                        if(listener != null){
                            listener.onComplete();
                        }
                    }

                    /**
                     * 准备
                     */
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        Log.i(TAG, "onPrepared: ");
                        // Fades the cover out over one second once playback is prepared; skipped
                        // when coverView is null.
                        if (coverView != null) {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(coverView, "alpha", 1f, 0f);
                            animator.setDuration(1000);
                            animator.start();
                        }
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance()
                                    .setNeedMute(false);
                        }
                        if(resVo != null){
                            // Saved progress is keyed by the media code with an xd_ prefix, for
                            // example code A1 reads key xd_A1.
                            long process = SettingsStore.getPlayProcess("xd_"+ resVo.getCode());
                            LogUtil.info(TAG,"onPrepared: " + process);
                            // Negative values become 0, and anything under 1000 plays from the
                            // start: 800 starts at 0, while 45000 seeks to 45000.
                            if(process < 0){
                                process = 0;
                            }
                            if(process >= 1000){
                                getControlView().seekTo(process);
                            }

                        }
                        // Timestamp is recorded for every prepared URL, whether or not a tracker
                        // or media code exists.
                        playTimes.put(url,System.currentTimeMillis());
                        // The tracker is started only when there is a non-empty media code, so
                        // items without a code are not reported as playing from here.
                        if(listener != null && resVo != null){
                            String mediaCode = resVo.getCode();
                            if(!TextUtils.isEmpty(mediaCode)){
                                listener.setMediaId(mediaCode);
                                playTimes.put(url,System.currentTimeMillis());
                                // The title falls back to the description when the name is empty,
                                // and the artist report uses the same fallback.
                                listener.setReportInfo(sourceId, sourceName, TextUtils.isEmpty(video.getName()) ? video.getDes() : video.getName(), StatisticsReport.getInstance().createArtistReport(mediaCode, TextUtils.isEmpty(video.getName()) ? video.getDes() : video.getName(), video.albumCode, video.albumName, video.videoType, video.artistCode, video.artistName));
                                listener.onPlay();
                            }
                        }

                    }

                    /**
                     * 播放结束
                     */
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        Log.i(TAG, "onAutoComplete: " + video);
                        if(listener != null  ){
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onUserQuit(String url, Object... objects) {
                        super.onUserQuit(url, objects);
                        if(listener != null){
                            listener.onDestroy();
                        }
                    }

                    @Override
                    public void onStartPlayPrepare(String url, Object... objects) {
                        super.onStartPlayPrepare(url, objects);
                    }

                    /**
                     * 播放错误
                     */
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        Log.i(TAG, "onPlayError: ");
                        if(listener != null){
                            listener.onError();
                        }
                    }
                }).build(videoPlayer);
        // Hides these controls on the inline player after build; in fullscreen the title is set by
        // onEnterFullscreen.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getCurrentTimeTextView().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }

    /**
     * holder may be a different instance: views are looked up on it, but the state is stored on
     * this one. resVo must be non-null, since getSecdes is called on it.
     */
    public void bindPlay(VideoDRViewHolder holder, ResVo resVo, int position) {
        this.resVo = resVo;
        Log.i(TAG, "bindPlay: " + position + " mVideoPlayer= " + videoPlayer);
        SampleCoverVideoPlayer videoPlayer = holder.getView(R.id.video_player);
        // Must be assigned before setVideoPlayerView, which builds onto this player and whose
        // callbacks read it.
        this.videoPlayer = videoPlayer;
        this.videoPlayer.setSection("ugc推荐");
        videoPlayer.setCurrentResVo(resVo, resVo.getSecdes());
        coverView = holder.getView(R.id.image_view);
        Log.i(TAG, "bindPlay: canPlayUrl=" + canPlay(resVo));
        setVideoPlayerView(resVo, position);
        videoPlayer.setScreenView(holder.getView(R.id.ll_screen));
    }

    /**
     * Does nothing when no ResVo is bound. Otherwise it stores url, then sets up and starts the
     * current player at once, without the http check that initVideoPlayer makes.
     */
    public void setUpPlayUrl(String url){

        Log.i(TAG, "setUpPlayUrl: ");

        if(resVo != null){
            resVo.setPlayUrl(url);
            if(getCurrentPlayer() != null){
                getCurrentPlayer().setUp(url, true
                        , resVo.getName());
                getCurrentPlayer().startPlayLogic();
            }
        }

    }

    /**
     * Only the URL of the passed resVo is used, and playResVo and position are ignored. this.resVo
     * must already be bound by bindPlay, or this line throws NullPointerException.
     */
    @Override
    public void onPlayUrl(PlayResVo playResVo, ResVo resVo,int position){
        this.resVo.setPlayUrl(resVo.getPlayUrl());
        Log.i(TAG, "onPlayUrl: ");
        initVideoPlayer();
    }

    /**
     * Starts whichever player getCurrentPlayer returns and does nothing if that is null, but
     * videoPlayer itself must already be set.
     */
    public void startPlay(){
        if(getCurrentPlayer() != null){
            getCurrentPlayer().startPlayLogic();
        }
    }

    /**
     * Same result as getCurrentPlayer, typed as the control view for use inside this class.
     */
    private GSYVideoControlView getControlView() {
        return videoPlayer.getCurrentPlayer();
    }

    public  GSYBaseVideoPlayer getCurrentPlayer() {
        return videoPlayer.getCurrentPlayer();
    }

    public GSYVideoHelper.GSYVideoHelperBuilder getPlayerBuilder() {
        return playerBuilder;
    }

    public SampleCoverVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public ResVo getResVo() {
        return resVo;
    }

    /**
     * Uses the Context given to the constructor, not the player's own.
     */
    public void enterFullscreen(StandardGSYVideoPlayer player) {
        player.startWindowFullscreen(context, true, true);
    }

    public void setListener(PlayDurationTracker listener) {
        this.listener = listener;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Replaces the reference without rebuilding. The callbacks already attached read this field,
     * so they act on the new player.
     */
    public void setVideoPlayer(SampleCoverVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
