/*
 * A video player view that adds a bullet-comment (danmaku) overlay and an order prompt to a base
 * player, with a layout that depends on screen orientation. initInflate inflates the control views
 * through a generated binding, and init then sets player flags, wires the click listeners and
 * builds the danmaku context and parser. A parser comes from a file first, then from a bullet-chat
 * list, and otherwise is an empty one. Once prepared, the danmaku view starts and seeks to any
 * pending start position. On fullscreen entry and exit, the resource, order flag, danmaku
 * visibility flag and play position are copied between the two player instances, while the
 * orientation sits in one static field shared by all instances.
 */
package com.prisazo.lyhxq.widget.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.danmu.DanmakuCacheStufferAdapter;
import com.prisazo.lyhxq.danmu.parser.FileDanmakuParser;
import com.prisazo.lyhxq.databinding.LayoutVideoContralBinding;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.widget.danmu.BulletChatXmlParser;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.vo.BulletChatVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.hms.hw.AnalyticsTracker;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * 支持全屏/小屏切换及弹幕的播放器
 */

public class ScreenGSYVideoPlayer extends BaseDRGSYVideoPlayer {

    /**
     * Assigned in initInflate. updateFullscreenText is the only method here that checks it for
     * null before use.
     */
    private LayoutVideoContralBinding controlBinding;
    /**
     * Taken from the binding in initDanmaku. Every danmaku helper reaches it through
     * getDanmakuView.
     */
    private IDanmakuView danmakuView;
    /**
     * Whether the order prompt is visible. updateOrderView picks which layout it drives, and the
     * value is copied between players on fullscreen changes.
     */
    private boolean orderViewShown;
    private String TAG = "ScreenGSYViewPlayer";
    // 当前屏幕方向，由 onConfigurationChanged 更新
    private static int screenOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Replaced by each setDanmaKuStream call, and built lazily by getParser when it is missing and
     * a bullet list exists.
     */
    private BaseDanmakuParser danmakuParser;
    private DanmakuContext danmakuContext;

    /**
     * When non-null, createDanmakuParser reads this file before it considers the bullet list.
     */
    private File danmakuFile;
    /**
     * -1 means no pending seek. The prepared callback seeks the danmaku view here and then resets
     * the value to -1.
     */
    private long danmakuStartSeekPosition = -1;

    /**
     * Created once and reused. getDRParser hands it the current bullet list on each call.
     */
    private BulletChatXmlParser drDanmakuParser;
    private List<BulletChatVo> bulletChats;
    /**
     * The wanted danmaku visibility. It is applied only when syncDanmakuVisibility runs.
     */
    private boolean danmaKuShow = true;

    /**
     * Prepares the given player's danmaku view only if that view exists, is not yet prepared and
     * getParser yields a parser, which getParser may build on demand. The prepared callback
     * registered in initDanmaku then starts the view.
     */
    private void prepareDanmaku(final ScreenGSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer.getDanmakuView() != null && !gsyVideoPlayer.getDanmakuView().isPrepared() && null != gsyVideoPlayer.getParser()) {
            gsyVideoPlayer.getDanmakuView().prepare(gsyVideoPlayer.getParser(), gsyVideoPlayer.getDanmakuContext());
        }
    }

    /**
     * Checks this instance's mHadPlay flag but seeks the given player's view. Nothing happens
     * until playback has begun and the view is prepared.
     */
    private void seekDanmaku(final ScreenGSYVideoPlayer gsyVideoPlayer, long position) {
        if (mHadPlay && gsyVideoPlayer.getDanmakuView() != null && gsyVideoPlayer.getDanmakuView().isPrepared()) {
            gsyVideoPlayer.getDanmakuView().seekTo(position);
        }
    }

    /**
     * A null player or a player without a danmaku view is ignored.
     */
    private void releaseDanmaku(final ScreenGSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            if (gsyVideoPlayer.getDanmakuView() != null) {
                Debuger.printfError("release Danmaku!");

                gsyVideoPlayer.getDanmakuView().release();
            }
        }
    }

    /**
     * Empty; it is called from init between configurePlayer and bindListeners.
     */
    private void initOptions() {
    }

    /**
     * In portrait it toggles orderLayout. At app version code 460 or above, when the prompt is
     * shown and a VideoActivity is on top, it also calls updateMemberFragment(false) on that
     * activity. In landscape only imageOrderLayout is toggled, and orderLayout keeps whatever
     * state it had.
     */
    private void updateOrderView() {
        Log.i(TAG, "updateOrderView: isShowOrderView= " + orderViewShown + "---reCordScreen--->" + screenOrientation);
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            controlBinding.orderLayout.setVisibility(orderViewShown ? VISIBLE : GONE);
            // The same version-code gate is used in onOrderButtonClick and onBackButtonClick.
            if (AppUtils.getAppVersionCode() >= 460) {
                if (orderViewShown && ActivityUtils.getTopActivity() instanceof VideoActivity) {
                    ((VideoActivity) ActivityUtils.getTopActivity()).updateMemberFragment(false);
                }
            }
        } else {
            controlBinding.imageOrderLayout.setVisibility(orderViewShown ? VISIBLE : GONE);
        }
        // The fullscreen labels depend on the same orientation, so they are refreshed together
        // with the prompt.
        updateFullscreenText();
    }

    private void bindListeners() {
        // Applies the starting visibility of the prompt before any listener exists.
        updateOrderView();
        // The listener does nothing, but setting one makes orderLayout clickable, so taps on it
        // are handled there and do not reach views beneath it.
        controlBinding.orderLayout.setOnClickListener(ScreenGSYVideoPlayer::onDefaultClick);
        controlBinding.orderVipText.setOnClickListener(this::onOrderButtonClick);
        controlBinding.imageOrder.setOnClickListener(this::onBackButtonClick);

        controlBinding.resetLayout.setOnClickListener(this::onReplayClick);
        controlBinding.closeImage.setOnClickListener(this::onExitClick);

        // Requests the popup list for id 9 and loads the first popup's image into imageOrder. A
        // failure leaves the image as it was.
        PopupListManager.getInstance().loadPopups(9, new PopupListManager.PopupListCallback() {

            @Override
            public void onSuccess(PopupListResponse data) {
                PopupVo popupVo = data.getPopups().get(0);
                ImageLoader.loadImage(popupVo.getImage(), controlBinding.imageOrder);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    private static void onDefaultClick(View defaultView) {

    }

    /**
     * At version code 460 or above it defers to the top VideoActivity, if there is one. Below that
     * it opens the order flow through showVipPrompt.
     */
    private void onOrderButtonClick(View view) {
        if (AppUtils.getAppVersionCode() >= 460) {
            if (ActivityUtils.getTopActivity() instanceof VideoActivity) {
                ((VideoActivity) ActivityUtils.getTopActivity()).updateMemberFragment(false);
            }
        } else {
            showVipPrompt();
        }
    }

    /**
     * At version code 460 or above, tapping the order image behaves like tapping the back button.
     * Below that it opens the order flow.
     */
    private void onBackButtonClick(View view) {
        if (AppUtils.getAppVersionCode() >= 460) {
            getBackButton().performClick();
        } else {
            showVipPrompt();
        }
    }

    /**
     * Records a tracking event with the client's user id, then opens the order page for the
     * current resource code. The code is an empty string when no resource is set.
     */
    private void showVipPrompt() {
        String code = currentResVo != null ? currentResVo.getCode() : "";
        AnalyticsTracker.getInstance()
                .trackEvent("$VipClick", "$UserID", AppManager.getInstance().getClient().getUserId(), "$VipLocation",
                        "视频播放中提示开通会员");
        new OpenActivityUtil(getContext()).openOrder(code, true);
    }

    private void onReplayClick(View _view) {
        replay();
    }

    private void onExitClick(View _view) {
        backFromFull(getContext());
    }

    /**
     * Stores a play progress of 0 for the resource when it has a non-empty code. It then hides the
     * prompt, seeks to 0 and starts playback again.
     */
    private void replay() {
        hideOrderView();
        if (null != currentResVo) {
            String code = currentResVo.getCode();
            if (!TextUtils.isEmpty(code)) {
                SettingsStore.savePlayProcess(0, code);
            }
        }
        seekTo(0);
        startPlayLogic();
    }

    /**
     * Reapplies the texture show type and requests a new layout, which updates the video surface
     * after a change of player or orientation.
     */
    private void refreshDisplay() {
        changeTextureViewShowType();
        if (null != mTextureView) {
            mTextureView.requestLayout();
        }
        updateOrderView();
    }

    /**
     * The label reads "最小化" in landscape and "全屏" otherwise. The fullscreen and back labels follow
     * bottomLayout's visibility and use INVISIBLE rather than GONE, so they keep their space.
     */
    public void updateFullscreenText() {
        if (null != controlBinding) {
            Log.i(TAG, "imageViewFullscreenText:" + screenOrientation);
            controlBinding.fullscreenText.setText(screenOrientation == Configuration.ORIENTATION_LANDSCAPE ? "最小化" : "全屏");
            controlBinding.fullscreenText.setVisibility(controlBinding.bottomLayout.getVisibility() == VISIBLE ? VISIBLE : INVISIBLE);
            controlBinding.backText.setVisibility(controlBinding.bottomLayout.getVisibility() == VISIBLE ? VISIBLE : INVISIBLE);
        }
    }

    public boolean getDanmaKuShow() {
        return danmaKuShow;
    }

    /**
     * Hides the danmaku container and returns when either the view or the file is null. Otherwise
     * it stores the file and rebuilds the parser, which now reads from the file. Preparation goes
     * through getCurrentPlayer(), cast to this class.
     */
    public void setDanmaKuStream(File stream) {
        Log.i(TAG, "setDanmaKuStream: ");
        IDanmakuView danmakuView = getDanmakuView();
        ViewParent viewParent = controlBinding.danmakuView.getParent();
        boolean isHide = danmakuView == null || stream == null;
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).setVisibility(isHide ? GONE : VISIBLE);
        }
        if (isHide) {
            return;
        }
        danmakuView.setVisibility(View.VISIBLE);
        danmakuFile = stream;
        danmakuParser = createDanmakuParser();
        if (!danmakuView.isPrepared()) {
            prepareDanmaku(((ScreenGSYVideoPlayer) getCurrentPlayer()));
        }
    }

    /**
     * Because createDanmakuParser reads a file first, a file set earlier still takes precedence
     * over this list.
     */
    public void setDanmaKuStream(List<BulletChatVo> bulletChats) {
        this.bulletChats = bulletChats;
        danmakuParser = createDanmakuParser();
        // A danmaku view already prepared with the old parser is prepared again at the play position.
        if (danmakuView != null && danmakuView.isPrepared()) {
            releaseDanmaku(this);
            // Stores the current play position so that the prepared callback seeks the re-prepared
            // view to it.
            setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
            prepareDanmaku(this);
        }
    }

    public void hideOrderView() {
        orderViewShown = false;
        updateOrderView();
    }

    public void showOrderView() {
        orderViewShown = true;
        updateOrderView();
    }

    public boolean isOrderViewShown() {
        return orderViewShown;
    }

    /**
     * Posts the sync to this view's message queue, so it runs after the current work, such as the
     * prepare or start that led to it.
     */
    private void syncDanmakuVisibilityLater() {
        post(() -> syncDanmakuVisibility());
    }

    /**
     * Calls show or hide only when the danmaku view's isShown state differs from danmaKuShow.
     */
    private void syncDanmakuVisibility() {
        if (danmaKuShow) {
            if (!getDanmakuView().isShown()) {
                getDanmakuView().show();
            }
        } else {
            if (getDanmakuView().isShown()) {
                getDanmakuView().hide();
            }
        }
    }

    /**
     * A view that is unprepared or absent is left alone.
     */
    public void pauseDanmaku() {
        IDanmakuView danmakuView = getDanmakuView();
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    /**
     * Resumes only a prepared view that is actually paused, so it never resumes a view that is
     * already running.
     */
    protected void resumeDanmaku() {
        IDanmakuView danmakuView = getDanmakuView();
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    public ScreenGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenGSYVideoPlayer(Context context) {
        super(context);
    }

    /**
     * fullFlag is passed straight to the base constructor.
     */
    public ScreenGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * The order of steps matters: bindListeners and initDanmaku both use controlBinding, and
     * initDanmaku creates the danmaku context that prepareDanmaku and sendDanmaku rely on.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        Log.i(TAG, "init: " + this);
        configurePlayer(this);
        initOptions();
        bindListeners();
        initDanmaku();
    }

    /**
     * Sets the base player's behavior flags. It turns on touch gestures, turns off automatic
     * rotation and the fullscreen animation, and keeps the player running when audio focus is
     * lost.
     */
    private void configurePlayer(ScreenGSYVideoPlayer gsyVideoPlayer) {
        gsyVideoPlayer.setHideKey(true);
        gsyVideoPlayer.setIsTouchWiget(true);
        gsyVideoPlayer.setRotateViewAuto(false);
        gsyVideoPlayer.setLockLand(false);
        gsyVideoPlayer.setShowFullAnimation(false);
        gsyVideoPlayer.setNeedLockFull(true);
        gsyVideoPlayer.setSeekRatio(25f);
        gsyVideoPlayer.setNeedShowWifiTip(true);//非wifi环境下显示流量提示框
        gsyVideoPlayer.setReleaseWhenLossAudio(false);
    }

    /**
     * The back button, fullscreen button and title view that the base player uses all come from
     * this binding, so its control logic acts on this layout.
     */
    @Override
    public ImageView getBackButton() {
        return controlBinding.backImage;
    }

    @Override
    public ImageView getFullscreenButton() {
        return controlBinding.fullscreenImage;
    }

    @Override
    public TextView getTitleTextView() {
        return controlBinding.titleText;
    }


    @Override
    protected void initInflate(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the control layout is inflated directly into this view.
        controlBinding = LayoutVideoContralBinding.inflate(inflater, this, true);
    }

    @Override
    public void startPlayLogic() {
        // Requests transient exclusive audio focus before the base logic starts playback.
        // onVisibilityChanged makes the same request.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_DTMF, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
        super.startPlayLogic();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base call returns a new player instance that is cast to this class. The order prompt
        // state and resource are then copied onto it.
        ScreenGSYVideoPlayer gsyBaseVideoPlayer = (ScreenGSYVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        gsyBaseVideoPlayer.currentResVo = currentResVo;
        gsyBaseVideoPlayer.orderViewShown = orderViewShown;
        // The start position is queued before prepareDanmaku, so the new view's prepared callback
        // seeks to the current play position.
        gsyBaseVideoPlayer.setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
        gsyBaseVideoPlayer.setDanmaKuShow(getDanmaKuShow());
        prepareDanmaku(gsyBaseVideoPlayer);
        gsyBaseVideoPlayer.refreshDisplay();
        return gsyBaseVideoPlayer;
    }

    @Override
    public int getEnlargeImageRes() {
        // Both image-resource getters return 0.
        return 0;
    }

    @Override
    public int getShrinkImageRes() {
        return 0;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        Log.i(TAG, "cloneParams: ");
        ScreenGSYVideoPlayer sf = (ScreenGSYVideoPlayer) from;
        ScreenGSYVideoPlayer st = (ScreenGSYVideoPlayer) to;
        // Repeats the copy of the resource and order flag that the fullscreen switch also
        // performs, for every clone made by the base class.
        st.currentResVo = sf.currentResVo;
        st.orderViewShown = sf.orderViewShown;
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // The bottom progress bar is forced to GONE whatever visibility is asked for. Because the
        // labels mirror bottomLayout, they are refreshed after every change.
        if (view == mBottomProgressBar) {
            super.setViewShowState(view, GONE);
        } else {
            super.setViewShowState(view, visibility);
        }
        updateFullscreenText();
    }

    //播放按钮逻辑
    @Override
    public void startButtonLogic() {
        super.startButtonLogic();
    }

    @Override
    public void onPrepared() {
        // The danmaku view is prepared only after the video itself is prepared.
        super.onPrepared();
        prepareDanmaku(this);
        refreshDisplay();
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // The progress is a percentage of the duration; for example, progress 50 on a 600000 ms
        // video gives 300000.
        long finalSeekPosition = (mProgressBar.getProgress() * getDuration() / 100);

        // For a client that is not a VIP, or whose VIP is not valid, and when
        // VideoActivity.isFreePlay is false, the target is capped at 300000 ms. For example,
        // progress 80 on 600000 ms gives 480000, which becomes 300000.
        if (!AppManager.getInstance().getClient().isVip() || !AppManager.getInstance().getClient().isVipValid()) {
            if(!VideoActivity.isFreePlay&&finalSeekPosition>1000*60*5){
                finalSeekPosition = 1000*60*5;
            }
        }

        // A prepared view seeks at once. An unprepared one stores the target so the prepared
        // callback can apply it later.
        if (mHadPlay && getDanmakuView() != null && getDanmakuView().isPrepared()) {
            seekDanmaku(this, finalSeekPosition);
        } else if (mHadPlay && getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            setDanmakuStartSeekPosition(finalSeekPosition);
        }
    }

    //播放/暂停时同步弹幕的暂停与恢复
    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        // mCurrentState has already been toggled by the base call, so the danmaku follows the new
        // state.
        switch (mCurrentState) {
            case GSYVideoPlayer.CURRENT_STATE_PLAYING:
                resumeDanmaku();
                break;
            case GSYVideoPlayer.CURRENT_STATE_PAUSE:
                pauseDanmaku();
                break;
        }
    }

    @Override
    public void release() {
        // Releases the base player first and then this instance's danmaku view.
        super.release();
        releaseDanmaku(this);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Only logs. screenOrientation is updated only by the three-argument
        // onConfigurationChanged.
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "onConfigurationChanged: " + newConfig.orientation);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return super.setUp(url, cacheWithPlay, cachePath, title);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Keeps the danmaku paused while the video is paused.
        pauseDanmaku();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        // The danmaku resumes only if it was paused.
        resumeDanmaku();
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Each time the view becomes visible, audio focus is requested again with the same
        // parameters as startPlayLogic.
        if (visibility == VISIBLE) {
            AudioManager audioManager = mAudioManager;
            if (audioManager != null) {
                audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_DTMF, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
        // Turns off the orientation helper once fullscreen is set up.
        if (null != mOrientationUtils)
            mOrientationUtils.setEnable(false);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Runs on the small-screen player when it leaves fullscreen. gsyVideoPlayer is the
        // fullscreen instance, and its resource, order flag and danmaku visibility are copied
        // back.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        Log.i(TAG, "resolveNormalVideoShow: ");
        if (gsyVideoPlayer != null) {
            ScreenGSYVideoPlayer gsyView = (ScreenGSYVideoPlayer) gsyVideoPlayer;
            this.currentResVo = gsyView.currentResVo;
            this.orderViewShown = gsyView.orderViewShown;
            setDanmaKuShow(gsyView.getDanmaKuShow());
            // When the fullscreen danmaku was prepared, this view seeks to that player's position
            // and its visibility is synced after a post. Only then is the fullscreen danmaku view
            // released.
            if (gsyView.getDanmakuView() != null && gsyView.getDanmakuView().isPrepared()) {
                seekDanmaku(this, gsyView.getCurrentPositionWhenPlaying());
                syncDanmakuVisibilityLater();
                releaseDanmaku(gsyView);
            }
            refreshDisplay();
        }
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        super.onConfigurationChanged(activity, newConfig, orientationUtils);
        Log.i(TAG, "onConfigurationChanged:3  " + newConfig.orientation);
        // Saved in the static field that updateOrderView and updateFullscreenText read.
        screenOrientation = newConfig.orientation;
    }

    /**
     * A parser is built only when none exists and the bullet chat list is non-empty. Setting a
     * list or file through setDanmaKuStream rebuilds the parser.
     */
    public BaseDanmakuParser getParser() {
        if (danmakuParser == null && null != bulletChats && bulletChats.size() > 0) {
            danmakuParser = createDanmakuParser();
        }
        return danmakuParser;
    }

    public DanmakuContext getDanmakuContext() {
        return danmakuContext;
    }

    /**
     * The starting visibility comes from the static VideoActivity.showTopBar. The context sets at
     * most 3 lines for right-to-left scrolling danmaku and overlap prevention for scrolling and
     * top-fixed types, and it caches each item through an adapter bound to this view.
     */
    private void initDanmaku() {

        danmakuView = controlBinding.danmakuView;
        danmakuView.setVisibility(VideoActivity.showTopBar ? VISIBLE : GONE);
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); // 滚动弹幕最大显示3行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        DanmakuCacheStufferAdapter cacheStufferAdapter = new DanmakuCacheStufferAdapter(danmakuView);
        danmakuContext = DanmakuContext.create();
        danmakuContext
                .setDanmakuStyle(2, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), cacheStufferAdapter)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
        if (danmakuView != null) {
            // 设置解析器
            danmakuParser = createDanmakuParser();

            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void prepared() {
                    if (getDanmakuView() != null) {
                        getDanmakuView().start();
                        if (getDanmakuStartSeekPosition() != -1) {
                            seekDanmaku(ScreenGSYVideoPlayer.this, getDanmakuStartSeekPosition());
                            setDanmakuStartSeekPosition(-1);
                        }
                        syncDanmakuVisibilityLater();
                    }
                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void updateTimer(DanmakuTimer timer) {

                }
            });
            // Turns on the drawing cache for the danmaku view.
            danmakuView.enableDanmakuDrawingCache(true);
        }

    }

    public long getDanmakuStartSeekPosition() {
        return danmakuStartSeekPosition;
    }

    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        this.danmakuStartSeekPosition = danmakuStartSeekPosition;
    }

    public void setDanmaKuShow(boolean danmakuShow) {
        this.danmaKuShow = danmakuShow;
    }

    private BaseDanmakuParser createDanmakuParser() {

        /**
         * 优先从文件加载弹幕，其次使用弹幕数据列表，都没有时返回空解析器
         * */
        BaseDanmakuParser fileParser = getFileParser();
        if (fileParser != null) {
            return fileParser;
        }
        BaseDanmakuParser drParser = getDRParser();
        if (drParser != null) {
            return drParser;
        }

        // The empty fallback means createDanmakuParser never returns null.
        BaseDanmakuParser parser = new BaseDanmakuParser() {
            @Override
            protected Danmakus parse() {
                return new Danmakus();
            }
        };
        return parser;
    }

    /**
     * Returns null for a null or empty list, so createDanmakuParser moves on to the empty parser.
     */
    private BaseDanmakuParser getDRParser() {
        if (drDanmakuParser == null) {
            drDanmakuParser = new BulletChatXmlParser();
        }
        if (null != bulletChats && bulletChats.size() > 0) {
            drDanmakuParser.setBulletChats(bulletChats);
            return drDanmakuParser;
        } else {
            return null;
        }
    }

    /**
     * Returns null when there is no file or it cannot be read. If the loader throws
     * IllegalDataException, the exception is printed and a parser is still built from whatever
     * data source the loader holds.
     */
    private BaseDanmakuParser getFileParser() {
        if (danmakuFile == null) {
            return null;
        }
        BaseDanmakuParser result = null;
        InputStream inputStream = loadDanmakuStream(danmakuFile);
        if (inputStream != null) {
            ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
            try {
                loader.load(inputStream);
            } catch (IllegalDataException e) {
                e.printStackTrace();
            }
            FileDanmakuParser parser = new FileDanmakuParser();
            parser.load(loader.getDataSource());
            result = parser;
        }
        return result;
    }

    /**
     * Joins the file's lines with no separators, wraps them in "<i>" and "</i>", and returns the
     * result as an in-memory stream. For example, lines "<d>a</d>" and "<d>b</d>" become
     * "<i><d>a</d><d>b</d></i>". It returns null when the file is missing or an IOException
     * occurs, and it uses the platform default charset throughout.
     */
    private InputStream loadDanmakuStream(File file) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);

            StringBuilder sb = new StringBuilder();
            sb.append("<i>");
            String line;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader br = new BufferedReader(inputStreamReader);
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            sb.append("</i>");
            inputStream.close();
            inputStream = new ByteArrayInputStream(sb.toString().getBytes());
        } catch (FileNotFoundException e1) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e1) {
            inputStream = null;
            Log.d("TestFile", e1.getMessage());
        }
        return inputStream;
    }

    public void sendDanmaku(boolean islive, String text) {
        //创建弹幕对象
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku != null && danmakuView != null) {
            danmaku.text = text;
            danmaku.padding = 5;
            danmaku.priority = 8;
            danmaku.isLive = islive;
            // Timed 500 ms after the view's current time.
            danmaku.setTime(danmakuView.getCurrentTime() + 500);
            // For example, a density of 1.0 gives (1.0 - 0.6) * 25 = 10.
            danmaku.textSize = (danmakuParser.getDisplayer().getDensity() - 0.6f) * 25f;
            danmaku.textColor = Color.RED;
            danmaku.textShadowColor = Color.WHITE;
            danmaku.borderColor = Color.GREEN;
            danmakuView.addDanmaku(danmaku);
        }
    }

    /**
     * Assigned from the binding in initDanmaku.
     */
    public IDanmakuView getDanmakuView() {
        return danmakuView;
    }
}
