/*
 * A GSY-based video player with a simple control layout, a member prompt, and a danmaku overlay
 * that follows the video. Danmaku come from a file set through setDanmaKuStream(File) or from a
 * BulletChatVo list set through setDanmaKuStream(List). createParser picks the file first, then
 * the list, then an empty parser. The danmaku view is prepared with that parser once the video
 * itself reports prepared. Clicks on the start icon, pause, resume, seek and release are passed on
 * to the danmaku view. A seek that arrives before the view is ready waits in
 * danmakuStartSeekPosition. When GSY swaps between the inline player and a full-screen copy, the
 * resource, the order flag, the danmaku visibility flag and the play position are carried across
 * in both directions.
 */
package com.prisazo.lyhxq.widget.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.danmu.DanmakuCacheProxy;
import com.prisazo.lyhxq.danmu.parser.FileDanmakuParser;
import com.prisazo.lyhxq.databinding.LayoutVideoContralSimpleBinding;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.ui.activity.VideoSimpleActivity;
import com.prisazo.lyhxq.widget.danmu.BulletChatXmlParser;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.vo.BulletChatVo;
import com.hms.hw.AnalyticsTracker;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.yanbo.lib_screen.utils.LogUtils;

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
import master.flame.danmaku.ui.widget.DanmakuView;

import moe.codeest.enviews.ENDownloadView;

public class SimpleVideoPlayer extends BaseDRGSYVideoPlayer {

    private String logTag = "ScreenGSYViewPlayer";
    /**
     * Set in initInflate; every view lookup in this class goes through it, so nothing that reads
     * it may run before the layout is inflated.
     */
    private LayoutVideoContralSimpleBinding binding;

    private IDanmakuView danmakuView;
    private BaseDanmakuParser parser;
    private DanmakuContext danmakuContext;
    /**
     * -1 means no seek is pending; any other value is applied once by the prepared callback and
     * then reset to -1.
     */
    private long danmakuStartSeekPosition = -1L;
    /**
     * Read by syncDanmakuVisibility to choose between show and hide; true unless a caller turns
     * danmaku off.
     */
    private boolean danMaKuShow = true;
    /**
     * The two danmaku sources consulted by createParser; when both are set, the file wins.
     */
    private File danmakuFile;
    private List<BulletChatVo> danmakuList;
    /**
     * Created once and reused, so later list updates feed the same parser instance.
     */
    private BulletChatXmlParser drParser;
    /**
     * When true, updateOrderView tells the top VideoSimpleActivity to update its member view;
     * copied between the inline and full-screen players.
     */
    private boolean isShowOrderView;

    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    public SimpleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public TextView getTitleTextView() {
        return binding.titleText;
    }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout through initInflate, which sets binding; the steps below
        // all read binding and so must come after it.
        super.init(context);
        Log.i(logTag, "init: " + this);
        configurePlayer(this);
        initViews();
        initListeners();
        initDanmakuView();
    }

    private void initViews() {
    }

    private void initListeners() {
        updateOrderView();
        binding.orderLayout.setOnClickListener((View) -> onSettingsClick(View));
        binding.orderVipText.setOnClickListener(this::onVipClick);
        binding.imageOrder.setOnClickListener(this::onVipIconClick);
        binding.resetLayout.setOnClickListener(this::onReplayClick);
        binding.closeImage.setOnClickListener(this::onBackClick);

        // Asks for popup slot 9; on success the image of the first popup is loaded into
        // imageOrder, and a failure leaves the icon unchanged.
        PopupListManager.getInstance().loadPopups(9, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse popupList) {
                ImageLoader.loadImageWithOptions(popupList.getPopups().get(0).getImage(), binding.imageOrder, null);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void configurePlayer(SimpleVideoPlayer player) {
        // Fixed player options: the controls hide after 10000 ms without interaction, automatic
        // rotation is off, landscape is locked, and the full-screen animation and lock button are
        // disabled.
        player.setHideKey(true);
        player.setIsTouchWiget(true);
        player.setRotateViewAuto(false);
        player.setLockLand(true);
        player.setShowFullAnimation(false);
        player.setNeedLockFull(false);
        player.setSeekRatio(25f);
        player.setNeedShowWifiTip(true);
        player.setDismissControlTime(10000);
    }

    private static void onSettingsClick(View view) {
    }

    /**
     * The VIP text and the VIP icon both lead to showVipPrompt, so they behave the same.
     */
    private void onVipClick(View view) {
        showVipPrompt();
    }

    private void onVipIconClick(View view) {
        showVipPrompt();
    }

    private void onReplayClick(View view) {
        replay();
    }

    private void onBackClick(View view) {
        backFromFull(getContext());
    }

    public boolean isShowOrderView() {
        return isShowOrderView;
    }

    /**
     * The flag is set before updateOrderView, because updateOrderView reads it.
     */
    public void showOrderView() {
        isShowOrderView = true;
        updateOrderView();
    }

    public void hideOrderView() {
        isShowOrderView = false;
        updateOrderView();
    }

    private void replay() {
        // Hides the prompt, then saves 0 as the progress for the resource code so a later resume
        // starts from the beginning. A null resource or empty code skips the save. Playback then
        // restarts from 0.
        hideOrderView();
        if (currentResVo != null) {
            String key = currentResVo.getCode();
            if (!TextUtils.isEmpty(key)) {
                SettingsStore.savePlayProcess(0L, key);
            }
        }
        seekTo(0L);
        startPlayLogic();
    }

    private void showVipPrompt() {
        if (currentResVo != null) {
            currentResVo.getCode();
        }
        // Sends a VIP click event with the user id and a fixed location label. Then, only if the
        // top activity is a VideoSimpleActivity, calls its updateMemberView(false).
        AnalyticsTracker.getInstance().trackEvent("$VipClick",
                "$UserID", AppManager.getInstance().getClient().getUserId(),
                "$VipLocation", "视频播放中提示开通会员");
        if (ActivityUtils.getTopActivity() instanceof VideoSimpleActivity) {
            ((VideoSimpleActivity) ActivityUtils.getTopActivity()).updateMemberView(false);
        }
    }

    private void updateOrderView() {
        Log.i(logTag, "updateOrderView: isShowOrderView= " + isShowOrderView);
        // The image layout is hidden on every call whatever the flag; the flag only decides
        // whether the activity is told to update.
        binding.imageOrderLayout.setVisibility(GONE);
        if (isShowOrderView) {
            if (ActivityUtils.getTopActivity() instanceof VideoSimpleActivity) {
                ((VideoSimpleActivity) ActivityUtils.getTopActivity()).updateMemberView(false);
            }
        }
    }

    private void initDanmakuView() {

        DanmakuView mDanmakuView = binding.danmakuView;
        danmakuView = mDanmakuView;
        // The overlay's starting visibility follows the static VideoActivity.showTopBar flag, not
        // danMaKuShow.
        danmakuView.setVisibility(VideoActivity.showTopBar ? VISIBLE : GONE);

        // 不会显示的超过最大行的弹幕
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Right-to-left scrolling danmaku are held to 3 lines; other types keep the library's
        // default.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3);

        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);// 滚动弹幕（从右往左）时禁止重叠
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        DanmakuCacheProxy cacheStufferAdapter = new DanmakuCacheProxy(danmakuView);

        danmakuContext = DanmakuContext.create();
        // Style 2 with value 3F is passed to the library as is. Duplicate merging is off, so
        // identical texts are each drawn. Scroll speed and text scale both use factor 1.2.
        danmakuContext.setDanmakuStyle(2, 3F)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), cacheStufferAdapter)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
        if (danmakuView != null) {
            // With no file and no list set yet, createParser returns the empty parser, so the view
            // has one from the start.
            parser = createParser();

            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    if (getDanmakuView() != null) {
                        getDanmakuView().start();
                        if (getDanmakuStartSeekPosition() != -1) {
                            seekDanmaku(SimpleVideoPlayer.this, getDanmakuStartSeekPosition());
                            setDanmakuStartSeekPosition(-1);
                        }
                        scheduleDanmakuSync();
                    }
                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }
            });

            danmakuView.enableDanmakuDrawingCache(true);
        }
    }

    /**
     * Returns null for a null or empty list, which sends createParser to its empty fallback; the
     * parser instance is still created and kept.
     */
    private BaseDanmakuParser getDRParser() {
        if (drParser == null) {
            drParser = new BulletChatXmlParser();
        }
        if (danmakuList != null && danmakuList.size() > 0) {
            drParser.setBulletChats(danmakuList);
        } else {
            return null;
        }
        return drParser;
    }


    public BaseDanmakuParser getParser() {
        // A parser is built here only when none exists and the list is non-empty. Setting a list
        // or file through setDanmaKuStream rebuilds the parser.
        if (parser == null) {
            if (danmakuList != null && danmakuList.size() > 0) {
                parser = createParser();
            }
        }
        return parser;
    }

    /**
     * Example: if a readable file and a non-empty list are both set, the file parser is used and
     * the list is ignored; if the file cannot be opened, the list parser is used. The empty
     * fallback means this method never returns null.
     */
    private BaseDanmakuParser createParser() {
        BaseDanmakuParser parser = getFileParser();
        if (parser != null) {
            return parser;
        }

        parser = getDRParser();
        if (parser != null) {
            return parser;
        }

        return new BaseDanmakuParser() {
            @Override
            protected Danmakus parse() {
                return new Danmakus();
            }
        };
    }

    /**
     * Returns null when no file is set or the file cannot be read, so createParser falls back. The
     * wrapped stream is loaded with the library's TAG_BILI loader, and the loader's data source is
     * handed to FileDanmakuParser.
     */
    private BaseDanmakuParser getFileParser() {
        if (danmakuFile == null) {
            return null;
        }

        InputStream is = openDanmakuStream(danmakuFile);
        if (is != null) {
            ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
            try {
                loader.load(is);
            } catch (IllegalDataException e) {
                e.printStackTrace();
            }
            FileDanmakuParser parser = new FileDanmakuParser();
            parser.load(loader.getDataSource());
            return parser;
        } else {
            return null;
        }

    }

    // Wraps the file content in an <i> root element so it can be parsed as one document.
    private InputStream openDanmakuStream(File danmakuFile) {
        // Lines are joined with no separator between them, and the text becomes bytes again in the
        // default charset. A missing file or a read error is logged and returns null.
        try {
            InputStream is = new FileInputStream(danmakuFile);
            InputStreamReader reader = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(reader);
            String line = "";
            StringBuilder sb = new StringBuilder();
            sb.append("<i>");
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            sb.append("</i>");
            is.close();

            return new ByteArrayInputStream(sb.toString().getBytes());
        } catch (FileNotFoundException e) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Log.d("TestFile", e.getMessage());
        }
        return null;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return super.setUp(url, cacheWithPlay, cachePath, title);
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        // Runs after super.clickStartIcon, so mCurrentState already reflects the click. Playing
        // resumes the danmaku, paused pauses them, and any other state leaves them as they are.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            resumeDanmaku();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            pauseDanmaku();
        }
    }

    @Override
    public void startButtonLogic() {
        super.startButtonLogic();
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        Log.i(logTag, "cloneParams: ");
        // The casts require both players to be SimpleVideoPlayer. Only the resource and the order
        // flag are copied here; danmaku state is handled in startWindowFullscreen and
        // resolveNormalVideoShow.
        SimpleVideoPlayer sf = ((SimpleVideoPlayer) from);
        SimpleVideoPlayer st = ((SimpleVideoPlayer) to);
        st.currentResVo = sf.currentResVo;
        st.isShowOrderView = sf.isShowOrderView;
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // The bottom progress bar is forced to GONE whatever visibility is asked for; every other
        // view passes through unchanged.
        if (view == mBottomProgressBar) {
            super.setViewShowState(view, GONE);
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    // Double tap does nothing.
    @Override
    protected void touchDoubleUp(MotionEvent e) {
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(logTag, "onConfigurationChanged: " + newConfig.orientation);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Danmaku are prepared only after the video is ready, and only if the view is not prepared
        // yet and a parser exists.
        prepareDanmaku(this);
        refreshOrderView();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        LogUtils.e("seekBar\u8fdb\u5ea6", "seekBar\uff1a" + seekBar + "-----progress\uff1a" + progress + "-----fromUser\uff1a" + fromUser);
    }

    @Override
    public void release() {
        super.release();
        // The video is released first, then the danmaku view of this player.
        releaseDanmaku(this);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Keeps the overlay still while the video is paused; this does nothing unless the danmaku
        // view is prepared.
        pauseDanmaku();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        // Resumes only a prepared view that is paused, so a view that is already running is not
        // touched.
        resumeDanmaku();
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // Progress is taken out of 100. Example: progress 40 of a 600000 duration gives 40 *
        // 600000 / 100 = 240000.
        long seek = (mProgressBar.getProgress() * getDuration() / 100);
        // Unless the user is logged in and a VIP, or the video is marked free play, the position
        // is capped at 300000. Example: progress 80 of 600000 gives 480000, which becomes 300000.
        if (!(AppManager.getInstance().getClient().isLoggedIn() && AppManager.getInstance().getClient().isVip()) && !VideoActivity.isFreePlay) {
            if (seek > 300000) {
                seek = 300000;
            }
        }
        // Nothing happens before the video has played once. After that, a prepared view seeks now
        // and an unprepared view keeps the position for its prepared callback.
        if (mHadPlay && getDanmakuView() != null && getDanmakuView().isPrepared()) {
            seekDanmaku(this, seek);
        } else if (mHadPlay && getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            setDanmakuStartSeekPosition(seek);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The bottom bar's visibility is read before super.onTouch handles the touch, and
        // showControls is set to the opposite. The activity is asked to update 200 ms later.
        if (event.getAction() == MotionEvent.ACTION_DOWN && ActivityUtils.getTopActivity() instanceof VideoSimpleActivity) {
            VideoSimpleActivity activity = (VideoSimpleActivity) ActivityUtils.getTopActivity();
            activity.showControls = binding.bottomLayout.getVisibility() != VISIBLE;
            binding.bottomLayout.postDelayed(() -> activity.updateControlsVisibility(), 200L);
        }
        return super.onTouch(v, event);
    }

    private void refreshOrderView() {
        updateOrderView();
    }

    private void prepareDanmaku(SimpleVideoPlayer player) {
        // The not-prepared check stops a second prepare. getParser may build a parser from the
        // list at this point.
        if (player.getDanmakuView() != null && !player.getDanmakuView().isPrepared() && player.getParser() != null) {
            player.getDanmakuView().prepare(player.getParser(), player.getDanmakuContext());
        }
    }

    private void releaseDanmaku(SimpleVideoPlayer player) {
        // Called for this player on release, and for the full-screen player when returning to
        // inline.
        if (player != null && player.getDanmakuView() != null) {
            Debuger.printfError("release Danmaku!");
            player.getDanmakuView().release();
        }
    }

    public IDanmakuView getDanmakuView() {
        return danmakuView;
    }

    public DanmakuContext getDanmakuContext() {
        return danmakuContext;
    }

    public long getDanmakuStartSeekPosition() {
        return danmakuStartSeekPosition;
    }

    public void setDanmaKuShow(boolean danMaKuShow) {
        this.danMaKuShow = danMaKuShow;
    }

    public boolean getDanmaKuShow() {
        return danMaKuShow;
    }

    public void sendDanmaku(boolean isLive, String text) {
        DanmakuContext danmakuContext = this.danmakuContext;
        // A new right-to-left danmaku is made from the context's factory. If the factory gives
        // null or there is no view, nothing is sent.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);

        if (danmaku != null && danmakuView != null) {
            danmaku.text = text;
            danmaku.padding = 5;
            danmaku.priority = 8;
            danmaku.isLive = isLive;
            // Timed 500 after the view's current time. The text size comes from display density,
            // for example (3.0 - 0.6) * 25 = 60 at density 3.0. It reads the parser that
            // initDanmakuView set.
            danmaku.setTime(danmakuView.getCurrentTime() + 500);
            danmaku.textSize = (parser.getDisplayer().getDensity() - 0.6f) * 25;
            danmaku.textColor = Color.RED;
            danmaku.textShadowColor = Color.WHITE;
            danmaku.borderColor = Color.GREEN;
            danmakuView.addDanmaku(danmaku);
        }
    }

    private void seekDanmaku(SimpleVideoPlayer player, long seekPosition) {
        // Before the video has started once, seeks are ignored, and so is a view that is not yet
        // prepared.
        if (!mHadPlay) {
            return;
        }
        if (player.getDanmakuView() != null && player.getDanmakuView().isPrepared()) {
            player.getDanmakuView().seekTo(seekPosition);
        }
    }

    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        this.danmakuStartSeekPosition = danmakuStartSeekPosition;
    }

    public void pauseDanmaku() {
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    protected void resumeDanmaku() {
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }


    /**
     * show is true when there is no view or no file. In that case the overlay's parent is hidden
     * and nothing else changes. Otherwise the parent is shown, the file is stored and the parser
     * is rebuilt.
     */
    public void setDanmaKuStream(File danmakuFile) {
        Log.i(logTag, "setDanmaKuStream: ");
        IDanmakuView danmakuView = getDanmakuView();
        ViewParent parent = binding.danmakuView.getParent();
        boolean show = danmakuView == null || danmakuFile == null;
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).setVisibility(show ? GONE : VISIBLE);
        }
        if (show) {
            return;
        }
        danmakuView.setVisibility(VISIBLE);
        this.danmakuFile = danmakuFile;
        parser = createParser();
        // An already prepared view keeps its old parser. Only an unprepared view is prepared here,
        // on the player that getCurrentPlayer returns.
        if (!danmakuView.isPrepared()) {
            prepareDanmaku((SimpleVideoPlayer) getCurrentPlayer());
        }
    }

    private void scheduleDanmakuSync() {
        // Posting runs the sync from the view's message queue after the prepared callback has
        // returned.
        post(this::syncDanmakuVisibility);
    }

    private void syncDanmakuVisibility() {
        // show or hide is called only when the overlay's state differs from the flag.
        if (danMaKuShow) {
            if (!getDanmakuView().isShown()) {
                getDanmakuView().show();
            }
        } else {
            if (getDanmakuView().isShown()) {
                getDanmakuView().hide();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        super.onConfigurationChanged(activity, newConfig, orientationUtils);
        Log.i(logTag, "onConfigurationChanged:3  " + newConfig.orientation);
    }

    public ENDownloadView getLoadingView() {
        return binding.loadingView;
    }

    @Override
    protected void initInflate(Context context) {
        // The layout is attached to this view, and the binding keeps references to its children.
        binding = LayoutVideoContralSimpleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The full-screen copy receives the resource, the order flag, the current position as its
        // pending danmaku seek, and the visibility flag. Preparing its danmaku afterwards lets its
        // prepared callback seek to that position.
        SimpleVideoPlayer gsyVideoPlayer =
                (SimpleVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        gsyVideoPlayer.currentResVo = currentResVo;
        gsyVideoPlayer.isShowOrderView = isShowOrderView;
        gsyVideoPlayer.setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
        gsyVideoPlayer.setDanmaKuShow(getDanmaKuShow());
        prepareDanmaku(gsyVideoPlayer);
        gsyVideoPlayer.refreshOrderView();

        return gsyVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        Log.i(logTag, "resolveNormalVideoShow: ");
        // Copies state back from the full-screen player. If its danmaku are prepared, this
        // player's danmaku seek to its position and the visibility sync is posted. The full-screen
        // danmaku are released last, after their position has been read.
        if (gsyVideoPlayer != null) {
            SimpleVideoPlayer gsyDanmuVideoPlayer = (SimpleVideoPlayer) gsyVideoPlayer;
            currentResVo = gsyDanmuVideoPlayer.currentResVo;
            isShowOrderView = gsyDanmuVideoPlayer.isShowOrderView;
            setDanmaKuShow(gsyDanmuVideoPlayer.getDanmaKuShow());
            if (gsyDanmuVideoPlayer.getDanmakuView() != null && gsyDanmuVideoPlayer.getDanmakuView().isPrepared()) {
                seekDanmaku(this, gsyDanmuVideoPlayer.getCurrentPositionWhenPlaying());
                scheduleDanmakuSync();
                releaseDanmaku(gsyDanmuVideoPlayer);
            }
            refreshOrderView();
        }
    }

    @Override
    protected void resolveFullVideoShow(Context context, final GSYBaseVideoPlayer gsyBaseVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyBaseVideoPlayer, frameLayout);
        // Orientation handling is switched off while the full-screen layout is shown.
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(false);
        }
    }

    public void setDanmaKuStream(List<BulletChatVo> danmakuList) {
        // Stores the list and rebuilds the parser. A danmaku view already prepared with the old
        // parser is prepared again with the new one at the current play position.
        this.danmakuList = danmakuList;
        parser = createParser();
        if (danmakuView != null && danmakuView.isPrepared()) {
            releaseDanmaku(this);
            // The view is released first, so prepareDanmaku's not-prepared check passes. The
            // current play position is stored before prepare, so the prepared callback moves the
            // new danmaku to where playback is.
            setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
            prepareDanmaku(this);
        }
    }

}
