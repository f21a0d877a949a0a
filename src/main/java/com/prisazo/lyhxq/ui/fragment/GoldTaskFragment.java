/*
 * Builds a coin-task screen from three stacked list adapters: a coin total at the top, daily
 * sign-in red packets in the middle and a task list at the bottom. All three are filled from each
 * coin detail response that loadCoinDetail fetches. Taps first pass a login check. They then claim
 * a task on the server, post an EventBus tab-switch event and close the activity, show a rewarded
 * ad, or share a help card whose thumbnail bytes a background thread compresses from a cover
 * image. Login, logout and auth events reload the coin data and sync member and section settings.
 * A successful ad only sets pendingShareReward, and onResume turns that flag into a task claim.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CoinDetailPresenter;
import com.prisazo.commonbusiness.mvp.presenter.FinishTaskPresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberLoginPresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberLogoutPresenter;
import com.prisazo.commonbusiness.mvp.presenter.RecommendLocalSectPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SavePageSetPresenter;
import com.prisazo.commonbusiness.mvp.presenter.TagAlbumNewPresenter;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.SwitchFragment;
import com.prisazo.event.SwitchSimpleFragment;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.dialog.SignInDialog;
import com.prisazo.lyhxq.dialog.SignInSevenDialog;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.newdata.data.PopupState;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.ui.adapter.item.GoldBottomAdapter;
import com.prisazo.lyhxq.ui.adapter.item.GoldCentAdapter;
import com.prisazo.lyhxq.ui.adapter.item.GoldTopAdapter;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoTabFragment;
import com.prisazo.lyhxq.util.BannerClickHelper;
import com.prisazo.lyhxq.util.TaskExecutor;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.dr.iptv.msg.res.LocalSectResponse;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.res.userpro.MemberLoginResponse;
import com.dr.iptv.msg.res.userpro.MemberLogoutResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.SectVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;
import com.lxj.xpopup.XPopup;
import mvp.base.BaseViewDelegate;
import ad.callback.AdEventListener;
import callback.ActionCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import image.DebugTarget;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * List fragment with no paging; createDelegateAdapters keeps each adapter in a field so later
 * responses can refill it in place.
 */
public class GoldTaskFragment extends AbsListFragment {
    public static final String TAG = "GoldTaskFragment";
    private BannerClickHelper taskRewardHelper;
    private TagAlbumNewPresenter tagAlbumPresenter;
    /**
     * Static, so setAlbumList can replace it without an instance; the assignment stores the
     * caller's list reference itself, not a copy.
     */
    private static List<AlbumVo> albumList = new ArrayList<>();

    private GoldTopAdapter topAdapter;
    private GoldCentAdapter centAdapter;
    private GoldBottomAdapter bottomAdapter;
    private CoinDetailPresenter coinDetailPresenter;
    private FinishTaskPresenter finishTaskPresenter;
    private MemberLoginPresenter memberLoginPresenter;
    private MemberLogoutPresenter memberLogoutPresenter;
    private SavePageSetPresenter savePageSetPresenter;
    private SignInDialog signInDialog;
    /**
     * Encoded thumbnail for the friend-share card. loadData resets it to null, and the compression
     * thread fills it later, so a share sent before compression finishes carries null thumb data.
     */
    private byte[] shareThumbData;
    /**
     * One repository shared by the coin detail, finish task and album presenters; the login,
     * logout, save and section presenters each build their own.
     */
    private ApiRepository presenterCallback;
    private MediaPlayer mediaPlayer;//奖励弹窗提示音
    /**
     * Time in ms of the last accepted bottom-task tap. With a value of 1000, a tap at 4000 is
     * dropped (difference 3000 is not above 3000) and a tap at 4001 is accepted.
     */
    private long lastTaskClickTime = 0;

    /**
     * Starts as PNG and is switched to JPEG once a PNG comes out too large; it is never switched
     * back, so later compressions skip the PNG attempt.
     */
    private Bitmap.CompressFormat thumbFormat = Bitmap.CompressFormat.PNG;
    /**
     * Counts timeout retries of loadCoinDetail. It is only ever incremented, so the cap of 10
     * applies over the fragment's whole life, not per load.
     */
    private int retryCount;
    /**
     * Data list from the last album page that returned a page; it stays null until then.
     */
    private List<AlbumVo> pageAlbums = null;
    private boolean needLoginPrompt;
    public final int MODE_ENABLED = 1;

    public final int MODE_DISABLED = 0;

    /**
     * The repository exists before initViews, so the presenters created lazily later can all share
     * it.
     */
    public GoldTaskFragment() {
        presenterCallback = new ApiRepository();
    }

    /**
     * Returns true when the client is not logged in, after asking the helper to ensure login info
     * and setting needLoginPrompt; callers stop on true. The helper is built lazily from the
     * current activity.
     */
    private boolean handleNotLoggedIn() {
        if (taskRewardHelper == null) {
            taskRewardHelper = new BannerClickHelper(getActivity());
        }
        if (!AppManager.getInstance().getClient().isLogin()) {
            taskRewardHelper.ensureLoginInfo(false);
            needLoginPrompt = true;
            return true;
        }
        return false;
    }

    /**
     * Always false, so the list never asks for more pages and loadMore has nothing to do.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        registerEventBus();
        // Any action other than "play" only prepares the player without starting it; replaySound
        // starts it later when a reward dialog is ready.
        playSound("");
        loadData();
    }

    /**
     * Requests the album list, then builds the share thumbnail from a remote image or, failing any
     * URL, from a bundled drawable.
     */
    @Override
    protected void loadData() {
        loadAlbumList();

        // Cleared first so a share started before the new thumbnail is ready carries no stale
        // image.
        shareThumbData = null;
        if (!TextUtils.isEmpty(MainVideoTabFragment.shareImageUrl) ||
                !TextUtils.isEmpty(PopupState.getInstance().getUrl())) {

            // The tab fragment's shareImageUrl wins over the PopupState URL; the outer check
            // guarantees that at least one of them is non-empty.
            String url = !TextUtils.isEmpty(MainVideoTabFragment.shareImageUrl) ? MainVideoTabFragment.shareImageUrl :
                    PopupState.getInstance().getUrl();
            // Loads at original size so compressThumbnail works on the full bitmap; the size limit
            // is then enforced by byte count, not by pixels.
            Glide.with(this).asBitmap()
                    .load(ImageLoader.resolveImageUrl(url))
                    .apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            compressThumbnailAsync(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // Fallback when neither URL is set; it is compressed the same way as a downloaded
            // cover.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), com.prisazo.lyhxq.R.drawable.gold_assit_icon);
            compressThumbnailAsync(bitmap);
        }
    }

    /**
     * Fetches local sections two seconds later, stores them with set sections first, and flags
     * MainActivity to rebuild its tabs.
     */
    public void loadRecommendSects() {
        RecommendLocalSectPresenter presenter = new RecommendLocalSectPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<LocalSectResponse>() {
            @Override
            public void onSuccess(LocalSectResponse response) {
                // Ordering example: [A isset 0, B isset 1, C isset 1 with empty code] becomes [B,
                // A]. C is dropped for its empty code, and any isset value other than 0 or 1 is
                // dropped too.
                if (response != null && response.getSects() != null) {
                    LogUtil.error("MainVideoFragment", "进入排序");
                    //排序：先已设置的，再未设置的
                    List<SectVo> sects = new ArrayList<>();
                    for (int i = 0; i < response.getSects().size(); i++) {
                        if (response.getSects().get(i).getIsset() == 1 && !TextUtils.isEmpty(response.getSects().get(i).getCode())) {
                            sects.add(response.getSects().get(i));
                        }
                    }
                    for (int i = 0; i < response.getSects().size(); i++) {
                        if (response.getSects().get(i).getIsset() == 0 && !TextUtils.isEmpty(response.getSects().get(i).getCode())) {
                            sects.add(response.getSects().get(i));
                        }
                    }
                    // The same ordered list becomes both the selected and the full section list.
                    MainVideoTagManager.getInstance().setSelectedSects(sects);
                    MainVideoTagManager.getInstance().setAllSects(sects);
                    MainActivity.needRefreshTab = true;
                }
            }

            @Override
            public void onFailed(String msg) {
                Log.i(TAG, "onFailed: ");
            }
        });
        // The no-argument Handler binds to the calling thread's looper, so the load runs on that
        // thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadLocalSects();
            }
        }, 2000);
    }

    /**
     * Adapters are added top, centre, bottom, which is the order DelegateAdapter lays them out in.
     */
    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> list = new ArrayList<>();

        topAdapter = new GoldTopAdapter(this::onGoldTopClick);
        list.add(topAdapter);

        centAdapter = new GoldCentAdapter(this::onRedPacketClick);
        list.add(centAdapter);

        bottomAdapter = new GoldBottomAdapter(new ActionCallback<String>() {
            @Override
            public void onAction(Object sender, String data, int position) {
                //添加防重复点击
                long currentTimeMillis = System.currentTimeMillis();
                if ((currentTimeMillis - lastTaskClickTime) <= 3000){
                    return;
                }
                lastTaskClickTime = currentTimeMillis;

                LogUtil.error("任务点击", "第几个任务：" + data);
                // Also created inside handleNotLoggedIn; both paths reuse the same field.
                if (taskRewardHelper == null) {
                    taskRewardHelper = new BannerClickHelper(getActivity());
                }
                if (handleNotLoggedIn()) {
                    return;
                }

                // Task codes come from the bottom adapter. Codes 3, 4 and 2 close the activity and
                // switch the main tab, 5 shows a rewarded ad, 6 shares, and any other code is
                // ignored.
                switch (data) {
                    case "3":
                        getActivity().finish();
                        // The tab index depends on the layout mode. For this task, simple mode
                        // posts SwitchSimpleFragment(2) and the normal mode posts
                        // SwitchFragment(3).
                        EventBus.getDefault().post(SettingsStore.isHaveSimple() ? new SwitchSimpleFragment(2) :new SwitchFragment(3));
                        taskRewardHelper.openHome(null);
                        break;
                    case "4":
                        //听戏
                        getActivity().finish();
                        EventBus.getDefault().post(SettingsStore.isHaveSimple() ? new SwitchSimpleFragment(1) :new SwitchFragment(1));
                        taskRewardHelper.openHome(null);
                        break;
                    case "5":
                        //有看广告
                        AppAdManager.getInstance().showAd(getActivity(), new AdEventListener() {
                            @Override
                            public void onAdShow(@NotNull String s) {

                            }

                            @Override
                            public void onAdClick(@NotNull String s) {

                            }

                            @Override
                            public void onAdResult(@NotNull String s, boolean isSuccess, int i, String s1) {
                                if (isSuccess) {
                                    LogUtil.error("GoldTaskFragment", "观看完成");
                                    pendingShareReward = true;
                                } else {
                                    ToastUtils.showShort("未观看完成，无法获得金币");
                                }
                            }
                        }, "YOUR_AD_POSITION_ID");
                        break;
                    case "2":
                        // If a VideoActivity is already in the stack, finishing this activity is
                        // enough to return to it; otherwise the home video tab is selected.
                        if (!ActivityUtils.isActivityExistsInStack(VideoActivity.class)) {
                            getActivity().finish();
                            EventBus.getDefault().post(SettingsStore.isHaveSimple() ? new SwitchSimpleFragment(0) :new SwitchFragment(2));
                            taskRewardHelper.openHome(null);
                        } else {
                            getActivity().finish();
                        }
                        break;
                    case "6": {
                        //分享给好友助力
                        if (DoubleClickUtil.isDoubleClick()) {
                            return;
                        }
                        ShareBean bean = new ShareBean();
                        String shareText;
                        // Text falls back from the tab fragment's shareText, to the PopupState
                        // content, to a fixed default.
                        if (TextUtils.isEmpty(MainVideoTabFragment.shareText)) {
                            shareText = PopupState.getInstance().getContent();
                        } else {
                            shareText = MainVideoTabFragment.shareText;
                        }
                        bean.setText(TextUtils.isEmpty(shareText) ? "点击帮我助力下~" : shareText);
                        bean.setDescription("好友助力");
                        bean.setThumbData(shareThumbData);
                        bean.setChannelType(0);
                        // The link carries the current user id and the same activity code,
                        // ott_coin, that loadDetail and finishTask use.
                        bean.setUrl("/pages/index/index?toUser=" + AppManager.getInstance().getClient().getUserId() + "&actCode=ott_coin");
                        bean.setContentType(1);
                        AnalyticsTracker.getInstance().trackEvent("$ShareContent", "$好友助力");
                        WeChatUtil.getInstance().share(bean);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        list.add(bottomAdapter);
        return list;
    }

    /**
     * Starts playback only for the "play" action; other actions just log readiness.
     */
    private static void onSoundPrepared(String action, MediaPlayer player) {
        LogUtil.error("GoldTaskFragment", "铃声准备完毕");
        if ("play".equals(action)) {
            player.start();
        }
    }

    /**
     * Reuses one player; reset returns it to the idle state so setDataSource can be called again.
     * The source is an android.resource URI built from the top activity's package. On IOException
     * the player is left unprepared and the error is only printed.
     */
    private void playSound(final String action) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        Uri uri = Uri.parse("android.resource://" + ActivityUtils.getTopActivity().getPackageName() + "/2131820544");
        try {
            mediaPlayer.setDataSource(ActivityUtils.getTopActivity(), uri);
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(player -> onSoundPrepared(action, player));

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完成
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the existing player directly, relying on the prepare done in playSound; with no
     * player it builds one through playSound("play").
     */
    private void replaySound() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        } else {
            playSound("play");
        }
    }

    /**
     * The presenter is reused unless a caller nulled the field; setView replaces the view on every
     * call, so only the latest handler receives results.
     */
    private void loadCoinDetail() {
        if (coinDetailPresenter == null) {
            coinDetailPresenter = new CoinDetailPresenter(presenterCallback);
        }
        coinDetailPresenter.setView(new BaseViewDelegate<CoinDetailResponse>() {
            @Override
            public void onSuccess(CoinDetailResponse response) {
                if (response != null) {
                    topAdapter.setCoins(response.getCoins());
                    // The type1 task drives the sign-in strip, and the bottom list gets the whole
                    // task map.
                    centAdapter.setTask(response.getTaskMap().get("type1"));
                    bottomAdapter.setTasks(response.getTaskMap());

                    Map<String, CoinDetailResponse.Task> taskMap = response.getTaskMap();

                    if (taskMap.get("type3") != null) {
                        // Stay times of 10 or less are treated as unconfigured: 0 becomes 60 with
                        // a toast, while 30 is kept. The same rule applies to type4 and type5.
                        TaskExecutor.dramaWatchTime = taskMap.get("type3").getStayTime();
                        if (TaskExecutor.dramaWatchTime <= 10) {
                            TaskExecutor.dramaWatchTime = 60;
                            ToastUtils.showShort("后台未配置看戏任务时长");
                        }
                    }
                    if (taskMap.get("type4") != null) {
                        TaskExecutor.dramaListenTime = taskMap.get("type4").getStayTime();
                        if (TaskExecutor.dramaListenTime <= 10) {
                            TaskExecutor.dramaListenTime = 60;
                            ToastUtils.showShort("后台未配置听戏任务时长");
                        }
                    }

                    if (taskMap.get("type5") != null) {
                        TaskExecutor.videoWatchTime = taskMap.get("type5").getStayTime();
                        if (TaskExecutor.videoWatchTime <= 10) {
                            TaskExecutor.videoWatchTime = 60;
                            ToastUtils.showShort("后台未配置看视频任务时长");
                        }
                    }
                    //已登录且任务2未完成时自动完成
                    if (taskMap.get("type2") != null) {
                        CoinDetailResponse.Task todayTaskMap = taskMap.get("type2");
                        if (todayTaskMap.getFinishFlag() != 1 && AppManager.getInstance().getClient().isLogin()) {
                            finishTask("2");
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtil.error("GoldTaskFragment", "初始化列表详情：" + msg);
                // Only a "timeout" message is retried, 2 seconds later, up to 10 times. Any other
                // failure, or an 11th timeout, resets all three adapters to zero coins and no
                // tasks.
                if ("timeout".equals(msg) && retryCount < 10) {
                    retryCount++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadCoinDetail();
                        }
                    }, 2000);
                } else {
                    topAdapter.setCoins(0);
                    centAdapter.setTask(null);
                    bottomAdapter.setTasks(null);

                }
            }
        });
        coinDetailPresenter.loadDetail("ott_coin");
    }

    /**
     * The presenter and its view are created once. Each call sets resource type 2 on the request
     * and reloads the tag; the result only updates pageAlbums.
     */
    private void loadAlbumList() {
        if (tagAlbumPresenter == null) {
            tagAlbumPresenter = new TagAlbumNewPresenter(presenterCallback);
            tagAlbumPresenter.setView(new BaseViewDelegate<AlbumListPBResponse>(this) {
                @Override
                public void onSuccess(AlbumListPBResponse response) {
                    PageBean<AlbumVo> pb = response.getPb();
                    if (pb != null) {
                        pageAlbums = pb.getDataList();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.error("GoldTaskFragment", "获取听戏数据失败");
                }
            });
        }
        tagAlbumPresenter.getRequest().setResType(2);
        tagAlbumPresenter.loadByTag("118344");
    }

    /**
     * The coin header does nothing beyond prompting for login when logged out.
     */
    private void onGoldTopClick(Object sender, String data, int position) {
        handleNotLoggedIn();
    }

    /**
     * data is the packet index and position the current day. For data "3" at position 3, task 1 is
     * claimed; for data "4" at position 3, a toast shows "already claimed" if the tapped ImageView
     * is selected, otherwise "come back tomorrow".
     */
    private void onRedPacketClick(Object sender, String data, int position) {
        LogUtil.error("红包点击", "第几个红包：" + data + "----第几天：" + position);
        if (handleNotLoggedIn()) {
            return;
        }
        if (data.equals("" + position)) {
            finishTask("1");
        } else {
            ToastUtils.showShort((((ImageView) sender).isSelected()) ? "已领取" : "连续签到可获得，请明天再来");
        }
    }

    public static void setAlbumList(List<AlbumVo> albumList) {
        GoldTaskFragment.albumList = albumList;
    }

    /**
     * Runs on the main thread. Auth ends the refresh and marks no more data; auth or login reloads
     * coins; login also reports the member online and then saves sections; logout clears the
     * client and rebuilds the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues event) {
        boolean isAuth = event.isAuth();
        if (isAuth) {
            finishRefresh();
            setNoMoreData(true);
        }
        if (isAuth || event.isLogin()) {
            // Nulling forces loadCoinDetail to build a new presenter for the new session.
            coinDetailPresenter = null;
            //登录成功刷新数据
            loadCoinDetail();
        }

        if (event.isLogin()){
            memberLoginPresenter = new MemberLoginPresenter(new ApiRepository());
            memberLoginPresenter.setView(new BaseViewDelegate<MemberLoginResponse>() {
                @Override
                public void onSuccess(MemberLoginResponse response) {
                    LogUtils.i(TAG, "在线成功----- Success:" + response.isSuccess() + "---text---" + response.getText());
                    // Called on both success and failure, so the section save and reload run
                    // whatever the online call returns.
                    saveSectSet(SettingsStore.getSaveDramaDate());
                }

                @Override
                public void onFailed(String msg) {
                    LogUtils.i(TAG, "在线失败: " + msg);
                    saveSectSet(SettingsStore.getSaveDramaDate());
                }
            });
            memberLoginPresenter.login();
        }
        if (event.isLogout()) {
            memberLogoutPresenter = new MemberLogoutPresenter(new ApiRepository());
            memberLogoutPresenter.setView(new BaseViewDelegate<MemberLogoutResponse>() {
                @Override
                public void onSuccess(MemberLogoutResponse response) {
                    LogUtils.e("logout--->"+response.toString());
                    // Success and failure both clear the client, rerun initViews and reload
                    // sections, so the screen resets even when the server call fails.
                    AppManager.getInstance().getClient().clear();
                    initViews();
                    loadRecommendSects();
                }

                @Override
                public void onFailed(String msg) {
                    AppManager.getInstance().getClient().clear();
                    initViews();
                    loadRecommendSects();
                }
            });
            memberLogoutPresenter.logout();
        }
    }

    /**
     * The target is under 128 KB by integer division: 131071 bytes gives 127 and passes, 131072
     * gives 128 and fails. PNG at 100 is tried first, then JPEG at qualities 100, 90, down to 10.
     * If every attempt is too large, shareThumbData is left unchanged.
     */
    private void compressThumbnail(Bitmap cover) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            byte[] data;
            boolean done = false;
            // 尝试使用PNG
            if (thumbFormat == Bitmap.CompressFormat.PNG) {
                bos.reset();
                // PNG compression is lossless, so the quality value has no effect here.
                cover.compress(thumbFormat, 100, bos);
                data = bos.toByteArray();
                if (data.length / 1024 < 128) {
                    done = true;
                    shareThumbData = data;
                }
            }

            // png失败再尝试Jpg
            if (!done && thumbFormat == Bitmap.CompressFormat.PNG) {
                // The format change is kept in the field, so later calls go straight to the JPEG
                // loop.
                thumbFormat = Bitmap.CompressFormat.JPEG;
            }
            int quality = 100;
            while (!done && quality > 0) {
                bos.reset();
                cover.compress(thumbFormat, quality, bos);
                data = bos.toByteArray();
                if (data.length / 1024 < 128) {
                    done = true;
                    shareThumbData = data;
                }
                quality -= 10;
            }

            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compression runs on a new thread so large bitmaps do not block the caller; shareThumbData is
     * written from that thread.
     */
    private void compressThumbnailAsync(Bitmap cover) {
        new Thread(() -> compressThumbnail(cover)).start();
    }

    /**
     * Claims a task code under ott_coin. On success with task info, code 2 shows the seven-day
     * dialog and reloads; other codes show the per-task coins, and only 1, 6 and 7 reload. Without
     * task info, the server message is shown as a toast.
     */
    private void finishTask(String data) {
        if (finishTaskPresenter == null) {
            finishTaskPresenter = new FinishTaskPresenter(presenterCallback);
        }
        finishTaskPresenter.setView(new BaseViewDelegate<CoinDetailResponse>() {
            @Override
            public void onSuccess(CoinDetailResponse response) {
                LogUtil.error("任务" + data + "onDataSuccess", response.toString() + "");
                if (response.getTaskInfo() != null) {
                    if (data.equals("2")) {
                        showSignInSevenDialog(response.getTaskInfo());
                        loadCoinDetail();
                    } else {
                        showSignInDialog(response.getTaskInfo().getPerCoins());
                        if (data.equals("1") || data.equals("6") || data.equals("7")) {
                            loadCoinDetail();
                        }
                    }
                } else {
                    ToastUtils.showShort("" + response.getRetMsg());
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtil.error("任务" + data + "onFailed", msg + "");
                ToastUtils.showShort("任务" + data + "出错：" + msg);
            }
        });
        finishTaskPresenter.finishTask("ott_coin", data);
    }

    /**
     * An empty code skips saving. A save counts as successful only for response code 10000000;
     * anything else is routed into onFailed, so every path ends in loadRecommendSects.
     */
    private void saveSectSet(String sectionCode) {
        if (TextUtils.isEmpty(sectionCode)) {
            loadRecommendSects();
            return;
        }
        if (savePageSetPresenter == null) {
            savePageSetPresenter = new SavePageSetPresenter(new ApiRepository());
            savePageSetPresenter.setView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (response != null && response.getCode() == 10000000) {
                        loadRecommendSects();
                        return;
                    }
                    onFailed("设置剧种出错");
                }

                @Override
                public void onFailed(String msg) {
                    loadRecommendSects();
                }
            });
        }
        // The app name string is passed as the first argument along with the section code.
        savePageSetPresenter.savePageSet(getString(com.prisazo.lyhxq.R.string.app_name), sectionCode);
    }


    /**
     * A network state of 0 skips the reload. Otherwise the adapters are blanked first, so stale
     * coins do not show while the new request, on a fresh presenter, is in flight.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        int mStatue = NetworkStateUtil.getNetworkState(BaseApp.getAppContext());
        //0没网络
        if (mStatue != 0) {
            coinDetailPresenter = null;
            topAdapter.setCoins(0);
            centAdapter.setTask(null);
            bottomAdapter.setTasks(null);
            loadCoinDetail();
        }
    }

    /**
     * The dialog cannot be closed by back or outside touch. onReady replays the reward sound, and
     * onResult releases the field.
     */
    private void showSignInDialog(int score) {
        signInDialog = new SignInDialog(getActivity(), false, score);
        signInDialog.setSeeVideoDialogStatus(new SignInDialog.SignInCallback() {
            @Override
            public void onReady() {
                replaySound();
            }

            @Override
            public void onResult(boolean isOutDialog) {
                signInDialog = null;
            }
        });
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(signInDialog).show();
    }

    /**
     * The local variable shadows the signInDialog field, so this dialog never touches the field.
     */
    private void showSignInSevenDialog(CoinDetailResponse.Task task) {
        SignInSevenDialog signInDialog = new SignInSevenDialog(getActivity(),task);
        signInDialog.setSeeVideoDialogStatus(new SignInSevenDialog.SignInSevenCallback() {
            @Override
            public void onReady() {
                replaySound();
            }

            @Override
            public void onResult(boolean isOutDialog) {
            }
        });
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(signInDialog).show();
    }

    /**
     * Glide target fixed at 500 by 500 dp. It copies the bitmap as mutable before WeChatUtil turns
     * it into thumbnail bytes; any exception is swallowed and leaves the previous thumb data.
     */
    private Target<Bitmap> createCoverTarget() {
        return new DebugTarget() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                try {
                    Bitmap thumb = resource.copy(resource.getConfig(), true);
                    shareThumbData = WeChatUtil.getInstance().bitmapToThumbData(thumb);
                } catch (Exception e) {
                    // ignore
                }
            }

            @Override
            public void getSize(@NonNull SizeReadyCallback cb) {
                cb.onSizeReady(ConvertUtils.dp2px(500), ConvertUtils.dp2px(500));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                super.onLoadCleared(placeholder);
            }
        };
    }

    /**
     * Set by a successful ad result and consumed exactly once by the next onResume.
     */
    private boolean pendingShareReward;

    /**
     * Each resume either claims task 6, whose success reloads details, or reloads details on a
     * fresh presenter, so coin data is refreshed on every return to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //看广告完成
        if (pendingShareReward) {
            pendingShareReward = false;
            finishTask("6");
        } else {
            coinDetailPresenter = null;
            loadCoinDetail();
        }
    }

}
