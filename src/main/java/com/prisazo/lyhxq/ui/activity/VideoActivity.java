/*
 * Plays a resource or an album and hosts the page around the player. The intent's ResTypeBean may
 * first be turned into its album; then ResListManager pages the playlist into onPageLoaded.
 * playMediaAt resolves a URL for the chosen entry, prefers a downloaded local copy and starts the
 * GSY player. Player callbacks update play records, saved progress, duration stats and the ad
 * loop. Two timers share playback state: handler2 on the main looper runs the five-minute paywall
 * and coin check, the ten-second auth post and UI delays, while adRunnable on MainHandler loads
 * self-rendered ads. Details and comment fragments switch as tabs, and the comment bar sends
 * danmaku, comments or replies.
 */
package com.prisazo.lyhxq.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.app.filter.EmojiLengthFilter;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.DialogItemBean;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.cache.download.DownloadManager2;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CommentSendPresenter;
import com.prisazo.commonbusiness.mvp.presenter.DanMuGetPresenter;
import com.prisazo.commonbusiness.mvp.presenter.DanMuSubmitPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ResAlbumPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ResInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ResListManager;
import com.prisazo.commonbusiness.mvp.presenter.UserPlayLogAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.network.util.NetWorkMonitor;
import com.prisazo.commonbusiness.network.util.NetworkManager;
import com.prisazo.commonbusiness.network.util.NetworkType;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.event.VideoInfoEvent;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActVideoBinding;
import com.prisazo.lyhxq.dialog.MobileNetDialog;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.manager.DialogManger;
import com.prisazo.lyhxq.newdata.data.PopupState;
import com.prisazo.lyhxq.ui.adapter.item.HistoryAdapter2;
import com.prisazo.lyhxq.ui.fragment.MemberFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoTabFragment;
import com.prisazo.lyhxq.ui.fragment.video.VideoCommentFragment;
import com.prisazo.lyhxq.ui.fragment.video.VideoDetailsFragment;
import com.prisazo.lyhxq.ui.fragment.video.VideoPageHost;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.PlayDurationTracker;
import com.prisazo.lyhxq.util.RedEnvelopeCountdown;
import com.prisazo.lyhxq.util.TaskExecutor;
import com.prisazo.lyhxq.widget.GsyVideoCallback;
import com.prisazo.lyhxq.widget.player.ScreenGSYVideoPlayer;
import com.prisazo.platform.report.AlbumContentInfo;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.req.comment.BulletChatAddRequest;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.dr.iptv.msg.res.album.ResAlbumResponse;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.CommentVo;
import com.dr.iptv.msg.vo.ExtJson;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.dr.toup.TouPingManager;
import com.dr.toup.bean.PlayItemInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.helper.PlayDispatcher;
import com.cyralin.libpm.helper.PlayUrlHelper;
import com.cyralin.libpm.manager.PlayListManager;
import com.cyralin.libpm.manager.StatisticsReport;
import com.cyralin.ylh.AdManager;
import com.cyralin.ylh.SelfRenderVideoAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import ad.AdCallback;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.flame.danmaku.controller.IDanmakuView;

import mvp.base.BaseViewDelegate;
import mvp.base.PageListCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class VideoActivity extends BaseActivity implements PageListCallback, VideoPageHost {

    /**
     * Describes what is playing: a type of "res" or "album", a value and a resCode.
     * startPlayResource compares its value with the playlist's type value to choose between
     * reloading the list and moving within the loaded one.
     */
    ResTypeBean resTypeBean;
    private static final String TAG = "VideoActivity";
    ActVideoBinding binding;
    /**
     * Set in onPause and cleared in onResume. While it is true, the handler's periodic check
     * pauses the coin countdown, and configuration changes skip the player's own rotation
     * handling.
     */
    private boolean isPaused;
    /**
     * Tells onPageLoaded to start playback at the playlist's current position when the next page
     * arrives. It is set before each open or refresh that should end in playback and cleared once
     * a page starts it.
     */
    private boolean isPlayPosition;
    private OrientationUtils orientationUtils;
    /**
     * Becomes true at the first onPrepared and is not reset in this class. The fullscreen button
     * and rotation handling in onConfigurationChanged wait for it.
     */
    private boolean isPlayPrepared;
    private VideoDetailsFragment detailsFragment;
    private VideoCommentFragment commentFragment;
    /**
     * Static copy of isFreeMode(), refreshed on each checkAdAndPlay so other classes can read it.
     */
    public static boolean isFreePlay;
    private int defaultCommentType = 1;
    /**
     * Compared in onSendCommentClick: equal to defaultCommentType (1) sends a danmaku,
     * TYPE_COMMENT (2) sends a reply to replyComment, and any other value sends a top-level
     * comment.
     */
    private int commentType;
    public static final int TYPE_COMMENT = 2;
    private MemberFragment memberFragment;
    /**
     * Main-looper handler created in initHandler and nulled in onDestroy. Its dispatchMessage
     * override runs for posted Runnables as well as for message 1, so each Runnable posted here
     * also runs the periodic check and restarts its five-minute delay.
     */
    private Handler handler2;
    /**
     * False for two seconds after a configuration change, so a change arriving in that window
     * returns early until resetOrientationLock sets it back.
     */
    private boolean orientationEnabled = true;
    /**
     * Static switch read once in initView to show or hide the danmaku bar llDanmu.
     */
    public static boolean showTopBar = false;
    private ResListManager detailPresenter;
    private PlayListManager resPlayList = new PlayListManager();
    private UserStoreAddPresenter storeAddPresenter;
    private UserStoreDelPresenter storeDelPresenter;
    private UserPlayLogAddPresenter playLogPresenter;
    /**
     * Used by playMediaAt when an entry has no play URL; it resolves one asynchronously and
     * reports back through onPlayResolved.
     */
    private PlayDispatcher playHelper = new PlayUrlHelper();
    private ApiRepository presenterRequest = new ApiRepository();
    private ResInfoPresenter infoPresenter;
    private ResAlbumPresenter albumPresenter;
    private DanMuGetPresenter danmakuGetPresenter;
    private DanMuSubmitPresenter danmakuSubmitPresenter;
    private CommentSendPresenter commentSendPresenter;

    private TitleDialog vipDialog;
    /**
     * Incremented on each playMediaAt attempt and passed to the URL dispatcher, which hands it
     * back with the resolved item as the index for onPlayUrlReady.
     */
    private int mediaIndex;
    /**
     * Play attempts since the last reset in updateAdTimer; a count of two or more triggers that
     * reset when the user leaves.
     */
    private int playCount = 0;
    /**
     * Starts true and is not changed in this class, so collect state, collect codes and
     * getRequestType all work on the album held by detailPresenter.
     */
    private boolean isAlbumMode = true;
    /**
     * 20 * 60 * 1000 = 1,200,000 ms, the delay before the next ad load and the window checked by
     * updateAdTimer.
     */
    private static final int AD_REFRESH_MILLIS = 20 * 60 * 1000;
    /**
     * Start of the current ad-timer window; reset by updateAdTimer when the window has passed or
     * enough plays happened.
     */
    private long lastPlayTime = 0;
    private int discussionCount;
    /**
     * The comment a reply targets; only read by sendComment when the reply type is chosen.
     */
    private CommentVo replyComment;
    private int maxCommentLength;
    /**
     * Countdown for the watch-to-earn coin task, driven through handler2. Null means no countdown
     * runs, which also makes onResume reload the coin tasks.
     */
    private RedEnvelopeCountdown coinTask = null;
    /**
     * Start time of each prepared URL, keyed by URL; written in onPrepared and cleared in
     * onDestroy.
     */
    private ConcurrentHashMap<String, Long> startTimes = new ConcurrentHashMap<>();
    /**
     * True after the user stops playback through onClickStop. The ad callbacks then leave the
     * player paused. Cleared by onClickResume and by the ad's onShow.
     */
    private boolean skipNextVideo = false;
    /**
     * Set by onClickResume so the next onPrepared skips scheduling an ad check; onPrepared clears
     * it each time it runs.
     */
    private boolean resumedFromAd = false;
    /**
     * Receives play, pause, complete, error and destroy events with the media id and report info
     * set in onPrepared.
     */
    private PlayDurationTracker statsReporter = new PlayDurationTracker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the twenty-minute window that updateAdTimer compares against.
        lastPlayTime = System.currentTimeMillis();
        // binding is assigned inside the call because every later step, including init, reads the
        // views through it.
        setMContentView((binding = ActVideoBinding.inflate(getLayoutInflater())).getRoot());
        setupImmersionBarDefault();
        init();
    }

    /**
     * The order matters: the views and player callbacks must exist before loadResType can start
     * playback, and initHandler must run before scheduleStatusCheck, which does nothing while
     * handler2 is null.
     */
    protected void init() {
        TouPingManager.getInstance().init(BaseApp.getAppContext());
        // The album queue used by playNextMedia starts empty for each created screen.
        albumList.clear();
        // Registers the @NetWorkMonitor method onNetChange; onDestroy unregisters it.
        NetworkManager.getInstance().register(this);
        resTypeBean = getIntent().getParcelableExtra("resTypeBean");
        // A "res" bean carries its code in value; copying it into resCode gives loadAlbumRes and
        // startPlayResource the code to work with.
        if (isResType(resTypeBean)) {
            resTypeBean.setResCode(resTypeBean.getValue());
        }
        getIntent().getIntExtra("position", 0);
        initView();
        initPlayer();
        loadResType(resTypeBean);
        initHandler();
        scheduleStatusCheck();

        // The fullscreen button starts hidden. hideFullscreenRunnable checks once a second and
        // shows it when the content is not free, until hideFullscreenButton shows it
        // unconditionally at eight seconds and ends that loop.
        getPlayer().getFullscreenButton().setVisibility(View.GONE);
        handler2.postDelayed(hideFullscreenRunnable, 1000);

        if (handler2 != null) {
            handler2.postDelayed(this::hideFullscreenButton, 8000);
        }
    }

    private void initView() {

        binding.llDanmu.setVisibility(showTopBar ? View.VISIBLE : View.GONE);
        // Keyboard height changes move the comment bar above the keyboard and hide it when the
        // keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> onKeyboardHeightChanged(height));

        // The filter caps the input at 100 (as counted by EmojiLengthFilter); the watcher below
        // shows a toast when the text length reaches exactly this value.
        maxCommentLength = 100;
        binding.editTextComment.setFilters(new InputFilter[]{new EmojiLengthFilter(maxCommentLength)});
        binding.editTextComment.setOnEditorActionListener((textView, actionId, event) -> onEditorAction(textView, actionId, event));
        binding.editTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Compares the plain character count with the cap, so the toast appears only when
                // the length equals 100, not below it.
                if (s.toString().length() == maxCommentLength) {
                    ToastUtils.showShort("已经达到最大100字");
                }
            }
        });

        bindClickListeners();

        updateMemberFragment(true);
        // Both coin pendants report under the same element position, whichever of the two is
        // visible.
        binding.redSmallPendant.getRoot().setElementPosition("Opera_detail_CoinTasks");
        binding.redSmallPendantNoLogin.getRoot().setElementPosition("Opera_detail_CoinTasks");


    }

    private void bindClickListeners() {
        // The details tab (1) is the default selection.
        selectTab(1);
        onTabSelected(1);
        binding.textViewCancel.setOnClickListener(this::onBlankClick);
        binding.textViewSend.setOnClickListener(this::onSendCommentClick);
        binding.textViewDetails.setOnClickListener(this::onTabOneClick);
        binding.textViewCommend.setOnClickListener(this::onTabTwoClick);
        binding.textViewShowDm.setOnClickListener(this::onCommentClick);
        binding.llDanmuSwitch.setOnClickListener(this::onDanmakuToggleClick);
    }

    private void initPlayer() {

        // Sensor rotation stays off until onPrepared enables it according to the auto-rotate
        // setting.
        getOrientationUtils().setEnable(false);
        getOrientationUtils().setRotateWithSystem(false);

        // The user's decoding setting decides between hardware MediaCodec and the default decoder
        // for every player created after this call.
        if (SettingsStore.isUserMediaCode()){
            GSYVideoType.enableMediaCodec();
        }else {
            GSYVideoType.disableMediaCodec();
        }


        getPlayer().setVideoAllCallBack(new GsyVideoCallback() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                LogUtil.info(TAG, "onAutoComplete: ");
                // Rotation is switched off between items. Completion is recorded with code 2,
                // which stores zero progress, so this item restarts from the beginning next time;
                // then the next item is queued.
                getOrientationUtils().setEnable(false);
                updatePlayRecord(2);
                playNextMedia();
                if(statsReporter != null){statsReporter.onComplete();}
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                // A user resume cancels the stopped state, restarts the play-log timer, and marks
                // that the next prepare should not schedule an ad check.
                skipNextVideo = false;
                resumedFromAd = true;
                updateStartPlayRecord();
                if(statsReporter != null){statsReporter.onPlay();}
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                if(statsReporter != null){statsReporter.onComplete();}
            }


            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // The auto-rotate setting is applied only now that a video is ready.
                getOrientationUtils().setEnable(SettingsStore.isAutoRotate());

                isPlayPrepared = true;
                ResVo currentResVo = resPlayList.getCurrentResVo();
                if (currentResVo != null) {
                    // Saved progress is in milliseconds; values below 1000 are ignored, so for
                    // example 800 starts from zero while 125000 seeks to 2:05.
                    long playProcess = SettingsStore.getPlayProcess(currentResVo.getCode());
                    LogUtil.info(TAG, "onPrepared: " + playProcess);
                    if (playProcess > 0) {
                        if (playProcess >= 1000) {
                            getPlayer().seekTo(playProcess);
                        }
                    }
                }
                //监测播放状态
                if(!resumedFromAd){scheduleAdCheck();}
                // Clearing the flag here limits the skipped ad check to the first prepare after a
                // resume click.
                resumedFromAd = false;
                onPrepareDone();

                if(currentResVo != null) {
                    // Stats are only set up when a current item exists; the report carries the
                    // item's code, album and artist.
                    startTimes.put(url, System.currentTimeMillis());
                    if(statsReporter != null) {
                        statsReporter.setMediaId(currentResVo.code);
                        AlbumContentInfo pageName = StatisticsReport.getInstance().buildReport(currentResVo.code,
                                currentResVo.getDes(), currentResVo.getAlbumCode(), currentResVo.getAlbumName(),
                                "戏曲", currentResVo.getArtistCode(), currentResVo.getArtistName(),
                                "艺人");
                        statsReporter.setReportInfo("Opera_detail", "戏曲详情", currentResVo.getName(),
                                pageName);
                        statsReporter.onPlay();
                    }
                }

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                LogUtil.info(TAG, "onPlayError: " + url);
                // A failed play clears the local file URL on the current item and on its stored
                // download record, so the next getLocalPlayUrl falls back to the network URL.
                ResVo vo = resPlayList.getCurrentResVo();
                if (vo != null) {
                    ResVo res = data.store.DownloadManager2.getInstance().findByVo(vo);
                    vo.setLocalPlayUrl("");
                    if (res != null) {
                        res.setLocalPlayUrl("");
                    }
                    data.store.DownloadManager2.getInstance().updateVo(res);
                }
                if(statsReporter != null){statsReporter.onError();}
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Leaving fullscreen rotates the screen back to portrait through the orientation
                // helper.
                if (getOrientationUtils() != null) {
                    //运行时旋转屏幕
                    getOrientationUtils().backToProtVideo();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                // A user stop records progress with code 1, marks skipNextVideo so ad callbacks
                // keep the player paused, and schedules an ad load two seconds later.
                updatePlayRecord(1);
                skipNextVideo = true;
                //监测播放状态
                scheduleAdCheck();
                if(statsReporter != null){statsReporter.onPause();}
            }
        });
        GSYVideoType.setShowType(0);

        getPlayer().setIsTouchWiget(true);

        // The player's back button goes through onBackPressed, so it gets the same double-click
        // guard, progress report and ad timer update.
        getPlayer().getBackButton().setOnClickListener(this::onBackClick);

        if (getPlayer().getFullscreenButton() != null) {
            getPlayer().getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        }
    }

    /**
     * Casts whichever player the view reports as current, so callers work on the fullscreen
     * instance while it is shown.
     */
    public ScreenGSYVideoPlayer getPlayer() {
        return (ScreenGSYVideoPlayer) binding.videoPlayer.getCurrentPlayer();
    }

    public PlayListManager getPlayList() {
        return resPlayList;
    }

    public ResTypeBean getResTypeBean() {
        return resTypeBean;
    }

    /**
     * Found lazily in the layout by id and cached; callers expect the layout to contain it.
     */
    private VideoDetailsFragment getDetailsFragment() {
        if (detailsFragment == null) {
            detailsFragment = (VideoDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_details);
        }
        return detailsFragment;
    }

    /**
     * Falls back to playing the single resource: the bean becomes type "res" with value set to
     * resCode, and the playlist's type is cleared before startPlayResource runs.
     */
    private void setResPlayData() {
        Log.i(TAG, "setResPlayData: ");
        resTypeBean.setValue(resTypeBean.getResCode());
        resTypeBean.setType("res");
        resPlayList.setResType(null);
        startPlayResource();
    }

    /**
     * In album mode a "res" bean is first resolved to its album; other beans go straight to
     * startPlayResource. detailPresenter is created once here, and startPlayResource depends on
     * it.
     */
    public void loadResType(ResTypeBean typeBean) {
        resTypeBean = typeBean;
        if (detailPresenter == null) {
            detailPresenter = new ResListManager(this);
            detailPresenter.setView(this);
        }

        if (isAlbumMode && isResType(resTypeBean)) {
            loadAlbumRes();
        } else {
            startPlayResource();
        }
    }

    private boolean isResType(ResTypeBean typeBean) {
        // Null-safe; any type other than exactly "res" counts as not a resource.
        return typeBean != null && "res".equals(typeBean.getType());
    }

    private boolean isAlbumPath(String resCode) {
        if (TextUtils.isEmpty(resCode)) {
            return false;
        }
        return !resCode.startsWith("http://");
    }

    /**
     * Asks which album contains the current resource. The presenter and its delegate are built
     * once, so later calls only send a new request.
     */
    private void loadAlbumRes() {
        if (albumPresenter == null) {
            albumPresenter = new ResAlbumPresenter(presenterRequest);
            albumPresenter.setView(new BaseViewDelegate<ResAlbumResponse>() {
                @Override
                public void onSuccess(ResAlbumResponse response) {
                    // A response that is not successful changes nothing; a success with an album
                    // code switches the bean to album type 1 and plays it, and a success without
                    // one plays the single resource.
                    if (response.isSuccess()) {
                        String album = response.getAlbumCode();
                        if (!TextUtils.isEmpty(album)) {
                            resTypeBean.setType("album");
                            resTypeBean.setValue(album);
                            resTypeBean.setResType(1);
                            startPlayResource();
                        } else {
                            setResPlayData();
                        }
                    }
                }

                @Override
                public void onFailed(String message) {
                    VideoActivity.this.onFailed(message);
                }

            });
        }
        albumPresenter.requestAlbum(resTypeBean.getResCode());
    }

    /**
     * Shared failure handler for the page list and the album lookup; both only show a network
     * toast.
     */
    @Override
    public void onFailed(String message) {
        ToastUtils.showShort("请检查网络");
    }

    /**
     * Requests details of one resource (type 1) with the bean's value as context; failure reaches
     * onResInfoLoaded as null.
     */
    private void loadResInfo(String resCode, int resType) {
        if (infoPresenter == null) {
            infoPresenter = new ResInfoPresenter(presenterRequest);
            infoPresenter.setView(new BaseViewDelegate<ResInfoResponse>() {
                @Override
                public void onSuccess(ResInfoResponse response) {
                    onResInfoLoaded(response);
                }

                @Override
                public void onFailed(String message) {
                    onResInfoLoaded(null);
                }
            });
        }
        infoPresenter.requestResInfo(resCode, resType, resTypeBean.getValue());
    }

    private void onResInfoLoaded(ResInfoResponse response) {
        // Does nothing on failure, on null data, or when no item is current; otherwise copies
        // collect state and artist onto the current playlist item and clears the details
        // fragment's video data.
        if (response != null && response.isSuccess()) {
            ResVo data = response.getRes();
            ResVo vo = resPlayList.getCurrentResVo();
            if (vo != null && data != null) {
                vo.setCollect(data.isCollect());
                vo.setArtistName(data.getArtistName());
                vo.setArtistCode(data.getArtistCode());
                getDetailsFragment().clearVideoData();
            }
        }
    }

    private void onSendCommentClick(View view) {
        // Login comes first, then non-empty text; only then does the comment type pick danmaku,
        // reply or comment.
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            ToastUtils.showShort("请登录后操作!");
            return;
        }
        String content = binding.editTextComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("没有任何评论内容哦!");
            return;
        }
        if (commentType == defaultCommentType) { // 弹幕
            sendDanmaku(content);
        } else if (commentType == TYPE_COMMENT) {//回复评论
            sendComment(true, content);
        } else { // 评论
            sendComment(false, content);
        }
    }

    private void onTabOneClick(View view) {
        selectTab(1);
        onTabSelected(1);
    }


    private void onTabTwoClick(View view) {
        selectTab(2);
        onTabSelected(2);
    }

    /**
     * Tab 1 shows the details fragment and hides the comments one; any other value does the
     * reverse.
     */
    private void onTabSelected(int tab) {
        showTab(getSupportFragmentManager(), getCurrentFragment(tab == 1), getCurrentFragment(tab != 1));
    }

    /** The tab's fragment is shown in the page's fragment frame and the other one hidden (also VideoSimpleActivity's). */
    static void showTab(FragmentManager manager, Fragment shown, Fragment other) {
        // Adds the fragment only on its first showing and hides the other only if it was added, so
        // repeated switches reuse both instances.
        FragmentTransaction transaction = manager.beginTransaction();
        if (!shown.isAdded()) {
            transaction.add(R.id.frame_layout, shown);
        }
        if (other.isAdded()) {
            transaction.hide(other);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved.
        transaction.show(shown).commitAllowingStateLoss();
    }

    private void selectTab(int tab) {
        // Exactly one tab label is selected for tab 1 or 2; any other value deselects both.
        binding.textViewDetails.setSelected(tab == 1);
        binding.textViewCommend.setSelected(tab == 2);
    }

    private void onDanmakuToggleClick(View view) {
        // Passing isShown() makes this a toggle: a shown danmaku view gets hidden and a hidden one
        // shown.
        IDanmakuView danmakuView = binding.videoPlayer.getDanmakuView();
        if (danmakuView != null) {
            setDanmakuVisible(danmakuView.isShown());
        }
    }

    private void onBlankClick(View view) {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * A true argument hides the danmaku view and sets the labels for reopening it; false shows it.
     * The switch icon's selected state follows the argument even when the danmaku view is missing.
     */
    private void setDanmakuVisible(boolean visible) {
        binding.imageViewSwitch.setSelected(visible);

        IDanmakuView danmakuView = binding.videoPlayer.getDanmakuView();
        if (danmakuView == null) {return;}
        if (visible) {
            danmakuView.hide();
            binding.textViewOpen.setText(R.string.dm_open);
            binding.textViewShowDm.setText(R.string.then_close_dm);
        } else {
            danmakuView.show();
            binding.textViewOpen.setText(R.string.dm_close);
            binding.textViewShowDm.setText(R.string.click_send_dm);
        }

    }

    private void initHandler() {
        // Creates handler2 once; a second call only reschedules message 1.
        synchronized (VideoActivity.class) {
            if (handler2 == null) {
                handler2 = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void dispatchMessage(@NonNull Message msg) {
                        // Runs for every message and posted Runnable. While the video plays and
                        // the screen is not paused, the logged-in coin pendant shows and the
                        // countdown resumes; otherwise the countdown pauses. Then the paywall
                        // check runs and message 1 is pushed five minutes out again.
                        super.dispatchMessage(msg);
                        if (GSYVideoManager.instance() != null) {
                            if (coinTask != null) {
                                if (GSYVideoManager.instance().isPlaying() && !isPaused) {
                                    binding.redSmallPendantNoLogin.getRoot().setVisibility(View.GONE);
                                    binding.redSmallPendant.getRoot().setVisibility(View.VISIBLE);
                                    coinTask.resume();
                                } else {
                                    coinTask.pause();
                                }
                            }
                        }
                        checkAdAndPlay();
                        scheduleMessage(1);
                    }
                };
            }
        }
        // The first periodic check comes five minutes after init.
        scheduleMessage(1);
    }

    /**
     * Removing the pending message first keeps at most one message of that kind queued; 1000 * 60
     * * 5 = 300,000 ms.
     */
    private void scheduleMessage(int what) {
        if (handler2 != null) {
            handler2.removeMessages(what);
            handler2.sendEmptyMessageDelayed(what, 1000 * 60 * 5);
        }
    }

    /**
     * Needs a bean with a non-empty value and an existing detailPresenter. A different list value
     * reopens the list; the same list with a different code jumps within the loaded items or
     * refreshes to find it; the same code does nothing.
     */
    public void startPlayResource() {
        if (resTypeBean == null) {
            return;
        }
        if (TextUtils.isEmpty(resTypeBean.getValue())) {
            return;
        }
        String resCode = resTypeBean.getResCode();
        // A "res" bean without resCode uses its value as the code to play.
        if (TextUtils.isEmpty(resCode) && isResType(resTypeBean)) {
            resCode = resTypeBean.getValue();
        }
        if (!TextUtils.equals(resPlayList.getResTypeValue(), resTypeBean.getValue())) {

            // The playlist restarts empty with the target code as current; onPageLoaded starts
            // playback once the first page arrives because isPlayPosition is set.
            resPlayList.reset();
            resPlayList.setCurrentCode(resCode);
            resPlayList.setResType(resTypeBean);
            isPlayPosition = true;

            detailPresenter.open(resTypeBean);
        } else if (!resPlayList.isCurrentCode(resCode)) {
            // A code already in the loaded items plays at once; otherwise a refresh is requested,
            // and the refreshed page plays the current code.
            int pos = resPlayList.indexOfCode(resCode);
            if (pos >= 0) {
                isPlayPosition = false;
                playMediaAt(pos);
            } else {
                isPlayPosition = true;
                resPlayList.setCurrentCode(resCode);
                detailPresenter.refresh();
            }
        }
    }

    public void playMediaAt(int pos) {
        // Negative positions show a toast and stop; a missing item asks for a refresh so that
        // onPageLoaded plays it when the data arrives.
        LogUtil.info(TAG, "playMediaEntrance: " + pos);
        if (pos < 0) {
            ToastUtils.showShort("播放下标异常");
            return;
        }
        if (resPlayList == null) {
            return;
        }
        if (detailPresenter == null) {
            return;
        }
        ResVo resVo = resPlayList.getItemAt(pos);

        if (resVo == null) {
            LogUtil.info(TAG, "playMediaEntrance: resVo == null");
            isPlayPosition = true;
            detailPresenter.refresh();
            return;
        }
        // The position is stored before the info request and URL handling, because onPlayUrlReady
        // reads getCurrentPos for the event it posts.
        resPlayList.setCurrentPos(pos);
        onVideoInfoBefore(resVo, pos);
        String url = resVo.getPlayUrl();
        LogUtil.info(TAG, "playMediaEntrance: playUrl= " + url);
        // Both counters grow on each attempt, including attempts whose URL still has to be
        // resolved.
        mediaIndex++;
        playCount++;
        // Items without a URL are resolved through playHelper; items with one go straight to
        // onPlayUrlReady.
        if (TextUtils.isEmpty(url)) {
            if (playHelper != null) {
                playHelper.dispatchResource(resVo, (playResVo, vo, index) -> {
                    onPlayResolved(playResVo, vo, index);
                }, mediaIndex);
            }
        } else {
            onPlayUrlReady(resVo, mediaIndex, true);
        }
    }

    /**
     * When the resolved result has a download flag of 0, the code is added to the cache's URL
     * list; downloadVideo refuses codes it finds in that list. Playback continues either way, and
     * a null vo ends in a toast in onPlayUrlReady.
     */
    private void onPlayResolved(PlayResVo playResVo, ResVo vo, int index) {
        if (playResVo != null && playResVo.getDownFlag() == 0) {
            AppManager.getInstance().getCache().addUrl(vo.getCode());
        }
        onPlayUrlReady(vo, index, true);
    }

    /**
     * Only requests the resource details for collect state and artist; playIndex is not used.
     */
    public void onVideoInfoBefore(ResVo resVo, int playIndex) {
        LogUtil.info(TAG, "onGetVideoInfoBefore: ");
        loadResInfo(resVo.getCode(), 1);
    }

    /**
     * The static sect is refreshed from detailPresenter before the event is sent. The player gets
     * the URL with caching enabled and the item name as title, and the play log starts even if the
     * player is missing.
     */
    public void setMediaSource(String playUrl) {
        Log.i(TAG, "setMediaSource: " + playUrl);
        if (getPlayer() != null) {
            ResVo vo = resPlayList.getCurrentResVo();
            String name = null;
            if (vo != null) {
                if (detailPresenter != null) {
                    sect = detailPresenter.getSect();
                }
                AnalyticsTracker.getInstance().trackEvent("playVideo",
                        "code", vo.getCode(),
                        "sect", getSect(),
                        "artistName", vo.getArtistName(),
                        "name", vo.getName());
                name = vo.getName();
            }
            getPlayer().setUp(playUrl, true, null, name);

        }
        startPlayLog();
    }

    /**
     * Positions of 1000 ms or more resume and seek; anything lower, such as the 0 from
     * onPlayUrlReady or the 2 from onMobileNetConfirm, starts from the beginning.
     */
    public void startMedia(long startPosition) {
        LogUtil.info(TAG, "startMedia: " + startPosition);

        if (getPlayer() != null) {
            if (startPosition >= 1000) {
                getPlayer().onVideoResume(true);
                getPlayer().seekTo(startPosition);
            } else {
                getPlayer().startPlayLogic();
            }
        }
        updateStartPlayRecord();
    }

    /**
     * Does nothing until recordPlayLog has created playLogPresenter.
     */
    private void updateStartPlayRecord() {
        LogUtil.info(TAG, "updateStartPlayRecord: ");
        if (playLogPresenter != null) {
            playLogPresenter.startTiming();
        }
    }

    private void openCommentInputDefault() {
        showCommentInput(defaultCommentType, null);
    }

    /**
     * The member fragment is shown only when hidden is false and the user is not VIP, and it is
     * added to fl_order_play once. initView passes true, so the container starts hidden.
     */
    public void updateMemberFragment(boolean hidden) {
        if (binding == null) {
            return;
        }
        if (!hidden && !AppManager.getInstance().getClient().isVip()) {
            binding.flOrderPlay.setVisibility(View.VISIBLE);

            if (memberFragment == null) {
                memberFragment = MemberFragment.newInstance(true);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fl_order_play, memberFragment);
                transaction.commitAllowingStateLoss();
            }
        } else {
            binding.flOrderPlay.setVisibility(View.GONE);
        }
    }

    public void playPrevious() {
        // getNextPos is called with 1 for the previous item and with 2 for the next one.
        playMediaAt(resPlayList.getNextPos(1));
    }

    /**
     * When the next position comes back as 0 and albums are queued, the next album is loaded
     * instead of continuing this list. Otherwise the next item plays after a one-second delay.
     */
    public void playNextMedia() {

        LogUtil.info(TAG, "playNextMedia----position：" + resPlayList.getNextPos(2));
        if (resPlayList.getNextPos(2) == 0) {
            if (albumList != null && albumList.size() > 0) {
                AlbumVo album = playNextAlbum(albumList);
                if (album != null) {
                    currentAlbumCode = album.getCode();
                    ResTypeBean typeBean = new ResTypeBean();
                    typeBean.setResType(1);
                    typeBean.setValue(album.getCode());
                    typeBean.setType("album");
                    loadResType(typeBean);
                    return;
                } else {
                    // The queue held only the current album, and playNextAlbum has now emptied it,
                    // so playback moves to the next position in this list after one second.
                    binding.getRoot().postDelayed(this::onNextAlbumDelayed, 1000);
                    return;
                }
            }
        }
        binding.getRoot().postDelayed(this::onNextMediaDelayed, 1000);
    }

    /**
     * Removes entries from the head until one differs from currentAlbumCode. For example, with [A,
     * B] and current A, A and B are both removed and B is returned, leaving the list empty.
     */
    public AlbumVo playNextAlbum(List<AlbumVo> data) {
        if (data == null || data.isEmpty()) {
            LogUtil.info(TAG, "playNextMedia----Data album is empty.");
            return null;
        }

        AlbumVo vo = data.remove(0);
        if (currentAlbumCode.equals(vo.getCode())) {
            LogUtil.info(TAG, "playNextMedia----取数循环中.");
            return playNextAlbum(data);
        }
        return vo;
    }

    /**
     * Public queue of follow-up albums; init clears it and onDestroy sets it to null, which
     * playNextMedia checks.
     */
    public List<AlbumVo> albumList = new ArrayList<>();
    public String currentAlbumCode = "";

    private void onNextAlbumDelayed() {
        playMediaAt(resPlayList.getNextPos(2));
    }

    private void onNextMediaDelayed() {
        playMediaAt(resPlayList.getNextPos(2));
    }

    /**
     * Album mode reads the album from detailPresenter; otherwise the current playlist item. Either
     * can be null before data loads.
     */
    private String getCurrentCode() {
        if (isAlbumMode) {
            AlbumVo vo = detailPresenter.getAlbum();
            if (vo != null) {
                return vo.getCode();
            }
        } else {
            ResVo vo = resPlayList.getCurrentResVo();
            if (vo != null) {
                return vo.getCode();
            }
        }
        return null;
    }

    private String getCurrentName() {
        if (isAlbumMode) {
            AlbumVo vo = detailPresenter.getAlbum();
            if (vo != null) {
                return vo.getName();
            }
        } else {
            ResVo vo = resPlayList.getCurrentResVo();
            if (vo != null) {
                return vo.getName();
            }
        }
        return null;
    }

    public void toggleCollect() {
        // Reads the current state before anything changes and sends the opposite as the tracked
        // state. An empty code means nothing has loaded, so no request is sent.
        boolean flag = isCollected();
        String code = getCurrentCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("clickCollect",
                "code", getCurrentCode(),
                "name", getCurrentName(),
                "state", String.valueOf(!flag));
        if (flag) {
            removeCollect(code);
        } else {
            addCollect(code);
        }
    }

    private boolean isCollected() {
        if (isAlbumMode) {
            AlbumVo vo = detailPresenter.getAlbum();
            if (vo != null) {
                return vo.isCollect();
            }
        } else {
            ResVo vo = resPlayList.getCurrentResVo();
            if (vo != null) {
                return vo.isCollect();
            }
        }
        return false;
    }

    /**
     * The presenter and its delegate are created once. A success or a repeated add both mark the
     * item as collected and clear the details adapter data.
     */
    private void addCollect(String code) {
        if (storeAddPresenter == null) {
            storeAddPresenter = new UserStoreAddPresenter(presenterRequest);
            storeAddPresenter.setView(new BaseViewDelegate<StoreAddResponse>() {
                @Override
                public void onSuccess(StoreAddResponse response) {
                    if (response.isSuccess() || response.isReAdd()) {
                        setCollectState(true);
                        ToastUtils.showShort(getString(R.string.collect_success));
                        getDetailsFragment().clearAdapterData();
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(R.string.add_collect_failed));
                }
            });
        }
        storeAddPresenter.addStore(code, getRequestType(), 0);
    }

    /**
     * A success or a not-found answer both mark the item as no longer collected.
     */
    private void removeCollect(String code) {
        if (storeDelPresenter == null) {
            storeDelPresenter = new UserStoreDelPresenter(presenterRequest);
            storeDelPresenter.setView(new BaseViewDelegate<StoreDelResponse>() {
                @Override
                public void onSuccess(StoreDelResponse response) {
                    if (response.isSuccess() || response.isResNonentity()) {
                        setCollectState(false);
                        ToastUtils.showShort(getString(R.string.cancel_collect_success));
                        getDetailsFragment().clearAdapterData();
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(R.string.cancel_collect_failed));
                }
            });
        }
        storeDelPresenter.deleteStore(new String[]{code}, getRequestType());
    }

    private int getRequestType() {
        // 5 is sent for albums and 1 for single resources.
        return isAlbumMode ? 5 : 1;
    }

    /**
     * Updates the in-memory flag only; the details fragment reloads its own data after
     * clearAdapterData.
     */
    private void setCollectState(boolean isCollect) {
        if (isAlbumMode) {
            AlbumVo vo = detailPresenter.getAlbum();
            if (vo != null) {
                vo.setCollect(isCollect);
            }
        } else {
            ResVo vo = resPlayList.getCurrentResVo();
            if (vo != null) {
                vo.setCollect(isCollect);
            }
        }
    }

    public void showVipDialog() {
        // Shown only while the screen is resumed. Any existing dialog is dismissed and rebuilt, so
        // the confirm action carries the item that is current now.
        if (!resumed) {
            return;
        }
        ResVo vo = resPlayList.getCurrentResVo();
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
        if (vipDialog == null) {
            vipDialog = new TitleDialog(getString(R.string.buy_vip_download), "开通VIP", "取消");
            vipDialog.setActionListener((o, o1, i1) -> onVipDialogConfirm(vo, o, o1, i1));
        }
        vipDialog.showDialog(getSupportFragmentManager());
    }

    private boolean isFreeMode() {
        // A missing detailPresenter counts as free, so before the list is set up the paywall check
        // and the ad-gated resume treat the content as free.
        return detailPresenter == null || detailPresenter.isFree();
    }

    private void onVipDialogConfirm(ResVo vo, Object dialog, Object v, int which) {
        // Opens the order page for the captured item, or with a null code if none was current,
        // then closes the dialog.
        AnalyticsTracker.getInstance().trackEvent("$VipClick",
                "$UserID", AppManager.getInstance().getClient().getUserId(), "$VipLocation", "视频播放页弹窗开通会员");
        new OpenActivityUtil(this).openOrder(vo != null ?
                vo.getCode() : null, true);
        vipDialog.dismiss();
    }

    /**
     * Stores the reply target and type that onSendCommentClick reads, shows the keyboard and the
     * bar, and focuses the field after 500 ms through handler2.
     */
    public void showCommentInput(int style, CommentVo commentVo) {
        replyComment = commentVo;
        Log.i(TAG, "showInputCommentView: ");
        commentType = style;
        KeyboardUtils.showSoftInput(this);
        binding.frameLayoutComment.setVisibility(View.VISIBLE);
        handler2.postDelayed(this::focusCommentInput, 500);
    }

    private void focusCommentInput() {
        binding.editTextComment.setFocusableInTouchMode(true);
        binding.editTextComment.setFocusable(true);
        binding.editTextComment.requestFocus();
    }

    private void onCommentClick(View view) {
        openCommentInputDefault();
    }

    /**
     * The bar's bottom margin follows the keyboard height so it sits on top of the keyboard; a
     * height of 0 makes it invisible.
     */
    private void onKeyboardHeightChanged(int height) {
        Log.i(TAG, "showInputCommentView: height= " + height);
        setContainerBottomMargin(height);
        binding.frameLayoutComment.setVisibility(height == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void setContainerBottomMargin(int margin) {
        // Margins are changed only for ConstraintLayout params; with other params the bar keeps
        // its position.
        ViewGroup.LayoutParams layoutParams = binding.frameLayoutComment.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, margin);
            binding.frameLayoutComment.setLayoutParams(layoutParams);
        }
    }

    private void clearCommentInput() {
        binding.editTextComment.setText("");
        KeyboardUtils.hideSoftInput(this);
    }

    private void showVipPrompt() {
        if (vipDialog != null && vipDialog.isVisible()) {

        }
    }

    /**
     * Created in code rather than found in the layout; showTab adds it to frame_layout on its
     * first showing.
     */
    private Fragment getCommentFragment() {
        if (commentFragment == null) {
            commentFragment = new VideoCommentFragment();
        }
        return commentFragment;
    }

    private Fragment getCurrentFragment(boolean isDetails) {
        return isDetails ? getDetailsFragment() : getCommentFragment();
    }

    private void updateCoinTasks() {
        // The pendants appear only when either flag equals "1"; otherwise both are hidden.
        // Logged-in users load their task list, and logged-out users see the login pendant with
        // any countdown stopped.
        if (MainVideoTabFragment.thirdMarkWords.equals("1") || PopupState.getInstance().getStatus().equals("1")) {
            if (AppManager.getInstance().getClient().isLoggedIn()) {
                if (coinPresenter == null) {
                    coinPresenter = new TaskExecutor(presenterRequest, this);
                }

                coinPresenter.loadTaskList(new TaskExecutor.TaskCallback() {
                    @Override
                    public void onTaskLoaded(CoinDetailResponse.Task task) {
                        // A finished drama task, or a missing progress view, shows the completed
                        // pendant and drops the countdown; otherwise a new countdown of
                        // TaskExecutor.dramaWatchTime starts on the progress view.
                        if (TaskExecutor.dramaWatchDone == 1 || binding.redSmallPendant.circleProgressRedEnvelope == null) {
                            binding.redSmallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                            binding.redSmallPendantNoLogin.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                            binding.redSmallPendantNoLogin.circleProgressRedEnvelopeIcon.setVisibility(View.GONE);
                            binding.redSmallPendantNoLogin.coinLoginNo.setVisibility(View.GONE);
                            binding.redSmallPendantNoLogin.redEnvelopeCoinText.setText("已完成");
                            binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                            if (coinTask != null) {
                                coinTask.stop();
                            }
                            coinTask = null;
                            binding.redSmallPendantNoLogin.getRoot().setOnClickListener(this::onCoinTaskClick);
                        } else {
                                // Each time this branch runs, a new countdown replaces the field
                                // without stopping the previous one; it is driven by handler2 and
                                // paused or resumed by the periodic check.
                                coinTask = new RedEnvelopeCountdown(handler2, binding.redSmallPendant.circleProgressRedEnvelope, TaskExecutor.dramaWatchTime, "看戏", new RedEnvelopeCountdown.CountdownListener() {
                                    @Override
                                    public void onProgressChanged(float progressPercent, float elapsedSec, float totalSec) {

                                    }

                                    @Override
                                    public void onFinished() {
                                        if (coinPresenter == null) {
                                            coinPresenter = new TaskExecutor(presenterRequest, VideoActivity.this);
                                        }
                                        // When the countdown ends, task "3" is reported. A reply
                                        // with today's coins shows the per-task coins and the open
                                        // envelope for two seconds before resetResEnvelope
                                        // restores the closed icon.
                                        coinPresenter.finishTask("3", new TaskExecutor.TaskCallback() {
                                            @Override
                                            public void onTaskLoaded(CoinDetailResponse.Task task) {
                                                if (task.getTodayCoins() != null) {
                                                    binding.redSmallPendant.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                                                    binding.redSmallPendant.redEnvelopeCoinTextTip.setVisibility(View.VISIBLE);
                                                    binding.redSmallPendant.redEnvelopeCoinText.setText("+" + task.getPerCoins());
                                                    binding.redSmallPendant.circleProgressRedEnvelopeIcon.setImageResource(R.drawable.ic_hongbao_open);
                                                    handler2.postDelayed(() -> resetRedEnvelope(), 2000);
                                                }
                                            }
                                                private void resetRedEnvelope() {
                                                    binding.redSmallPendant.redEnvelopeCoinText.setVisibility(View.INVISIBLE);
                                                    binding.redSmallPendant.redEnvelopeCoinTextTip.setVisibility(View.INVISIBLE);
                                                    binding.redSmallPendant.circleProgressRedEnvelopeIcon.setImageResource(R.drawable.ic_hongbao_new_close);
                                                }

                                            @Override
                                            public void onError(String errorMessage) {
                                                // An error text equal to the completed label is
                                                // handled like a finished task: completed pendant,
                                                // countdown stopped and dropped.
                                                if ("已完成".equals(errorMessage)) {
                                                    binding.redSmallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                                                    binding.redSmallPendantNoLogin.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                                                    binding.redSmallPendantNoLogin.circleProgressRedEnvelopeIcon.setVisibility(View.GONE);
                                                    binding.redSmallPendantNoLogin.coinLoginNo.setVisibility(View.GONE);
                                                    binding.redSmallPendantNoLogin.redEnvelopeCoinText.setText("已完成");
                                                    binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                                                    if (coinTask != null) {
                                                        coinTask.stop();
                                                    }
                                                    coinTask = null;
                                                    binding.redSmallPendantNoLogin.getRoot().setOnClickListener(this::onRedEnvelopeClick);
                                                }
                                            }

                                            private void onRedEnvelopeClick(View view) {
                                                new OpenActivityUtil(VideoActivity.this).openGoldCoinTask();
                                            }
                                        });
                                    }
                                });
                                coinTask.start();
                                binding.redSmallPendant.circleProgressRedEnvelope.setOnClickListener(this::onRewardClick);
                                binding.redSmallPendant.hidePendantRedEnvelope.setOnClickListener(this::restorePendant);
                        }
                    }

                    // 收起状态点击后恢复红包挂件
                    private void restorePendant(View view) {
                        binding.redSmallPendant.circleProgressRedEnvelope.setVisibility(View.VISIBLE);
                        binding.redSmallPendant.circleProgressRedEnvelopeIcon.setVisibility(View.VISIBLE);
                        binding.redSmallPendant.hidePendantRedEnvelope.setVisibility(View.GONE);
                        binding.redSmallPendant.hidePendantRedEnvelopeIcon.setVisibility(View.GONE);
                    }

                    private void onCoinTaskClick(View view) {
                        new OpenActivityUtil(VideoActivity.this).openGoldCoinTask();
                    }

                    private void onRewardClick(View v) {
                        new OpenActivityUtil(VideoActivity.this).openGoldCoinTask();
                    }

                    // A failed task load shows the error text and falls back to the logged-out
                    // pendant.
                    @Override
                    public void onError(String errorMessage) {
                        ToastUtils.showShort("任务时长出错：" + errorMessage);
                        binding.redSmallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                        binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                    }
                });
            } else {
                binding.redSmallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                binding.redSmallPendantNoLogin.coinLoginNo.setVisibility(View.VISIBLE);
                binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                if (null != coinTask) {
                    coinTask.stop();
                }
                coinTask = null;
            }
            // Set after the task request is sent, so it replaces whatever listener the no-login
            // pendant had when this line runs.
            binding.redSmallPendantNoLogin.getRoot().setOnClickListener(this::onCoinEntryClick);
        } else {
            binding.redSmallPendantNoLogin.getRoot().setVisibility(View.GONE);
            binding.redSmallPendant.getRoot().setVisibility(View.GONE);
        }
    }

    private void onCoinEntryClick(View v) {
        new OpenActivityUtil(this).openGoldCoinTask();
    }

    private void sendDanmaku(String content) {
        // The presenter is built once. On success the danmaku view is shown and, once a danmaku
        // loader exists, the sent text is added to the player at once.
        if (danmakuSubmitPresenter == null) {
            danmakuSubmitPresenter = new DanMuSubmitPresenter(presenterRequest);
            danmakuSubmitPresenter.setView(new BaseViewDelegate<BaseResponse>(this) {
                @Override
                public void onSuccess(BaseResponse response) {
                    setDanmakuVisible(false);
                    ToastUtils.showShort("发布弹幕成功");
                    if (danmakuGetPresenter != null) {
                        BulletChatAddRequest request = danmakuSubmitPresenter.getRequest();
                        binding.videoPlayer.sendDanmaku(true, request.getContent());
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort("发布弹幕失败:" + message);
                }
            });
        }
        PlayListManager playListManager = resPlayList;
        if (playListManager != null) {
            ResVo vo = playListManager.getCurrentResVo();
            if (vo != null) {
                // Sends the position in whole seconds, e.g. 65400 ms becomes 65, with type 1.
                // Nothing is sent without a current item.
                danmakuSubmitPresenter.submit(content,
                        vo.code, getPlayer().getCurrentPositionWhenPlaying() / 1000, 1);
            }
        }
        // The input is cleared and the keyboard hidden right after the request is sent, before any
        // result comes back.
        clearCommentInput();
    }

    private void sendComment(boolean isChildComment, String content) {
        // replyId stays null unless a reply is asked for and a target was stored, so a plain
        // comment never carries one.
        Integer replyId = null;
        if (replyComment != null && isChildComment) {
            replyId = replyComment.getId();
        }
        if (commentSendPresenter == null) {
            commentSendPresenter = new CommentSendPresenter(presenterRequest);
            commentSendPresenter.setView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    ToastUtils.showShort("提交成功!");
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort("评论失败!");
                }
            });
        }
        PlayListManager playListManager = resPlayList;
        if (playListManager != null) {
            ResVo vo = playListManager.getCurrentResVo();
            if (vo != null) {
                commentSendPresenter.send(content,
                        vo.getCode(), replyId);
            }
        }
        clearCommentInput();
    }

    /**
     * complete is 1 for a user stop, 2 for natural completion and 3 for pause or paywall. Progress
     * is sent in seconds, and saved progress in milliseconds feeds onPrepared's seek.
     */
    private void updatePlayRecord(int complete) {
        LogUtil.info(TAG, "updatePlayRecord: complete= " + complete + "  " + (resPlayList == null) +
                "  " + (getPlayer() == null) + "  " + CommonUtils.isDoubleClick());
        if (resPlayList != null && getPlayer() != null) {
            ResVo vo = resPlayList.getCurrentResVo();
            if (playLogPresenter != null && vo != null) {

                long cur = getPlayer().getCurrentPositionWhenPlaying();

                // Casts to int before dividing, so 125400 ms becomes 125 s.
                long currentPosition = (int) cur / 1000;

                int allTime = vo.getAllTime();
                int duration = (int) (getPlayer().getDuration() / 1000);
                // The player's duration, when known, replaces the item's stored total time.
                if (duration > 0) {
                    allTime = duration;
                }
                // On completion the position reported is the full length, while the saved progress
                // drops to 0 so the next play starts from the start.
                if (complete == 2) {
                    currentPosition = allTime;
                    cur = 0;
                }
                try {
                    LogUtil.info(TAG, "updatePlayRecord: allTime-秒----》" + allTime);
                    LogUtil.info(TAG, "updatePlayRecord:currentPosition-秒----》 " + currentPosition);
                    // For example 125 of 200 seconds gives 0.625, which does not pass the 0.8
                    // threshold, so the upgrade dialog flag becomes false.
                    float percent = (float) currentPosition / allTime;
                    LogUtil.info(TAG, "updatePlayRecord:百分比--》 " + percent);
                    MainActivity.needShowUpgradeDialog = (percent > 0.8F);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                SettingsStore.savePlayProcess(cur, vo.getCode());
                playLogPresenter.updatePlayRecord((int) currentPosition, allTime);
            }
        }
    }

    /**
     * Fullscreen requests are ignored until a video has been prepared.
     */
    private void onFullscreenClick(View view) {
        if (isPlayPrepared) {
            toggleFullscreen();
        }
    }

    /**
     * Created on first use and bound to the player current at that time; initPlayer is the first
     * caller.
     */
    private OrientationUtils getOrientationUtils() {
        if (orientationUtils == null) {
            orientationUtils = new OrientationUtils(this, getPlayer());
        }
        return orientationUtils;
    }


    private void toggleFullscreen() {
        // Rotates through the helper only when it does not already report landscape (1).
        if (getOrientationUtils().getIsLand() != 1) {
            getOrientationUtils().resolveByClick();
        }

    }

    @NetWorkMonitor
    public void onNetChange(NetworkType type) {
        LogUtil.info(TAG, "onNetChange: " + type);
        // Reacts when the network is connected, mobile-data playback has not been allowed and the
        // app is in the foreground: playback pauses with a report and a dialog asks the user.
        if (NetworkManager.getInstance().isConnected() && !SettingsStore.isUserFlowPlay() && AppUtils.isAppForeground()) {
            pausePlayAndReport();
            showMobileNetDialog(this);
        }
    }

    private void showMobileNetDialog(Activity activity) {
        if (activity != null && AppUtils.isAppForeground()) {
            BaseFragmentDialog baseFragmentDialog = new MobileNetDialog();
            baseFragmentDialog.setActionListener((dialog, v, which) -> onMobileNetConfirm(dialog, v, which));
            if (activity instanceof AppCompatActivity) {
                baseFragmentDialog.showDialog(((AppCompatActivity) activity).getSupportFragmentManager());
            }
        }
    }

    /**
     * Stores the user's permission and restarts playback; 2 ms is below startMedia's 1000 ms
     * threshold, so it starts from the beginning.
     */
    private void onMobileNetConfirm(Object dialog, Object v, int which) {
        SettingsStore.setUserFlowPlay(true);
        startMedia(2L);
    }

    public void downloadVideo(ResVo vo) {
        // Checks run in order: a usable item, VIP status (otherwise the VIP dialog), a play URL,
        // and then the cache's list of codes that may not be downloaded.
        if (vo == null || TextUtils.isEmpty(vo.getCode())) {
            ToastUtils.make().show("请稍后!");
            return;
        }
        boolean isVip = AppManager.getInstance().getClient().isVip();
        if (!isVip) {
            showVipDialog();
            return;
        }

        if (TextUtils.isEmpty(vo.getPlayUrl())) {
            ToastUtils.make().show("请稍后!");
            return;
        }
        // The free flag comes from the list's free state, and the resource type is fixed to 1
        // before the download record is made.
        vo.setFreeFlag(isFreeMode() ? 1 : 0);
        vo.setResType(1);
        ArrayList<String> blockedCodes = AppManager.getInstance().getCache().getUrlList();
        List<String> list = new ArrayList<>();
        list.addAll(blockedCodes);
        if (list.contains(vo.code)) {
            String msg = getString(R.string.not_copyright_not_download);
            AnalyticsTracker.getInstance().trackEvent("clickDownloadFailed", "name", vo.getName(), "text", msg);
            ToastUtils.make().show(msg);
            return;
        }

        AnalyticsTracker.getInstance().trackEvent("clickDownload", "name", vo.getName(), "resType", "1");

        DownloadManager2.getInstance().addDownload(this, vo);
    }

    public void projectVideo(ResVo vo) {
        if (vo == null) {
            return;
        }
        // Only VIP users reach the Wi-Fi reminder dialog; confirming it starts casting through
        // startDownloadTask.
        boolean isVip = AppManager.getInstance().getClient().isVip();
        boolean isFree = isFreeMode();
        AnalyticsTracker.getInstance().trackEvent("clickProjection",
                "code", vo.getCode(),
                "name", vo.getName(),
                "isVip", String.valueOf(isVip), "free", String.valueOf(isFree));
        if (isVip) {
            String title = "投屏设备必须和手机使用一个WiFi网络";
            BaseFragmentDialog baseFragmentDialog = new TitleDialog(title, "继续投屏", "取消投屏");
            baseFragmentDialog.setActionListener((dialog, v, which) -> onProjectConfirm(vo, dialog, v, which));
            baseFragmentDialog.showDialog(getSupportFragmentManager());
        } else {
            showVipDialog();
        }
    }

    private void onProjectConfirm(ResVo vo, Object dialog, Object v, int which) {
        startDownloadTask(vo);
    }

    public void shareVideo(ResVo vo) {
        if (vo == null) {
            return;
        }
        // Share title, image and link come from the album loaded by detailPresenter, combined with
        // this resource's code.
        vo.setResType(1);
        List<DialogItemBean> list = new ArrayList<>();
        list.add(new DialogItemBean.Builder().setId("wechat_friend_share_type").setTitle("微信好友")
                .setIcon(R.drawable.share_wechat_icon).build());
        list.add(new DialogItemBean.Builder().setId("wechat_moment_share_type").setTitle("朋友圈")
                .setIcon(R.drawable.share_wechat_moments_icon).build());
        AlbumVo album = detailPresenter.getAlbum();
        // Opening the dialog reports an exposure for both channels; the chosen channel is then
        // reported again as a click.
        reportShare(1, album.getName(), vo.getCode(), 1);
        reportShare(2, album.getName(), vo.getCode(), 1);
        DialogManger.INSTANCE.showShareAndMoreDialog(this, list, null, 5, 5, new Function2<DialogItemBean, Integer, Unit>() {
            @Override
            public Unit invoke(DialogItemBean item, Integer position) {
                ShareBean shareBean = new ShareBean();
                shareBean.setWeb(true);
                shareBean.setText(album.getName());
                shareBean.setDescription(getString(R.string.share_content));
                shareBean.setVideo(true);
                shareBean.setUrl(String.format("https://share.example/h5/h5ActV3/#/appVideoShare?albumCode=%s&resCode=%s",
                        album.getCode(), vo.getCode()));
                String id = item.getId();
                // The moment channel uses channel type 1 and the friend channel type 0; any other
                // id shares nothing.
                if (!id.equals("wechat_moment_share_type")) {
                    if (id.equals("wechat_friend_share_type")) {
                        reportShare(1, album.getName(), vo.getCode(), 2);
                        shareBean.setChannelType(0);
                        WeChatUtil.getInstance().shareWithRemoteThumb(VideoActivity.this, album.getImg(), shareBean);
                    }
                } else {
                    reportShare(2, album.getName(), vo.getCode(), 2);
                    shareBean.setChannelType(1);
                    WeChatUtil.getInstance().shareWithRemoteThumb(VideoActivity.this, album.getImg(), shareBean);
                }
                return null;
            }
        }, null);
    }

    // action 为 1 时上报曝光，否则上报点击；channel 为 1 表示微信好友
    private void reportShare(int channel, String name, String code, int action) {
        AlbumContentInfo info = new AlbumContentInfo.Builder().setContentType("视频").setContentName(name)
                .setContentId(code).build();
        String label = "分享到微信";
        if (action == 1) {
            StatisticsReport.getInstance()
                    .reportExposure("Operas_share", channel != 1 ? "分享到微信朋友圈" : label, null, info);
        } else {
            StatisticsReport.getInstance()
                    .reportClick("Operas_share", channel != 1 ? "分享到微信朋友圈" : label, null, info);
        }
    }

    @Override
    public void onPageLoaded(PageBean<ResVo> result) {
        Log.i(TAG, "onListSuccess: isPlayPosition= " + isPlayPosition);
        // An empty page switches to single-resource playback through setResPlayData instead of
        // showing a list.
        if (result == null || resPlayList == null) {
            return;
        }
        List<ResVo> dataList = result.getDataList();
        if (isListEmpty(dataList)) {
            setResPlayData();
            return;
        }
        // The total count and the new items go into the playlist before the details fragment binds
        // the page.
        resPlayList.setListSize(result.getTotalCount());
        resPlayList.appendList(dataList);
        VideoDetailsFragment fragment = getDetailsFragment();
        fragment.bindVideoPage(detailPresenter, result, resTypeBean.getSect());
        // A pending play starts at the current position, or at 0 when it is negative. If that
        // position is not loaded yet, another refresh is requested with the flag set again.
        if (isPlayPosition) {
            isPlayPosition = false;
            int pos = resPlayList.getCurrentPos();
            if (resPlayList.getPlayList().size() > pos) {
                playMediaAt(Math.max(pos, 0));
            } else {
                isPlayPosition = true;
                detailPresenter.refresh();
            }
        }
    }

    private boolean isListEmpty(List<ResVo> dataList) {
        return dataList == null || dataList.size() == 0;
    }

    /**
     * Returning false leaves the editor action to the default handling.
     */
    private static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    private boolean shouldIntercept() {
        return false;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Builds the URL: a downloaded local copy wins, otherwise the item's play URL. For example,
     * with no local copy and a network URL, the network URL is set up and started at 0; with
     * neither, a toast appears.
     */
    public void onPlayUrlReady(ResVo vo, int index, boolean isMediaResult) {
        if (vo == null) {
            ToastUtils.showShort("获取播放地址失败,请退出重试!");
            return;
        }
        String currentPlayUrl = getLocalPlayUrl(vo);
        String newPlayUrl = vo.getPlayUrl();
        LogUtil.info(TAG, "onPlayUrl: " + newPlayUrl);
        // The info event, the player's item and the danmaku load happen even if no URL is found
        // afterwards.
        onVideoInfoAfter(vo, resPlayList.getCurrentPos());
        if (!TextUtils.isEmpty(newPlayUrl)) {
            vo.setPlayUrl(newPlayUrl);
        } else {
            newPlayUrl = "";
        }
        if (TextUtils.isEmpty(currentPlayUrl)) {
            currentPlayUrl = newPlayUrl;
        }

        if (!TextUtils.isEmpty(currentPlayUrl)) {
            setMediaSource(currentPlayUrl);
            startMedia(0);
        } else {
            showToast("获取播放地址失败");
        }
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Looks up the stored download record for the item; null when none is found.
     */
    private String getLocalPlayUrl(ResVo vo) {
        String localUrl = null;
        ResVo res = data.store.DownloadManager2.getInstance().findByVo(vo);
        if (res != null) {
            localUrl = res.getLocalPlayUrl();
        }
        return localUrl;
    }

    public void onVideoInfoAfter(ResVo vo, int index) {
        LogUtil.info(TAG, "onGetVideoInfoAfter: ");
        // Posts the after event on the default EventBus, gives the player the item and sect, then
        // loads this item's danmaku. BulletChatCallback pushes the result into the player.
        EventBus.getDefault().post(new VideoInfoEvent("after", vo, index));
        getPlayer().setCurrentResVo(vo, getSect());
        // 加载本集弹幕
        if (danmakuGetPresenter == null) {
            danmakuGetPresenter = new DanMuGetPresenter(presenterRequest);
            danmakuGetPresenter.setView(new BulletChatCallback(this));
        }
        danmakuGetPresenter.load(vo.getCode(), 1, 0);
    }

    public void pausePlayAndReport() {
        // Records progress with code 3 first. The tracked percent is whole-number integer math,
        // e.g. 90 s of 360 s gives 25; with a zero total no event is sent.
        updatePlayRecord(3);
        ResVo vo = resPlayList.getCurrentResVo();
        if (vo != null) {
            long currentPosition = (int) (getPlayer().getCurrentPositionWhenPlaying()) / 1000;
            int allTime = vo.getAllTime();
            int duration = (int) (getPlayer().getDuration() / 1000);
            if (duration > 0) {
                allTime = duration;
            }
            long percent = 0;
            if (allTime != 0) {
                percent = currentPosition * 100 / allTime;
                AnalyticsTracker.getInstance().trackEvent("playPause",
                        "code", vo.getCode(),
                        "name", vo.getName(),
                        "sect", getSect(),
                        "artistName", vo.getArtistName(),
                        "seedingRate", "" + percent);
            }
        }
        if (getPlayer() != null) {
            getPlayer().onVideoPause();
        }
    }

    /**
     * Non-VIP users get postAuth(201), then the check runs again ten seconds later, forming a loop
     * on handler2 that ends when onDestroy clears the handler.
     */
    private void onPlayTimeoutCheck() {
        if (!AppManager.getInstance().getClient().isVip()) {
            RequestUtil.getInstance().postAuth(201);
        }
        scheduleStatusCheck();

    }

    private void scheduleStatusCheck() {
        if (handler2 != null) {
            handler2.postDelayed(this::onPlayTimeoutCheck, 10000);
        }
    }

    /**
     * Both schedulers remove any queued adRunnable first, so at most one is pending; this one
     * waits twenty minutes, the next method two seconds. VIP users only get the ad container
     * hidden.
     */
    private void rescheduleAdCheck() {
        if (!AppManager.getInstance().getClient().isVip()) {
            MainHandler.getInstance().removeCallbacks(adRunnable);
            MainHandler.getInstance().postDelayed(adRunnable, AD_REFRESH_MILLIS);
        } else {
            binding.ylhAdContainer.setVisibility(View.GONE);
        }
    }

    private void scheduleAdCheck() {
        if (!AppManager.getInstance().getClient().isVip()) {
            MainHandler.getInstance().removeCallbacks(adRunnable);
            MainHandler.getInstance().postDelayed(adRunnable, 2000);
        } else {
            binding.ylhAdContainer.setVisibility(View.GONE);
        }
    }

    private void checkAdAndPlay() {
        // Free content, a VIP user, a stopped player, or a position at or below the cache's play
        // threshold all end by hiding the order view. Unused rewarded-ad time keeps playing,
        // except on rooted devices.
        isFreePlay = isFreeMode();
        if (isFreePlay) {
            pausePlayer();
            return;
        }
        getPlayer().updateFullscreenText();
        if (AppManager.getInstance().getClient().isVip()) {

            pausePlayer();
            return;
        }

        if (!getPlayer().getGSYVideoManager().isPlaying()) {
            return;
        }

        if ((int) getPlayer().getCurrentPositionWhenPlaying() <= AppManager.getInstance().getCache().getPlayThreshold()) {
            pausePlayer();
            return;
        }

        SPUtils instance = SPUtils.getInstance();
        // Remaining ad time is the stored balance minus the time since exitTimeMillis. For
        // example, 600000 ms stored and 200000 ms since exit leave 400000 ms, so playback
        // continues.
        long restTime = System.currentTimeMillis() - instance.getLong("exitTimeMillis", 0);
        long timeLeftInMillis = SPUtils.getInstance().getLong("timeLeftInMillis", 0);
        long adTimeLeft = timeLeftInMillis - restTime;

        if (adTimeLeft > 0) {
            if (!FreeTimeActivity.isRooted()) {
                updatePlayRecord(3);
                pausePlayer();
                return;
            } else {
                ToastUtils.showShort("root环境下不支持广告时长看戏");
            }
        }

        // Reached with no ad time left, or on a rooted device with ad time: playback pauses with a
        // report and the order view appears if the app is in the foreground.
        pausePlayAndReport();
        resumeIfForeground(true);
    }

    /**
     * The restart argument is not read; the order view is shown only while the app is in the
     * foreground.
     */
    private void resumeIfForeground(boolean restart) {
        if (!AppUtils.isAppForeground()) {
            return;
        }

        getPlayer().showOrderView();
    }

    /**
     * Hides the order view; the player itself is not paused here.
     */
    private void pausePlayer() {
        getPlayer().hideOrderView();
    }

    private void onPrepareDone() {
    }

    /**
     * Non-VIP users get a true flag stored under TAG once twenty minutes have passed since
     * lastPlayTime or two plays have happened; both counters then reset.
     */
    private void updateAdTimer() {
        if (!AppManager.getInstance().getClient().isVip()) {
            if (System.currentTimeMillis() - lastPlayTime > AD_REFRESH_MILLIS || playCount >= 2) {
                SPUtils.getInstance().put(TAG, true);
                lastPlayTime = System.currentTimeMillis();
                playCount = 0;
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void startPlayLog() {
        ResListManager detailPresenter = this.detailPresenter;
        // For the "download" type, a ping runs on a worker thread and the log is recorded on the
        // UI thread only when the network answers. Other types record at once.
        if (detailPresenter != null && TextUtils.equals(detailPresenter.getType(), "download")) {
            new Thread(() -> {
                if (NetworkUtils.isAvailableByPing()) {
                    runOnUiThread(this::recordPlayLog);
                }
            }).start();
            return;
        }
        recordPlayLog();
    }

    /**
     * The presenter is created here on first use, which is what later enables
     * updateStartPlayRecord and updatePlayRecord.
     */
    private void recordPlayLog() {
        ResVo vo = resPlayList.getCurrentResVo();
        if (vo != null) {
            if (playLogPresenter == null) {
                playLogPresenter = new UserPlayLogAddPresenter(presenterRequest);
            }
            String extendCode = resPlayList.getResTypeValue();
            String extendType = resPlayList.getResTypeType();
            HistoryAdapter2.enabled = true;
            playLogPresenter.recordPlay(extendCode, vo.getCode(), 1, extendType, vo.getAllTime());
        }
    }


    private void closeActivity() {
        finish();
    }

    private void finishDelayed() {
        binding.getRoot().postDelayed(this::closeActivity, 2000);
    }


    /**
     * Returns the static sect, which setMediaSource refreshes from detailPresenter.
     */
    private String getSect() {
        return sect;
    }

    /**
     * Static and shared by all instances; onDestroy hands it to the player before release.
     */
    public static String sect;

    @Override
    public int getBackgroundColorRes() {
        return R.color.color_ffffffff;
    }

    /**
     * Runs every second on handler2 and shows the fullscreen button for non-free content. It stops
     * when the activity is gone or finishing, or when hideFullscreenButton removes it.
     */
    Runnable hideFullscreenRunnable = new Runnable() {
        @Override
        public void run() {
            VideoActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                handler2.removeCallbacks(this);
                return;
            }

            if (!isFreeMode()) {
                getPlayer().getFullscreenButton().setVisibility(View.VISIBLE);
            }

            // 继续执行
            if (handler2 != null) {
                handler2.postDelayed(this, 1000);
            }
        }
    };

    private void hideFullscreenButton() {
        // Shows the button regardless of free state and stops the one-second loop.
        getPlayer().getFullscreenButton().setVisibility(View.VISIBLE);
        handler2.removeCallbacks(hideFullscreenRunnable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "onConfigurationChanged: ");
        // Any VIP dialog is dismissed on every configuration change, before the orientation guard.
        if (vipDialog != null) {
            vipDialog.dismiss();
        }
        if (!orientationEnabled) {
            return;
        }
        // The player's own rotation handling runs only after a video is prepared and while the
        // screen is not paused.
        if (isPlayPrepared && !isPaused) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, getOrientationUtils());
        }
        // 1 is Configuration.ORIENTATION_PORTRAIT, which restores the default bars; other
        // orientations go fullscreen with a transparent navigation bar.
        if (newConfig.orientation == 1) {
            setupImmersionBarDefault();
        } else {
            ImmersionBar.with(this)
                    .fullScreen(true)
                    .transparentNavigationBar()
                    .navigationBarColorTransform(android.R.color.transparent)
                    .init();
        }
        // Locks out sensor rotation and further handling for two seconds, then
        // resetOrientationLock restores the auto-rotate setting.
        orientationEnabled = false;
        getOrientationUtils().setEnable(false);
        handler2.postDelayed(this::resetOrientationLock, 2000);
    }

    private void resetOrientationLock() {
        boolean autoRotate = SettingsStore.isAutoRotate();
        getOrientationUtils().setEnable(autoRotate);
        orientationEnabled = true;
    }

    /**
     * Saves the current position on the UI thread and starts casting the item built from the
     * resource's name, code, album name, sizes and play URL.
     */
    private void startDownloadTask(ResVo vo) {
        runOnUiThread(this::saveCurrentPosition);

        PlayItemInfo info = new PlayItemInfo();
        info.setTitle(vo.getName());
        info.setSubtitle(vo.code);
        info.setName(vo.albumName);
        info.setDuration(vo.itemFileSize);
        info.setProgress(vo.allTime);
        info.setPath(vo.getPlayUrl());
        TouPingManager.getInstance().startProjection(this, info);
    }

    private void saveCurrentPosition() {
        currentPositionMillis = getPlayer().getCurrentPositionWhenPlaying();
    }

    private long currentPositionMillis;

    @Override
    public void onBackPressed() {
        // A double click is ignored, and leaving a window fullscreen consumes the press; otherwise
        // the ad timer and progress are updated before the screen closes.
        if (CommonUtils.isDoubleClick()) {
            return;
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        updateAdTimer();
        pausePlayAndReport();
        super.onBackPressed();
    }

    private boolean isNoDownload(ExtJson extJson) {
        // True only when extJson exists and its value is "noDown".
        return extJson != null && "noDown".equals(extJson.getValue());
    }

    private static final int AD_REFRESH_MILLIS_LONG = 20 * 60 * 1000;
    private Handler uiHandler = new Handler();
    /**
     * Set when an ad load starts and cleared by render, show and error, so a run during a pending
     * load hides the container instead of loading again.
     */
    private AtomicBoolean adLoading = new AtomicBoolean(false);
    /**
     * Lets the posted Runnables detect a finished or collected activity before touching views.
     */
    private final WeakReference<VideoActivity> activityRef = new WeakReference<>(this);

    /**
     * Posted on MainHandler, so it can outlive the screen. Each run first checks finishing and VIP
     * state. A started load queues the next run 20 minutes later, whatever its outcome. Error and
     * close hide the ad views and resume the player. Render pauses the player. Show resumes it
     * unless the user had stopped. None of them resumes it while the order (paywall) view is up.
     */
    private Runnable adRunnable = new Runnable() {
        @Override
        public void run() {

            VideoActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || AppManager.getInstance().getClient().isVip() ) {
                MainHandler.getInstance().removeCallbacks(adRunnable);
                LogUtil.error(TAG, "已经销毁或者是会员");
                return;
            }
            LogUtil.error(TAG, "run():" + !adLoading.get());
            // VIP state is checked again here, so only non-VIP runs with no load in progress start
            // a new ad.
            if (!AppManager.getInstance().getClient().isVip() && !adLoading.get()) {
                LogUtil.error(TAG, "SelfRenderVideoADYLH");
                binding.ylhAdContainer.setVisibility(View.GONE);
                adLoading.getAndSet(true);
                SelfRenderVideoAd ad = AdManager.getInstance().createController();
                ad.showAd(binding.gdtMediaView, binding.ylhAdDownSeconds, binding.ylhAdCloseSeconds, activity, new AdCallback<NativeUnifiedADData>() {
                    @Override
                    public void onError() {
                        LogUtil.error(TAG, "onError");
                        binding.ylhAdContainer.setVisibility(View.GONE);
                        binding.ylhAdDownSeconds.setVisibility(View.GONE);
                        binding.ylhAdCloseSeconds.setVisibility(View.GONE);
                        binding.videoCloseCollection.setVisibility(View.GONE);
                        binding.adDetailAll.setVisibility(View.GONE);
                        // The player resumes only when the user has not stopped it and no order
                        // view is up, the same rule as in onClose and onShow.
                        if (getPlayer() != null && !skipNextVideo && !getPlayer().isOrderViewShown()) {
                            getPlayer().onVideoResume();
                            getPlayer().getGSYVideoManager().start();
                        }
                        adLoading.getAndSet(false);
                        setAdContainerVisible(true);
                        // 重新开启
                        scheduleAdCheck();
                    }


                    @Override
                    public void onLoad(List<NativeUnifiedADData> list) {
                        LogUtil.error(TAG, "onLoad");
                        ArrayList<View> clickableViews = new ArrayList<>();
                        ArrayList<View> customViews = new ArrayList<>();
                        setAdContainerVisible(false);
                        // The first ad of the list is bound into ylhAdContainer, with empty
                        // clickable and custom view lists.
                        list.get(0).bindAdToView(VideoActivity.this, binding.ylhAdContainer, null, clickableViews, customViews);
                    }

                    @Override
                    public void onAdRender() {
                        LogUtil.error(TAG, "adRender");
                        binding.ylhAdContainer.setVisibility(View.VISIBLE);
                        binding.videoCloseCollection.setVisibility(View.VISIBLE);
                        binding.ylhAdDownSeconds.setVisibility(View.VISIBLE);
                        binding.ylhAdCloseSeconds.setVisibility(View.VISIBLE);
                        binding.adDetailAll.setVisibility(View.VISIBLE);
                        // 拦截点击，不做处理
                        binding.ylhAdCloseSeconds.setOnClickListener(v -> {
                        });
                        //点击跳过按钮后。
                        binding.videoCloseCollection.setOnClickListener(v -> ad.closeAd());
                        // The countdown label opens the order page without a specific resource.
                        binding.ylhAdDownSeconds.setOnClickListener(v -> onOrderClick(v));
                        if (getPlayer() != null) {
                            getPlayer().onVideoPause();
                        }

                        adLoading.getAndSet(false);
                    }

                    private void onOrderClick(View v) {
                        new OpenActivityUtil(VideoActivity.this).openOrder(null, true);
                    }


                    @Override
                    public void onClose() {
                        LogUtil.error(TAG, "onClose");
                        binding.ylhAdContainer.setVisibility(View.GONE);
                        binding.ylhAdDownSeconds.setVisibility(View.GONE);
                        binding.ylhAdCloseSeconds.setVisibility(View.GONE);
                        binding.videoCloseCollection.setVisibility(View.GONE);
                        binding.adDetailAll.setVisibility(View.GONE);
                        if (getPlayer() != null && !skipNextVideo && !getPlayer().isOrderViewShown()) {
                            getPlayer().onVideoResume();
                            getPlayer().getGSYVideoManager().start();
                        }
                        rescheduleAdCheck();
                    }

                    @Override
                    public void onShow() {
                        LogUtil.error(TAG, "onShow");
                        if (getPlayer() != null && !skipNextVideo && !getPlayer().isOrderViewShown()) {
                            getPlayer().onVideoResume();
                            getPlayer().getGSYVideoManager().start();
                        }
                        skipNextVideo = false;
                        adLoading.getAndSet(false);
                        setAdContainerVisible(true);
                        rescheduleAdCheck();
                    }
                });
                //广告显示跳过。
                ad.setShowCallback(() -> showSkipButton());
                MainHandler.getInstance().postDelayed(adRunnable, AD_REFRESH_MILLIS);

            } else {
                binding.ylhAdContainer.setVisibility(View.GONE);
            }
        }


        private void showSkipButton() {
            binding.videoCloseCollection.setVisibility(View.VISIBLE);
        }
    };
    private TaskExecutor coinPresenter;

    /**
     * Shows or hides the parent of the full_id view when it exists under the content view; nothing
     * happens when it is absent.
     */
    private void setAdContainerVisible(boolean visible) {
        ViewGroup view = findViewById(android.R.id.content).findViewById(R.id.full_id);
        if (view != null) {
            View parent = (View) view.getParent();
            if (parent != null) {
                parent.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    // 递归清理广告相关视图
    private void clearAdViews(View view) {
        if (view == null) {
            return;
        }
        // Ad frame layouts are emptied but stay in place, while the ad container removes itself
        // from its parent; in both cases the walk stops at that view.
        if (view.getId() == R.id.ad_frame_layout && view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
            return;
        }
        if (view.getId() == R.id.ylh_ad_container) {
            ((ViewGroup) view.getParent()).removeView(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                clearAdViews(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The callback is removed before release, so events raised during release no longer run
        // this activity's handlers.
        getPlayer().setSect(sect);
        getPlayer().setVideoAllCallBack(null);
        getPlayer().release();
        if(statsReporter != null) statsReporter.onDestroy();
        startTimes.clear();
        // Strips ad views from the whole window before the handlers and presenters are released.
        clearAdViews(getWindow().getDecorView());
        if (handler2 != null) {
            // Removing every callback and message stops the five-minute check, the auth loop and
            // the fullscreen loop; nulling the field stops later posts that check it.
            handler2.removeCallbacksAndMessages(null); // 移除所有消息和回调
            handler2 = null;
        }
        NetworkManager.getInstance().unregister(this);
        if (vipDialog != null) {
            vipDialog = null;
        }
        if (getOrientationUtils() != null) {
            getOrientationUtils().releaseListener();
        }
        if (detailPresenter != null) {
            detailPresenter.releasePresenters();
            detailPresenter = null;
        }
        if (storeDelPresenter != null) {
            storeDelPresenter.destroy();
            storeDelPresenter = null;
        }
        if (playLogPresenter != null) {
            playLogPresenter.destroy();
            playLogPresenter = null;
        }
        if (infoPresenter != null) {
            infoPresenter.destroy();
            infoPresenter = null;
        }
        if (albumPresenter != null) {
            albumPresenter.destroy();
            albumPresenter = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        albumList = null;
        currentAlbumCode = "";
        super.onDestroy();
        // statsReporter was already sent onDestroy above; it is only nulled after super.onDestroy.
        if (statsReporter != null) statsReporter = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player and stops the periodic check until onResume schedules it again.
        getPlayer().onVideoPause();
        isPaused = true;
        if (handler2 != null) {
            handler2.removeMessages(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player resumes only when no ad container is showing and the content is free.
        if (binding.ylhAdContainer.getVisibility() == View.GONE && isFreeMode()) {
            getPlayer().onVideoResume();
        }
        // Reapplies a count that arrived while the screen was not resumed.
        updateDiscussionCount(discussionCount);
        isPaused = false;
        scheduleMessage(1);
        // Coin tasks reload when no countdown exists or the user is logged out, so a running
        // countdown survives a resume.
        if (coinTask == null || !AppManager.getInstance().getClient().isLoggedIn()) {
            updateCoinTasks();
        }
        MainActivity.appRestartFlag = true;
    }

    public void updateDiscussionCount(int count) {
        // Above 999 the label shows "999+", e.g. 1500; when the screen is not resumed the count is
        // stored for onResume instead.
        boolean isSmall = count > 999;
        if (resumed && binding != null) {
            String countStr = getString(R.string.discussion, String.valueOf(count));
            if (isSmall) {
                countStr = getString(R.string.discussion, "999+");
            }
            binding.textViewCommend.setText(countStr);
        } else {
            discussionCount = count;
        }
    }

    private boolean isIsLandscape() {
        // Compares the current resource configuration with ORIENTATION_LANDSCAPE.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
