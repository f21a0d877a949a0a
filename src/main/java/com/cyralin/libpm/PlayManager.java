/*
 * Singleton controller for audio playback. It loads a paged track list through a presenter and
 * picks each track's source: a finished local download first, otherwise a detail request in tag
 * mode, otherwise the URL helper. It then hands that source to the AudioPlayer and moves to the
 * next track on completion. A Handler on the constructing thread's looper runs a one-second tick
 * that checks whether a non-VIP user may keep listening, and it also carries the delayed
 * sleep-timer and post-hint messages. Nothing plays until initPlayer has created the player.
 * setPlayData is the usual entry point: it initializes the player, then rebuilds or repositions
 * the list.
 */
package com.cyralin.libpm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ResInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserPlayLogAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ResListManager;
import com.prisazo.commonbusiness.network.util.NetWorkMonitor;
import com.prisazo.commonbusiness.network.util.NetworkManager;
import com.prisazo.commonbusiness.network.util.NetworkType;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.SoundPoolPlayer;
import com.prisazo.core.utils.CoreManager;
import com.prisazo.event.CollectEvent;
import com.prisazo.event.play.PlayListUpdateEvent;
import com.prisazo.event.play.PlayServiceEvent;
import com.prisazo.event.play.PlayStateEvent;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.dialog.MobileNetDialog;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.notification.MusicNotification;
import com.prisazo.lyhxq.ui.activity.FreeTimeActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.PlayDurationTracker;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.manager.MediaManager;
import com.brivetor.dr.library_videoview.media.MediaEngine;
import com.brivetor.dr.library_videoview.media.android.AndroidMediaEngine;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.brivetor.dr.library_videoview.view.PlayerCallback;
import com.brivetor.dr.library_videoview.view.PlayerProvider;
import com.cyralin.libpm.helper.PlayUrlHelper;
import com.cyralin.libpm.manager.PlayListManager;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.context.AppContext;
import mvp.base.BaseViewDelegate;
import mvp.base.PageListCallback;
import app.state.ViewState;
import data.store.DownloadManager2;
import playback.PlaybackCallback;
import playurl.PlayResultListener;

public class PlayManager implements PageListCallback, PlayerProvider, MediaManager.CompletionListener, PlayResultListener, MediaManager.InfoListener, PlaybackCallback, PlayerCallback, MediaPlayer.OnCompletionListener {
    private static final String TAG = "PlayManager";
    /**
     * Eagerly created shared instance returned by getInstance. Its constructor registers it with
     * NetworkManager, so the instance receives onNetChange calls from creation onward.
     */
    private static PlayManager INSTANCE = new PlayManager();
    private AudioPlayer audioPlayer;
    private PlayListManager playList = new PlayListManager();
    /**
     * Shared by every presenter this class creates (list, play log, resource info, collect add and
     * delete).
     */
    ApiRepository mvpContext = new ApiRepository();
    protected ResListManager playbackPresenter = new ResListManager(mvpContext);
    private UserPlayLogAddPresenter playLogPresenter = new UserPlayLogAddPresenter(mvpContext);
    /**
     * Bound to the looper of the thread that constructs the instance. It is inert until initPlayer
     * sets its owner.
     */
    PlayHandler handler = new PlayHandler(Looper.myLooper());
    private ResInfoPresenter resInfoPresenter;
    private UserStoreAddPresenter storeAddPresenter;
    private UserStoreDelPresenter storeDelPresenter;
    /**
     * Item whose collect flag the add and delete callbacks update when a response arrives. Each
     * click overwrites it, so a response updates the most recently clicked item.
     */
    private ResVo collectTarget;
    private ResTypeBean playData;
    /**
     * When true, the next page loaded by the list presenter starts playback at the list's current
     * position. onPageLoaded clears it after using it.
     */
    private boolean needsInit;
    /**
     * When false, setPlayUrl loads the source without starting it. onPlayState sets it back to
     * true each time state 1 arrives.
     */
    private boolean autoPlay = true;
    /**
     * Start offset in milliseconds for the next source. setPlayUrl raises it to the track's head
     * time, uses it once, and then leaves -1 after a positive seek.
     */
    private int seekOffset;
    /**
     * Incremented once per playByIndex call and passed to the URL helper with each request.
     */
    private int playCount;
    // 睡眠结束后是否停止播放
    private boolean stopOnComplete;
    /**
     * Last value given to setSleepTimer: minutes until pause, 0 for off, or -2 for stop at the end
     * of the current track.
     */
    private int sleepMinutes;
    /**
     * Created on first use in showVipDialog and reused for every later prompt.
     */
    private TitleDialog vipDialog;
    private PlayUrlHelper playUrlHelper = new PlayUrlHelper();
    private PlayStateListener playStateListener;

    public interface PlayStateListener {
        void onStateChanged(int state);
    }

    private PlayDurationTracker listenLogger = new PlayDurationTracker();
    // 通知
    private MusicNotification notificationHelper;
    /**
     * Despite its name, this message drives the recurring one-second permission tick, not a track
     * change. REQUEST_PLAY_NEXT_TIMEOUT is the one that advances.
     */
    protected static final int REQUEST_PLAY_NEXT = 100;
    protected static final int REQUEST_CYCLIC = 101;
    protected static final int REQUEST_SLEEP = 102;
    protected static final int REQUEST_PLAY_NEXT_TIMEOUT = 103;

    public PlayManager() {
        NetworkManager.getInstance().register(this);
    }

    /**
     * Static nested class with an explicit owner, so pending messages can be neutralized by
     * clearOwner instead of reaching a released manager.
     */
    protected static class PlayHandler extends Handler {
        private PlayManager owner;

        public PlayHandler(@NonNull Looper looper) {
            super(looper);
        }

        public void setOwner(PlayManager owner) {
            this.owner = owner;
        }

        public void clearOwner() {
            owner = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive before setOwner or after clearOwner are dropped.
            if (owner == null) {
                return;
            }
            switch (msg.what) {
                case REQUEST_PLAY_NEXT:
                    // The tick re-posts itself after each run. One send from initPlayer therefore
                    // keeps a one-second loop going until the messages are removed.
                    owner.onCyclicTick();
                    sendEmptyMessageDelayed(REQUEST_PLAY_NEXT, 1000);
                    break;
                case REQUEST_SLEEP:
                    // Resets the timer through the singleton before pausing, so sleepMinutes reads
                    // 0 and stopOnComplete is cleared once the sleep time elapses.
                    PlayManager.getInstance().setSleepTimer(0);
                    owner.pauseMedia();
                    break;
                case REQUEST_PLAY_NEXT_TIMEOUT:
                    owner.playNext();
                    break;
            }
        }
    }

    /**
     * Creates the player once; later calls return immediately. It wires state, completion, info,
     * provider and error callbacks to this instance. The owner is set before the first tick is
     * sent, because an ownerless handler would drop that message and the one-second loop would
     * never start.
     */
    public void initPlayer() {
        LogUtil.info(TAG, "initPlayer: ");
        if (audioPlayer != null) {
            // 播放器已初始化
            return;
        }
        CoreManager.checkInit();
        ViewState viewStateSwitcher = new ViewState();
        viewStateSwitcher.setLoading(true);
        viewStateSwitcher.setMode(1);
        // The service-bound callback is how the media notification gets created, in
        // onServiceBound.
        audioPlayer = new MinBoundAudioPlayer(BaseApp.instance, viewStateSwitcher, this::onServiceBound);
        audioPlayer.setControlView(this::onPlayState);
        // 播放完成
        audioPlayer.setCompletionListener(this);
        // 监听媒体信息
        audioPlayer.setInfoListener(this);
        audioPlayer.getMediaPlayer().setPlayerProvider(this);
        // 错误监听
        audioPlayer.setErrorListener(PlayManager::onMediaError);
        handler.setOwner(this);
        handler.sendEmptyMessage(REQUEST_PLAY_NEXT);
    }

    /**
     * Shows a damaged-file toast only for the what/extra pair 1004/0. It returns false for every
     * error.
     */
    private static boolean onMediaError(MediaManager engine, int what, int extra) {
        if (what == 1004 && extra == 0) {
            ToastHelper.showToast("该视频文件已损坏`请删除后重新下载");
        }
        return false;
    }

    /**
     * 判断是否需要提示移动网络播放
     *
     * @return true 需要提示
     */
    private boolean canAutoPlay() {
        // True only while the user has not yet accepted playing over the current network, the
        // network is available and the player is prepared. Callers use it to decide when to pause
        // and show the mobile network dialog.
        return !SettingsStore.isUserFlowPlay()
                && isNetworkAvailable()
                && isAudioReady();
    }

    private void markPlaying() {
        // After this, canAutoPlay returns false, so the mobile network dialog stops appearing.
        SettingsStore.setUserFlowPlay(true);
    }

    private boolean isPlayDataInvalid(ResTypeBean resType) {
        // Checks the playData field, not the argument. The data counts as invalid when it is null,
        // has an empty value or has a negative position.
        return playData == null
                || TextUtils.isEmpty(playData.getValue())
                || playData.getPosition() < 0;
    }

    public void playNext() {
        // Asks the list manager for the next index with argument 2, previous uses 1. playByIndex
        // handles a null item at that index by refreshing the list.
        playByIndex(playList.getNextPos(2));
    }

    public void playPrevious() {
        playByIndex(playList.getNextPos(1));
    }

    @SuppressLint("MissingPermission")
    private void addPlayLog() {
        // The log describes the current item. Values are captured into locals now, so a track
        // change during the ping does not alter what is sent.
        ResVo resVo = playList.getCurrentResVo();
        if (resVo == null) {
            return;
        }
        String value = playList.getResTypeValue();
        String ruleType = playList.getResTypeType();
        int playType = getPlayType();
        Runnable record = () -> playLogPresenter.recordPlay(value, resVo.getCode(), playType, ruleType, resVo.getAllTime());
        ResListManager playbackPresenter = getPlaybackPresenter();
        if (playbackPresenter != null) {
            String downloadType = "download";
            // The ping blocks, so it runs off the main thread; the record is sent on it after.
            if (TextUtils.equals(playbackPresenter.getType(), downloadType)) {
                new Thread(() -> {
                    if (NetworkUtils.isAvailableByPing()) {
                        // Posted back to the handler's thread, and sent only if the ping succeeds;
                        // otherwise no log is recorded for a downloaded track.
                        handler.post(record);
                    }
                }).start();
                return;
            }
        }
        record.run();
    }

    /**
     * Resets the list to a new resource type. It sets needsInit so that the first page the
     * presenter delivers starts playback at playPos.
     */
    private void initPlayList(ResTypeBean type, int playPos) {
        LogUtil.info(TAG, "initPlayList: ");
        if (type == null) {
            return;
        }
        playList.reset();
        playList.setCurrentPos(playPos);
        playList.setResType(type);
        needsInit = true;
        playbackPresenter.setView(this);
        playbackPresenter.open(type);
    }

    /**
     * 刷新播放列表数据
     *
     * @param needInitPlay 刷新后是否初始化播放
     */
    private void refreshPlayList(boolean needInitPlay) {
        // Setting the flag before the refresh ensures the reloaded page decides whether playback
        // starts.
        needsInit = needInitPlay;
        playbackPresenter.refresh();
    }

    private void requestPlayUrl(ResVo currentResVo) {
        LogUtil.info(TAG, "handPlayUrl: ");
        // Re-created on demand, because setPlayUrlHelper may have stored null.
        if (playUrlHelper == null) {
            playUrlHelper = new PlayUrlHelper();
        }
        playUrlHelper.dispatchResource(currentResVo, this::onPlayUrl, playCount);
    }

    public void setPlayUrlHelper(PlayUrlHelper helper) {
        playUrlHelper = helper;
    }

    /**
     * 用于刷新播放数据的回调
     *
     * @param bean 播放列表
     */
    @Override
    public void onPageLoaded(PageBean<ResVo> bean) {
        LogUtil.info(TAG, "onListSuccess: "+needsInit+"------getTotalCount()=="+bean.getTotalCount());
        // Each page is appended and broadcast first; the rest runs only when a refresh or init
        // asked for playback.
        if (playList == null) {
            return;
        }
        List<ResVo> data = bean.getDataList();
        playList.setListSize(bean.getTotalCount());
        playList.appendList(data);
        EventBus.getDefault().post(new PlayListUpdateEvent(data));
        if (!needsInit) {
            return;
        }
        needsInit = false;
        int currentPos = playList.getCurrentPos();
        List<ResVo> playList = this.playList.getPlayList();
        // If the saved position is not covered yet (for example position 25 with 20 items loaded),
        // it requests another load with needsInit set instead of playing.
        if (playList == null || currentPos < 0 || playList.size() <= currentPos) {
            refreshPlayList(true);
            return;
        }
        playByIndex(currentPos);
    }

    /**
     * 点击播放的入口
     * @param currentPos 当前播放位置
     */
    public void playByIndex(int currentPos) {
        LogUtil.info(TAG, "playMediaEntrance: " + currentPos);
        // Pauses before anything else, so the previous track stops even when this index has no
        // item.
        ResVo currentResVo = playList.getItemAt(currentPos);
        pauseMedia();
        if (currentResVo == null) {
            LogUtil.info(TAG, "playMediaEntrance: resVo == null");
            refreshPlayList(true);
            return;
        }
        // Runs before the current position moves. Its updatePlayRecord call therefore reports
        // progress for the outgoing track, not the new one.
        onGetVideoInfoBefore(currentResVo, currentPos);
        playList.setCurrentPos(currentPos);
        updateNotification();
        String playUrl = null;
        LogUtil.info(TAG, "playMediaEntrance: playUrl= " + playUrl);
        // Source priority: a finished local download, then a detail request when the list type is
        // tag, then the URL helper. Only the last two are asynchronous and arrive through
        // onPlayUrl or the detail callback.
        playCount++;
        String localPlayUrl = getLocalPlayUrl(currentResVo);
        LogUtil.info(TAG, "playMediaEntrance:LocalPlayUrl= " + localPlayUrl);
        AnalyticsTracker.getInstance().trackEvent("playAudio", "code", currentResVo.getCode(), "artistName", currentResVo.getArtistName(), "name", currentResVo.getName());
        if (!TextUtils.isEmpty(localPlayUrl)) {
            //优先播放本地视频
            setPlayUrl(localPlayUrl);
        } else if (isTagMode()) {
            fetchResInfo(currentResVo);
        } else {
            requestPlayUrl(currentResVo);
        }
    }

    private boolean isTagMode() {
        return "tag".equals(getPlayList().getResTypeType());
    }

    /**
     * 请求视频详情
     * @param currentResVo 当前播放实体类
     */
    private void fetchResInfo(ResVo currentResVo) {
        LogUtil.info(TAG, "getResInfo: ");
        if (resInfoPresenter == null) {
            resInfoPresenter = new ResInfoPresenter(mvpContext);
            // Delegate installed once with the presenter. On success it resolves the URL from the
            // fetched detail item; on failure it falls back to the list's current item.
            resInfoPresenter.setViewDelegate(new BaseViewDelegate<ResInfoResponse>() {
                @Override
                public void onDataLoaded(ResInfoResponse resInfoResponse) {
                    ResVo resVo = resInfoResponse.getRes();
                    resVo.setFlag(resVo.getFlag());
                    requestPlayUrl(resVo);
                }

                @Override
                public void onFailed(String msg) {
                    requestPlayUrl(getPlayList().getCurrentResVo());
                }
            });
        }
        resInfoPresenter.requestResInfo(currentResVo.getCode(), getPlayType(), null);
    }

    /**
     * @return 播放类型
     */
    public int getPlayType() {
        // Constant type sent with play logs, detail requests and collect add/remove calls.
        return 2;
    }

    /**
     * 获取播放专辑在本地已下载的数据地址
     *
     * @param resVo 专辑实体
     * @return 本地地址
     */
    private String getLocalPlayUrl(ResVo resVo) {
        ResVo downloaded = DownloadManager2.getInstance().findByVo(resVo);
        // Only a download record whose state equals 3 and whose local URL is non-empty is used;
        // anything else makes playByIndex go to the network.
        if (downloaded != null && downloaded.getState() == 3) {
            String localPlayUrl = downloaded.getLocalPlayUrl();
            if (!TextUtils.isEmpty(localPlayUrl)) {
                return localPlayUrl;
            }
        }
        return null;
    }

    public void setMediaSource(String url) {
        // The play log is recorded even when the player has not been created yet.
        if (audioPlayer != null) {
            audioPlayer.setUri(url);
        }
        addPlayLog();
    }

    public static PlayManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void onPlayUrl(PlayResVo playResVo, ResVo resVo, int clarity) {
        // Only the resolved item's own play URL is used; playResVo and clarity are ignored, and a
        // null resVo leaves playback untouched.
        if (resVo != null) {
            LogUtil.info(TAG, "onPlayUrl: " + resVo.getName());
            String playUrl = resVo.getPlayUrl();
            setPlayUrl(playUrl);
        }
    }

    public PlayListManager getPlayList() {
        return playList;
    }

    private void setPlayUrl(String playUrl) {
        LogUtil.info(TAG, "setPlayUrl: " + playUrl);
        ResVo resVo = playList.getCurrentResVo();
        // Saves the current code and position into playData before checking the URL, so the resume
        // point is stored even when resolution failed.
        onGetVideoInfoAfter(resVo, playList.getCurrentPos());
        if (!TextUtils.isEmpty(playUrl)) {
            if (resVo != null) {
                AnalyticsTracker.getInstance().trackEvent("playAudioUrl", "code", resVo.getCode(),
                        "artistName", resVo.getArtistName(), "name", resVo.getName());
            }
            setMediaSource(playUrl);
            if (autoPlay) {
                startMedia();
            }
            // Example: seekOffset 0 and head time 5 gives newSeek 5000, so the track seeks to 5000
            // ms and seekOffset becomes -1. A next track with head time 0 then gives 0 > -1, so it
            // seeks to 0.
            int newSeek = resVo != null ? resVo.getHeadTime() * 1000 : 0;
            if (newSeek > seekOffset) {
                seekOffset = newSeek;
            }
            int correctSeek = seekOffset;
            if (seekOffset > 0) {
                seekOffset = -1;
            }
            if (audioPlayer != null) {
                audioPlayer.seekTo(correctSeek);
            }
        } else {
            showError("获取播放地址失败");
        }
    }

    private boolean isIndexBeyondList(int currentPos) {
        // A missing list or item array counts as not beyond; otherwise any index at or past the
        // size does, for example index 20 on 20 items.
        if (playList == null) {
            return false;
        }
        List<ResVo> list = playList.getPlayList();
        if (list == null) {
            return false;
        }
        return list.size() <= currentPos;
    }

    private com.prisazo.commonbusiness.mvp.BaseView callback;

    public void setCallback(com.prisazo.commonbusiness.mvp.BaseView callback) {
        this.callback = callback;
    }

    public void onForeground(Activity activity) {
        LogUtil.info(TAG, "onForeground: ");
        // The mobile network prompt takes precedence; a pending VIP hint is shown only when no
        // network prompt is due.
        if (canAutoPlay()) {
            showMobileNetDialog(activity);
        } else if (orderHintPending) {
            showVipDialog(false);
        }
    }

    @NetWorkMonitor
    public void onNetChange(NetworkType networkType) {
        LogUtil.info(TAG, "onNetChange: " + networkType);
        // Removing first collapses a burst of network changes into one delayed message.
        handler.removeMessages(REQUEST_CYCLIC);
        handler.sendEmptyMessageDelayed(REQUEST_CYCLIC, 1000);
        // Pauses before prompting, so nothing keeps playing while the user decides.
        if (canAutoPlay() && AppUtils.isAppForeground()) {
            pauseMedia();
            showMobileNetDialog(ActivityUtils.getTopActivity());
        }
    }

    private void showMobileNetDialog(Activity activity) {
        if (activity == null || !AppUtils.isAppForeground()) {
            return;
        }
        BaseFragmentDialog dialog = new MobileNetDialog();
        dialog.setActionListener((view, single, which) -> onMobileNetConfirm(view, single, which));
        // The dialog is shown only when the activity is an AppCompatActivity; other activities get
        // no prompt.
        if (activity instanceof AppCompatActivity) {
            dialog.showDialog(((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * 移动网络提示对话框点击事件回调
     */
    private void onMobileNetConfirm(Object view, Object single, int main) {
        // Accepting persists the choice, so later canAutoPlay checks stay false, and then resumes.
        markPlaying();
        startMedia();
    }


    public void onGetVideoInfoAfter(ResVo resVo, int currentPos) {
        LogUtil.info(TAG, "onGetVideoInfoAfter: ");
        EventBus.getDefault().post(new PlayServiceEvent("after"));
        // Persists the resource code and position so a later setPlayData can resume at the same
        // item.
        if (playData != null && resVo != null) {
            playData.setResCode(resVo.getCode());
            playData.setPosition(currentPos);
            SettingsStore.saveAudioResType(playData);
        }

    }

    public void onGetVideoInfoBefore(ResVo resVo, int currentPos) {
        LogUtil.info(TAG, "onGetVideoInfoBefore: ");
        EventBus.getDefault().post(new PlayServiceEvent("before"));
        // Records progress of the item still marked as current, then refreshes the notification.
        updatePlayRecord();
        updateNotification();
    }

    private void updatePlayRecord() {
        LogUtil.info(TAG, "updatePlayRecord: ");
        if (playList == null || audioPlayer == null) {
            return;
        }
        ResVo resVo = playList.getCurrentResVo();
        if (playLogPresenter == null || resVo == null) {
            return;
        }
        // AudioPlayer's getDuration gives the track position and getBufferPercent its duration.
        int position = audioPlayer.getDuration() / 1000;
        int fullTime = resVo.getAllTime();
        int duration = audioPlayer.getBufferPercent() / 1000;
        // The item's own length wins; the player's value is used only when the item reports none.
        // Example: position 90 and total 180 give percent 50. A total of 0 leaves percent at 0
        // instead of dividing.
        int totalTime = fullTime <= 0 && duration > 0 ? duration : fullTime;
        int percent = 0;
        if (totalTime > 0) {
            percent = position * 100 / totalTime;
        }
        AnalyticsTracker.getInstance().trackEvent("playAudioCompletion",
                "code", resVo.getCode(), "name", resVo.getName(), "sendingRate", percent + "");
        playLogPresenter.updatePlayRecord(position, totalTime);
    }

    public ResListManager getPlaybackPresenter() {
        return playbackPresenter;
    }

    public ResTypeBean getPlayData() {
        return playData;
    }

    public void updateNotification() {
        ResListManager playbackPresenter = getPlaybackPresenter();
        // The presenter's name is passed as the resource type label shown with the track.
        String resType = playbackPresenter != null ? playbackPresenter.getName() : null;
        if (notificationHelper != null) {
            notificationHelper.updateTrack(getPlayList().getCurrentResVo(), resType);
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkManager.getInstance().isNetworkAvailable();
    }

    public void showOrderHint() {
        LogUtil.info(TAG, "playOrderHint: " + orderHintShowing);
        // The first call marks the hint as pending and showing and registers the sound completion
        // listener. While the hint is showing, a call instead schedules the delayed advance.
        if (orderHintShowing) {
            schedulePlayNext();
            return;
        }
        if (orderHintPending) {
            return;
        }
        orderHintPending = true;
        orderHintShowing = true;

        SoundPoolPlayer.getInstance().setCompletionListener(this::onCompletion);
    }

    /**
     * 用于检测是否要暂停的定时器
     */
    public void onCyclicTick() {
        // Runs every second from the handler loop.
        checkPlayPermission();
        EventBus.getDefault().post(new PlayServiceEvent("cyclic"));
    }

    private void checkPlayPermission() {
        // Each early return keeps playback going: for VIP users, free content, an unprepared
        // player or a missing player.
        if (AppManager.getInstance().getClient().isVip()) {
            return;
        }
        boolean freeRes = isFreeContent();
        if (freeRes) {
            return;
        }
        if (!isAudioReady()) {
            return;
        }
        if (getAudioPlayer() == null) {
            return;
        }
        long exitTimeMillis = SPUtils.getInstance().getLong("exitTimeMillis", 0L);
        long timeLeftInMillis = SPUtils.getInstance().getLong("timeLeftInMillis", 0L);
        // Inside the window saved as exit time plus remaining time (for example, 600000 ms left
        // gives ten minutes from exit), playback continues. On a rooted device it instead shows a
        // toast and falls through to pause.
        if ((System.currentTimeMillis() - exitTimeMillis) < timeLeftInMillis) {
            if (FreeTimeActivity.isRooted()) {
                ToastUtils.showShort("root环境下不支持广告时长看戏");
            } else {
                return;
            }
        }
        pauseMedia();
        showVipDialog(false);
    }

    private boolean isFreeContent() {
        ResVo resVo = getPlayList().getCurrentResVo();
        if (resVo != null) {
            resVo.isFree();
        }
        ResListManager playbackPresenter = getPlaybackPresenter();
        // A free album wins first. Otherwise, a non-zero first flag makes indices below it free:
        // with flag 3, positions 0 to 2 are free and 3 is not.
        if (playbackPresenter != null && playbackPresenter.isFree()){
            //专辑免费
            LogUtil.info(TAG, "isFreeRes-专辑免费");
            return true;
        }
        if (playbackPresenter != null && playbackPresenter.getFirstFlag()!=0){
            //前几集试看
            if (playbackPresenter.getFirstFlag() > playList.getCurrentPos()){
                LogUtil.info(TAG, "isFreeRes-前几集免费");
                return true;
            } else {
                LogUtil.info(TAG, "isFreeRes-前几集收费");
                return false;
            }

        }
        LogUtil.info(TAG, "isFreeRes-没有命中");
        return false;
    }

    private boolean orderHintPending;
    private boolean orderHintShowing;

    private void schedulePlayNext() {
        LogUtil.info(TAG, "sendPlayNextMsg: " + orderHintPending);
        // Clearing pending lets onForeground stop re-showing the VIP dialog. The removal keeps
        // only one advance queued, which fires 10 seconds later.
        orderHintPending = false;
        handler.removeMessages(REQUEST_PLAY_NEXT_TIMEOUT);
        handler.sendEmptyMessageDelayed(REQUEST_PLAY_NEXT_TIMEOUT, 10000);
    }

    /**
     * 清除vip提示
     */
    public void clearOrderHint() {
        orderHintPending = false;
        // Called on every state 1 from onPlayState, so real playback cancels any pending VIP hint.
        SoundPoolPlayer.getInstance().destroy(this);
    }

    @Override
    public void onFailed(String errorMsg) {
        LogUtil.info(TAG, "onFailed: " + errorMsg);
    }

    public void showError(String msg) {
    }

    /**
     * 设置自动播放
     *
     * @param autoPlay
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    public AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public void setPlayData(ResTypeBean playData) {
        LogUtil.info(TAG, "setPlayData: ");
        // A null argument keeps the previously stored data.
        if (playData != null) {
            this.playData = playData;
        }

        if (isPlayDataInvalid(this.playData)) {
            return;
        }
        int position = this.playData.getPosition();
        if (playList == null) {
            return;
        }
        // initPlayer returns immediately if the player already exists, so calling it on every
        // setPlayData is harmless.
        initPlayer();
        // A different resource type value persists the new data and reloads the list from scratch;
        // playback then starts from onPageLoaded.
        if (!TextUtils.equals(this.playList.getResTypeValue(), this.playData.getValue())) {
            SettingsStore.saveAudioResType(this.playData);
            initPlayList(this.playData, position);
            return;
        }
        // Same list but a new position: if the loaded items do not reach it, it refreshes and
        // plays on load; otherwise it plays directly. The same position does nothing.
        if (playList.getCurrentPos() != position) {
            List<ResVo> playLists = playList.getPlayList();
            if (playLists != null && playLists.size() <= position) {
                playList.setCurrentPos(position);
                refreshPlayList(true);
                return;
            }
            needsInit = false;
            playByIndex(position);
        }
    }

    /**
     * 播放状态回调
     *
     * @param state 播放状态
     */
    @Override
    public void onPlayState(int state) {
        LogUtil.info(TAG, "onPlayState: ");
        EventBus.getDefault().post(new PlayStateEvent(state));
        // State 1 resumes the notification, re-enables auto play, clears the VIP hint and starts
        // duration tracking for the current item. Every other state closes out tracking.
        if (state == 1) {
            if (notificationHelper != null) {
                notificationHelper.startMedia();
            }
            setAutoPlay(true);
            clearOrderHint();
            ResVo resVo = getPlayList().getCurrentResVo();
            if (listenLogger != null) {
                if (resVo != null && !TextUtils.isEmpty(resVo.getCode())) {
                    listenLogger.setMediaId(resVo.getCode());
                    listenLogger.setReportInfo("ListenOpera_PlayerDetail", "听戏_播放器", TextUtils.isEmpty(resVo.getName()) ? "" : resVo.getName(), StatisticsReport.getInstance().createArtistReport(resVo.getCode(), TextUtils.isEmpty(resVo.getName()) ? "" : resVo.getName(), TextUtils.isEmpty(resVo.albumCode) ? "" : resVo.albumCode, TextUtils.isEmpty(resVo.albumName) ? "" : resVo.albumName, TextUtils.isEmpty(resVo.videoType) ? "" : resVo.videoType, TextUtils.isEmpty(resVo.artistCode) ? "" : resVo.artistCode, TextUtils.isEmpty(resVo.artistName) ? "" : resVo.artistName));
                }
                listenLogger.onPlay();
            }
            //判断移动网络
            if (canAutoPlay() && AppUtils.isAppForeground()) {
                pauseMedia();
                showMobileNetDialog(ActivityUtils.getTopActivity());
                if (listenLogger != null) {
                    listenLogger.onPause();
                    listenLogger.report();
                }
                return;
            }
        } else {
            if (listenLogger != null) {
                listenLogger.onPause();
                listenLogger.report();
            }

            if (notificationHelper != null) {
                notificationHelper.pauseMedia();
                // The listener is reached only inside the notification check, so it is not
                // notified before the service has bound.
                if (playStateListener != null) {
                    playStateListener.onStateChanged(state);
                }
            }
        }

    }

    public void startMedia() {
        LogUtil.info(TAG, "startMedia: ");
        if (audioPlayer != null) {
            audioPlayer.start();
            // Records that playback was started; pauseMedia does not change this flag.
            SettingsStore.setPlayingCloseStatus(true);
        }
    }

    public void pauseMedia() {
        LogUtil.info(TAG, "pauseMedia: ");
        if (audioPlayer != null) {
            audioPlayer.pause();
        }

    }

    /**
     * 播放服务连接后创建通知
     *
     * @param component 播放服务
     */
    @Override
    public void onServiceBound(DrMediaService.PlayerBinder component) {
        // Only the first binding creates the notification; later bindings keep it.
        if (notificationHelper == null) {
            notificationHelper = new MusicNotification(component);
        }
    }

    @Override
    public void onCompletion2(MediaManager engine) {
        if (listenLogger != null) {
            listenLogger.onComplete();
        }

        EventBus.getDefault().post("onCompletion");
        updatePlayRecord();
        // Sets the UI to paused before the next track is chosen.
        if (audioPlayer != null) {
            audioPlayer.setUiState(AudioPlayer.STATE_PAUSED);
        }
        // With the stop-at-end sleep option (-2) the manager does not advance: it clears the
        // option and resets the timer through the singleton.
        if (!stopOnComplete) {
            playNext();
        } else {
            stopOnComplete = false;
            PlayManager.getInstance().setSleepTimer(0);
        }
    }

    @Override
    public boolean onInfo(MediaManager engine, int what, int extra) {
        // These codes are only logged as buffering start and end; returning false leaves them to
        // the engine.
        if (what == 701) {
            LogUtil.info(TAG, "onInfo: 缓存");
        } else if (what == 702) {
            LogUtil.info(TAG, "onInfo: 缓冲结束");
        }
        return false;
    }

    @Override
    public MediaEngine createMediaEngine() {
        return new AndroidMediaEngine();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Used as the sound player's completion callback from showOrderHint. It advances 10
        // seconds after the hint sound ends.
        schedulePlayNext();
    }

    public int getSleepMinutes() {
        return sleepMinutes;
    }

    /**
     * Example: 30 stores 30 and posts REQUEST_SLEEP after 1,800,000 ms, which pauses. -2 posts
     * nothing and sets stopOnComplete; 0 only cancels. Each call first drops any pending sleep
     * message.
     */
    public void setSleepTimer(int leftTime) {
        this.sleepMinutes = leftTime;
        handler.removeMessages(REQUEST_SLEEP);
        stopOnComplete = false;
        if (leftTime != 0) {
            if (leftTime == -2) {
                stopOnComplete = true;
            } else {
                handler.sendEmptyMessageDelayed(REQUEST_SLEEP, leftTime * 60 * 1000);
            }
        }
    }

    public boolean isPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    public boolean isAudioReady() {
        return audioPlayer != null && audioPlayer.isPrepared();
    }

    /**
     * 收藏按钮的点击
     *
     * @param resVo 当点击的item的资源
     */
    public void clickCollect(ResVo resVo) {
        // A null argument falls back to the current list item, so a player screen can toggle the
        // playing track.
        if (resVo == null) {
            PlayListManager mPlayList = getPlayList();
            if (mPlayList != null) {
                resVo = mPlayList.getCurrentResVo();
            }
        }
        if (resVo == null) {
            return;
        }

        collectTarget = resVo;
        String code = resVo.getCode();
        // The item's current flag decides the request: a collected item is removed, others are
        // added.
        boolean collected = resVo.isCollect();
        AnalyticsTracker.getInstance().trackEvent("clickCollect",
                "code", code, "name", resVo.getName(), "state", collected ? "移除音频收藏" : "添加音频收藏");
        if (collected) {
            removeCollect(code);
        } else {
            addCollect(code);
        }
    }

    private void addCollect(final String code) {
        // Presenter and delegate are created once and reused for every add.
        if (storeAddPresenter == null) {
            storeAddPresenter = new UserStoreAddPresenter(mvpContext);
            storeAddPresenter.setViewDelegate(new BaseViewDelegate<StoreAddResponse>() {
                @Override
                public void onDataLoaded(StoreAddResponse response) {
                    // A repeated add still counts as collected; the flag is set on the item that
                    // was clicked.
                    boolean collected = response.isSuccess() || response.isReAdd();
                    ResVo resVo = collectTarget;
                    if (resVo != null) {
                        resVo.setCollect(collected);
                    }
                    updateNotification();
                    EventBus.getDefault().post(new CollectEvent(resVo != null ? resVo.getCode() : code, true, collected));
                }

                @Override
                public void onFailed(String msg) {
                    EventBus.getDefault().post(new CollectEvent(code, true, false));
                }
            });
        }
        storeAddPresenter.addStore(code, getInstance().getPlayType(), 0);
    }

    private void removeCollect(final String code) {
        if (storeDelPresenter == null) {
            storeDelPresenter = new UserStoreDelPresenter(mvpContext);
            storeDelPresenter.setViewDelegate(new BaseViewDelegate<StoreDelResponse>() {
                @Override
                public void onDataLoaded(StoreDelResponse response) {
                    // A resource that no longer exists counts as removed, and the item's flag is
                    // set to the opposite of the result.
                    boolean removed = response.isSuccess() || response.isResNonentity();
                    ResVo resVo = collectTarget;
                    if (resVo != null) {
                        resVo.setCollect(!removed);
                    }
                    updateNotification();
                    EventBus.getDefault().post(new CollectEvent(resVo != null ? resVo.getCode() : code, false, removed));
                }

                @Override
                public void onFailed(String msg) {
                    EventBus.getDefault().post(new CollectEvent(code, false, false));
                }
            });
        }
        storeDelPresenter.deleteStore(new String[]{code}, getInstance().getPlayType());
    }

    private boolean isSpecialError(int errCode) {
        return errCode == -10;
    }

    private void release() {
        // Drops every queued tick, sleep and advance message. clearOwner also makes any message
        // already being delivered a no-op.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler.clearOwner();
        if (playbackPresenter != null) {
            playbackPresenter.releasePresenters();
        }
        NetworkManager.getInstance().unregister(this);
    }

    /**
     * 显示vip开通对话框
     *
     * @param showOrderHint 是否先显示提示
     */
    private void showVipDialog(boolean showOrderHint) {
        // Passing true also plays the hint through showOrderHint, which schedules an advance if
        // the hint is already showing.
        if (showOrderHint) {
            showOrderHint();
        }
        // Nothing is shown in the background, and a non-FragmentActivity top activity gets no
        // dialog. The show report is sent only when the dialog is actually shown.
        if (AppUtils.isAppForeground()) {
            if (vipDialog == null) {
                vipDialog = new TitleDialog(AppContext.getCurrentActivity().getString(com.hms.hw.R.string.audio_vip_look), "开通VIP", "取消");
                vipDialog.setActionListener((view, single, which) -> onVipConfirm(view, single, which));
                vipDialog.setDismissListener((dialog) -> onVipCancel(dialog));
            }
            Activity topActivity = AppContext.getCurrentActivity();
            if (topActivity instanceof FragmentActivity) {
                vipDialog.showDialog(((FragmentActivity) topActivity).getSupportFragmentManager());
                StatisticsReport.getInstance().reportByCodeAndType("ListenOpera_PlayerDetail_VipPay", null, null);
            }
        }
    }

    /**
     * Dismissing the VIP dialog reports the choice and keeps playback paused.
     */
    private void onVipCancel(DialogInterface mmDialog) {
        StatisticsReport.getInstance().reportSimpleWithType("ListenOpera_PlayerDetail_VipPay", "取消", null);
        pauseMedia();
    }

    /**
     * 缺vip提示对话框点击事件回调
     */
    private void onVipConfirm(Object view, Object single, int main) {
        AnalyticsTracker.getInstance().trackEvent("$VipClick", "$UserID", AppManager.getInstance().getClient().getUserId(),
                "$VipLocation", "音频播放页弹窗开通会员");
        // Opens the order page for the current item's code, or null when no item is current,
        // before dismissing the dialog.
        new OpenActivityUtil(AppContext.getCurrentActivity()).openOrder(getPlayList().getCurrentResVo() != null ? getPlayList().getCurrentResVo().getCode() : null, true);
        vipDialog.dismiss();
        StatisticsReport.getInstance().reportSimpleWithType("ListenOpera_PlayerDetail_VipPay", "开通VIP", null);
    }
}
