/*
 * Drives a vertically paged feed of short videos: a ViewPager2 backed by UgcVideoAdapter is filled
 * one item at a time, and each search result first goes through PlayUrlHelper to get a playable
 * URL before it is added to the adapter. Page selection flows into playAt, which records the
 * progress of the previously playing item and then starts the new one through its
 * VideoDRViewHolder. Until the holder and URL exist, a shared DelayedPlayRunnable retries every
 * 200 ms. A single main-looper Handler, created lazily and cleared in onDestroyView, carries these
 * retries, fetch retries and a 2-second tick. The tick pauses or resumes a coin-reward countdown
 * depending on whether a video plays while the fragment is resumed. Collect and like actions go
 * through lazily built presenters whose responses update the item at clickedPosition.
 */
package com.prisazo.lyhxq.ui.fragment.mainugc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.adapter.recycler.list.ItemClickListener;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.loadmore.LoadMoreFooterCallback;
import com.prisazo.commonbusiness.loadmore.LoadMoreScrollListener;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ResInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SearchResPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserLikedAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserLikedDelPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserPlayLogAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.play.SelectionsEvent;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentRecommendBinding;
import com.prisazo.lyhxq.newdata.data.PopupState;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.adapter.general.UgcVideoAdapter;
import com.prisazo.lyhxq.ui.adapter.item.HistoryAdapter2;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoTabFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.PlayDurationTracker;
import com.prisazo.lyhxq.util.RedEnvelopeCountdown;
import com.prisazo.lyhxq.util.TaskExecutor;
import com.prisazo.lyhxq.widget.player.holder.VideoDRViewHolder;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.favour.LikedAddResponse;
import com.dr.iptv.msg.res.user.favour.LikedDelResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.cyralin.libpm.helper.PlayUrlHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseFragment {

    public static final String TAG = "RecommendFragment";
    private FragmentRecommendBinding binding;

    private UgcVideoAdapter adapter;

    private SearchResPresenter searchPresenter; // 搜索
    private ResInfoPresenter resInfoPresenter; // 获取资源详情

    private LoadMoreScrollListener loadMoreListener;
    private LoadMoreFooterCallback loadMoreCallback;

    private UserStoreAddPresenter storeAddPresenter; // 添加收藏
    private UserStoreDelPresenter storeDelPresenter; // 取消收藏

    private UserLikedAddPresenter likedAddPresenter; // 点赞
    private UserLikedDelPresenter likedDelPresenter; // 取消点赞

    /**
     * Adapter position of the last collect or like tap; the response handlers read it when the
     * reply arrives, so they update whichever item was tapped most recently.
     */
    private int clickedPosition; // 点击的 item 的 position

    /**
     * Page count from the latest search response; onPageScrolled compares position + 1 against it.
     */
    private int totalPages; // 总页数


    /**
     * -1 means no video item is current, which is also set when an ad placeholder page is
     * selected; getHolder(-1) then finds no holder.
     */
    private int curPosition = -1; // 当前播放的 item 的 position

    /**
     * Shared by every presenter and TaskExecutor created in this fragment.
     */
    private final ApiRepository netTag = new ApiRepository();
    private final PlayUrlHelper playHelper = new PlayUrlHelper();

    private UserPlayLogAddPresenter playLogPresenter; // 播放记录

    //领取金币相关
    private TaskExecutor coinTaskHelper;
    /**
     * Coin countdown for the watch-video task; null when none runs, which is what lets onResume
     * and onHiddenChanged rebuild the coin pendant.
     */
    private RedEnvelopeCountdown watchVideoTask = null;
    /**
     * Created by initHandler on the main looper and nulled in onDestroyView; it carries play
     * retries, fetch retries, the reward-hide delay and the 2-second coin tick.
     */
    private Handler handler;
    /**
     * Written by showCountdownProgress from the countdown ring when the collapsed pendant is
     * expanded.
     */
    private int savedProgress = 0; // 保存当前进度值
    /**
     * Last value from onHiddenChanged; onResume only resumes playback and the pendant while this
     * is false.
     */
    private boolean hidden;

    /**
     * Passed as the listener to every holder that startPlay prepares.
     */
    private PlayDurationTracker playerSetting = new PlayDurationTracker();

    /**
     * One reusable runnable for delayed play retries; playAt and startPlay remove it from the
     * handler before preparing it again, so at most one of their retries is queued.
     */
    DelayedPlayRunnable playRunnable = new DelayedPlayRunnable();
    /**
     * Search results not yet turned into adapter items; loadMore takes one from the front before
     * asking the server for another page.
     */
    private List<ResVo> pendingList = new ArrayList<>();
    /**
     * Incremented after each retried fetch; onFailed stops scheduling retries once it exceeds 10.
     */
    private int retryCount;

    @Override
    protected View createView() {
        // The binding is kept in a field because every pager, pendant and holder lookup below goes
        // through it.
        binding = FragmentRecommendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Order matters: the pager and adapter must exist before loadData, because fetched items
        // are appended straight into the adapter.
        registerEventBus();
        // 设置ViewPager2
        setupPager(binding.viewPager);
        // 获取推荐列表
        loadData();

        binding.smallPendant.getRoot().setElementPosition("Shortslist_CoinTasks");
        binding.smallPendantNoLogin.getRoot().setElementPosition("Shortslist_CoinTasks");
    }

    @Override
    protected void loadData() {
        // A network type of 0 is treated as offline; then only the empty state is shown and no
        // request or retry is started.
        if (NetworkStateUtil.getNetworkType(ActivityUtils.getTopActivity()) == 0) {
            showEmpty();
        } else {
            // 获取资源
            loadRecommendList();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the global player's videos after the fragment itself is destroyed;
        // onDestroyView only clears the handler.
        super.onDestroy();

        // 释放播放器资源
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 清除延迟操作
        if (handler != null) {
            // Removing everything stops the 2-second coin tick, queued play retries and fetch
            // retries; the field is nulled so the next initHandler call builds a fresh handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored before anything else so onResume can tell whether the tab is visible.
        this.hidden = hidden;
        super.onHiddenChanged(hidden);
        if (hidden) {
            // getPlayPosition is the list position of the item in the global player;
            // recordPlayProgress looks up that holder and reports its progress before the player
            // pauses.
            recordPlayProgress(GSYVideoManager.instance().getPlayPosition(), "切换tab隐藏时");
            // 暂停
            GSYVideoManager.onPause();
        } else {
            // Showing the tab again restarts the current holder's playback.
            resumePlayback();
            // The coin pendant is rebuilt only when no countdown exists yet or the user is logged
            // out, so an active countdown keeps its progress.
            if (watchVideoTask == null || !AppManager.getInstance().getClient().isLoggedIn()) {
                updateCoinTaskView();
            }
        }
        LogUtil.info(TAG, "onHiddenChanged: " + hidden);
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info(TAG, "onPause: ");
        recordPlayProgress(GSYVideoManager.instance().getPlayPosition(), "生命周期暂停时");
        // 暂停
        GSYVideoManager.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(SelectionsEvent event) {
        // Only auto-completion events advance the feed; all other selection actions are ignored.
        if (!SelectionsEvent.ON_AUTO_COMPLETION.equals(event.getAction())) {
            return;
        }

        // In portrait the pager moves to the next page with a smooth scroll, and the resulting
        // onPageSelected calls playAt; in landscape the page stays as it is.
        if (!OrientationUtil.isLandscape(getContext())) {
            int currentItem = binding.viewPager.getCurrentItem();
            LogUtil.info(TAG, "onPlayEvent: " + currentItem);
            binding.viewPager.setCurrentItem(currentItem + 1, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info(TAG, "onResume: ");
        // A hidden fragment still receives onResume when its activity resumes, so playback, the
        // black status bar and the pendant are restored only while the tab is visible.
        if (!hidden) {
            resumePlayback();
            ((MainActivity) getActivity()).setStatusBarBlack(true);
            setImmersiveStatusBar(true, false, R.color.color_ff000000);

            if (watchVideoTask == null || !AppManager.getInstance().getClient().isLoggedIn()) {
                updateCoinTaskView();
            }
        }
    }

    private int getTotalPages() {
        return totalPages;
    }

    /**
     * Project name set on every resource, collect and like request below.
     */
    private String getProjectName() {
        return "lyhxcx";
    }

    private VideoDRViewHolder getHolder(int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; the lookup returns
        // null for a position whose page is not currently laid out.
        RecyclerView rv = (RecyclerView) binding.viewPager.getChildAt(0);
        return (VideoDRViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    private boolean canPlayUrl(int position) {
        LogUtil.info(TAG, "canPlayUrl: ");
        ResVo resVo = adapter.getItem(position);
        // Playable only when the item exists and its URL passes CommonUtils.isHttpUrl; an item
        // without such a URL makes playAt fall back to delayed retries.
        return resVo != null && CommonUtils.isHttpUrl(resVo.getPlayUrl());
    }

    private void prepareResume() {
        onPlayPrepared();
    }

    /**
     * prepareResume runs onPlayPrepared, whose body is empty, before the holder is restarted.
     */
    private void resumePlayback() {
        prepareResume();
        // With curPosition at -1, or its page not laid out, there is no holder and only the global
        // manager is resumed.
        VideoDRViewHolder holder = getHolder(curPosition);
        if (holder != null) {
            StandardGSYVideoPlayer player = holder.getVideoPlayer();
            if (player != null) {
                player.startPlayLogic();
            }
        }
        GSYVideoManager.onResume(false);
    }

    private void updateCoinTaskView() {
        // The coin pendant appears only when either flag string equals "1"; otherwise both pendant
        // variants are hidden.
        if (MainVideoTabFragment.thirdMarkWords.equals("1") || PopupState.getInstance().getStatus().equals("1")) {
            // Logged-in users get the task list and countdown; anyone else gets the login-prompt
            // variant, and any running countdown is stopped and cleared.
            if (AppManager.getInstance().getClient().isLoggedIn()) {
                // 首次使用时创建TaskExecutor
                if (coinTaskHelper == null) {
                    // The executor is created once and reused by later calls and by the
                    // countdown's finish handler.
                    coinTaskHelper = new TaskExecutor(netTag, getActivity());
                }

                // 加载任务回调
                coinTaskHelper.loadTaskList(new TaskExecutor.TaskCallback() {
                    private void onCountdownClick(View view) {
                        new OpenActivityUtil(getActivity()).openGoldCoinTask();
                    }

                    private void onCompletedClick(View view) {
                        new OpenActivityUtil(getActivity()).openGoldCoinTask();
                    }

                    @Override
                    public void onTaskLoaded(CoinDetailResponse.Task task) {
                        // When TaskExecutor reports the watch task done (videoWatchDone == 1), the
                        // completed pendant replaces the countdown, any countdown is stopped and
                        // cleared, and no new one is created.
                        if (TaskExecutor.videoWatchDone == 1) {

                            binding.smallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                            binding.smallPendantNoLogin.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                            binding.smallPendantNoLogin.textShowRedEnvelope.setVisibility(View.GONE);
                            binding.smallPendantNoLogin.coinLoginNo.setVisibility(View.GONE);
                            binding.smallPendantNoLogin.redEnvelopeCoinText.setText("已完成");
                            binding.smallPendant.getRoot().setVisibility(View.GONE);
                            if (watchVideoTask != null) {
                                watchVideoTask.stop();
                            }
                            watchVideoTask = null;

                            binding.smallPendantNoLogin.getRoot().setOnClickListener(view -> onCompletedClick(view));
                            return;
                        }

                        // The handler must exist before the countdown is built because the
                        // countdown receives it; initHandler also starts the 2-second tick that
                        // resumes the countdown only while a video plays in a resumed fragment.
                        // The countdown length is TaskExecutor.videoWatchTime.
                        initHandler();

                        // 创建红包倒计时
                        watchVideoTask = new RedEnvelopeCountdown(handler, binding.smallPendant.circleProgressRedEnvelope, TaskExecutor.videoWatchTime, "看视频", new RedEnvelopeCountdown.CountdownListener() {
                            @Override
                            public void onProgressChanged(float totalSeconds, float leftSeconds, float elapsedSeconds) {
                            }

                            @Override
                            public void onFinished() {
                                //开始发起领取金币的请求
                                if (coinTaskHelper == null) {
                                    coinTaskHelper = new TaskExecutor(netTag, getActivity());
                                }
                                // When the countdown ends, the reward request goes through the
                                // same TaskExecutor, which is created again here if the field is
                                // still null.
                                coinTaskHelper.finishTask("5", new TaskExecutor.TaskCallback() {
                                    private void onRewardClick(View view) {
                                        new OpenActivityUtil(getActivity()).openGoldCoinTask();
                                    }

                                    @Override
                                    public void onTaskLoaded(CoinDetailResponse.Task task1) {
                                        // The reward is shown only when the response carries
                                        // today's coin total; the label shows getPerCoins, e.g. a
                                        // value of 10 displays "+10", and the closed envelope icon
                                        // returns after 2000 ms through the fragment handler.
                                        if (task1.getTodayCoins() != null) {
                                            binding.smallPendant.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                                            binding.smallPendant.textShowRedEnvelope.setVisibility(View.VISIBLE);
                                            binding.smallPendant.redEnvelopeCoinText.setText("+" + task1.getPerCoins());
                                            binding.smallPendant.circleProgressRedEnvelopeIcon.setImageResource(R.drawable.ic_hongbao_open);
                                            // 2秒后隐藏领取金币提示
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.smallPendant.redEnvelopeCoinText.setVisibility(View.INVISIBLE);
                                                    binding.smallPendant.textShowRedEnvelope.setVisibility(View.INVISIBLE);
                                                    binding.smallPendant.circleProgressRedEnvelopeIcon.setImageResource(R.drawable.ic_hongbao_new_close);
                                                }
                                            }, 2000L);

                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // An error text of "已完成" is treated like a finished task
                                        // and swaps in the completed pendant; any other error
                                        // leaves the pendant as it is.
                                        if ("已完成".equals(error)) {
                                            binding.smallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                                            binding.smallPendantNoLogin.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                                            binding.smallPendantNoLogin.textShowRedEnvelope.setVisibility(View.GONE);
                                            binding.smallPendantNoLogin.coinLoginNo.setVisibility(View.GONE);
                                            binding.smallPendantNoLogin.redEnvelopeCoinText.setText("已完成");
                                            binding.smallPendant.getRoot().setVisibility(View.GONE);
                                            if (watchVideoTask != null) {
                                                watchVideoTask.stop();
                                            }
                                            watchVideoTask = null;
                                            binding.smallPendantNoLogin.getRoot().setOnClickListener(view -> onRewardClick(view));
                                        }
                                    }
                                });

                            }
                        });
                        watchVideoTask.start();

                        // Tapping the ring opens the coin task page; tapping the collapsed pendant
                        // calls showCountdownProgress to expand it again.
                        binding.smallPendant.circleProgressRedEnvelope.setOnClickListener(view -> onCountdownClick(view));

                        binding.smallPendant.hidePendantRedEnvelope.setOnClickListener(view -> showCountdownProgress(view));
                    }

                    @Override
                    public void onError(String error) {
                        // A failed task load shows the error as a toast and falls back to the
                        // no-login pendant.
                        ToastUtils.showShort("任务时长出错：" + error);
                        binding.smallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                        binding.smallPendant.getRoot().setVisibility(View.GONE);
                    }

                    // Saves the ring's current progress, then swaps the collapsed pendant and its
                    // tip back to the ring and its icon.
                    private void showCountdownProgress(View view) {
                        // 保存当前进度
                        savedProgress = binding.smallPendant.circleProgressRedEnvelope.getProgress();
                        binding.smallPendant.circleProgressRedEnvelope.setVisibility(View.VISIBLE);
                        binding.smallPendant.circleProgressRedEnvelopeIcon.setVisibility(View.VISIBLE);
                        binding.smallPendant.hidePendantRedEnvelope.setVisibility(View.GONE);
                        binding.smallPendant.redEnvelopeCoinTextTip.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.smallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                binding.smallPendantNoLogin.coinLoginNo.setVisibility(View.VISIBLE);
                // Clearing the text keeps an earlier "已完成" or reward label from staying on the
                // login prompt.
                binding.smallPendantNoLogin.redEnvelopeCoinText.setText("");
                binding.smallPendant.getRoot().setVisibility(View.GONE);
                //停止看视频
                if (watchVideoTask != null) {
                    watchVideoTask.stop();
                }
                watchVideoTask = null;
            }
            // In both login states the no-login pendant opens the coin task page when tapped; the
            // completed paths above set their own listener when their callbacks run.
            binding.smallPendantNoLogin.getRoot().setOnClickListener(view -> onCoinViewClick(view));
        } else {
            // When neither flag is "1", both pendant variants are hidden and nothing else is set
            // up.
            binding.smallPendantNoLogin.getRoot().setVisibility(View.GONE);
            binding.smallPendant.getRoot().setVisibility(View.GONE);
        }
    }

    private void onCoinViewClick(View view) {
        new OpenActivityUtil(getActivity()).openGoldCoinTask();
    }

    private void onPlayPrepared() {
    }

    private void initHandler() {
        // The null check and creation run under a class-wide lock so one handler is kept; the tick
        // is still triggered on every call.
        synchronized (RecommendFragment.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void dispatchMessage(@NonNull Message msg) {
                        // Handler.dispatchMessage also runs posted Runnables, so this status check
                        // and the rescheduling happen after every posted task, not only after the
                        // tick message.
                        super.dispatchMessage(msg);
                        if (GSYVideoManager.instance() != null) {
                            // With a countdown present, a playing video in a resumed fragment
                            // shows the countdown pendant and resumes the timer; otherwise the
                            // timer is paused.
                            if (watchVideoTask != null) {
                                //如果视频在播放，并且是在前台显示
                                if (GSYVideoManager.instance().isPlaying() && isResumed()) {
                                    binding.smallPendantNoLogin.getRoot().setVisibility(View.GONE);
                                    binding.smallPendant.getRoot().setVisibility(View.VISIBLE);
                                    watchVideoTask.resume();
                                } else {
                                    //暂停计时
                                    watchVideoTask.pause();
                                }
                            }
                        }
                        // 循环
                        delayMessage(1);
                    }
                };
            }
        }

        // 触发
        delayMessage(1);
    }

    /**
     * Removing the pending message first keeps a single tick queued; each call pushes it to 2000
     * ms from now, e.g. calls at 0 ms and 500 ms leave one tick at 2500 ms.
     */
    private void delayMessage(int what) {
        if (handler != null) {
            handler.removeMessages(what);
            handler.sendEmptyMessageDelayed(what, 2000);
        }
    }

    /**
     * topTime is a list position, not a time: the holder at that position supplies the name, album
     * code, played seconds and total seconds. A negative position records nothing, and any
     * exception, such as a null holder for a page that is not laid out, is caught and only
     * printed.
     */
    private void recordPlayProgress(int topTime, String comment) {
        try {
            LogUtil.info(TAG, "record--playPosition: playPosition= " + topTime);
            if (topTime >= 0) {
                LogUtil.error(TAG, "record--resName: " + getHolder(topTime).getResVo().getName() + "---code：" + getHolder(topTime).getResVo().getAlbumCode());
                LogUtil.error(TAG, "record--topTime: " + getHolder(topTime).getVideoPlayer().getCurrentPlayer().getCurrentPositionWhenPlaying() / 1000L);
                LogUtil.error(TAG, "record--allTime: " + getHolder(topTime).getVideoPlayer().getCurrentPlayer().getDuration() / 1000L);
                if (playLogPresenter == null) {
                    playLogPresenter = new UserPlayLogAddPresenter(netTag);
                }
                LogUtil.error(TAG, "record--updateUserPlayProcess: ");
                // The millisecond value is cast to int and then divided by 1000, so 83500 ms
                // reports 83 seconds.
                int playTime = (int) getHolder(topTime).getVideoPlayer().getCurrentPlayer().getCurrentPositionWhenPlaying() / 1000;
                int allTime = (int) getHolder(topTime).getVideoPlayer().getCurrentPlayer().getDuration() / 1000;
                // Only the played and total seconds are sent; the presenter is created lazily on
                // first use.
                playLogPresenter.updatePlayRecord(playTime, allTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onCollectClick(ResVo resVo, int position) {
        // The position is stored before the request because the response callbacks look the item
        // up by it.
        this.clickedPosition = position;
        // The current collect flag picks the request: collected items are removed, others are
        // added.
        if (resVo.isCollect()) {
            removeCollect(resVo.getCode());
        } else {
            addCollect(resVo.getCode());
        }
    }

    private void onLikeClick(ResVo resVo, int position) {
        this.clickedPosition = position;
        // A liked value of 1 sends an unlike; any other value sends a like.
        if (resVo.getLiked() == 1 || resVo.getLiked() == 1L) {
            removeLike(resVo.getCode());
        } else {
            addLike(resVo.getCode());
        }
    }

    private void loadRecommendList() {
        // The presenter and its callbacks are built once; later calls reuse them and only set the
        // request parameters again.
        if (searchPresenter == null) {
            searchPresenter = new SearchResPresenter(netTag);
            searchPresenter.setView(new BaseViewDelegate<ResListResponse>(this) {

                @Override
                public void onSuccess(ResListResponse response) {
                    // A null or unsuccessful response is routed into onFailed, so it joins the
                    // retry path.
                    if (response == null || !response.isSuccess()) {
                        onFailed(null);
                        return;
                    }

                    PageBean<ResVo> pageBean = response.getPb();
                    if (pageBean != null) {
                        List<ResVo> data = pageBean.getDataList();
                        // cycleUgcSelection receives the current page and total pages; the next
                        // request reads its page back through getUgcSelectionsCur.
                        totalPages = pageBean.getTotalPage();

                        SettingsStore.cycleUgcSelection(pageBean.getCur(), totalPages);

                        // Only the first result is resolved now; the rest wait in pendingList and
                        // are resolved one per loadMore call. A null or empty list adds nothing.
                        if (data != null && !data.isEmpty()) {
                            // This replaces any items still pending from the previous page.
                            pendingList = data;
                            requestPlayUrl(pendingList.remove(0));
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    // Since retryCount rises after each retried request, the initial attempt is
                    // followed by at most 11 retries, 2 seconds apart, before this check stops
                    // them.
                    if (retryCount > 10) {
                        return;
                    }
                    if (handler == null) {
                        // Without a view no handler is created and the retry is dropped.
                        if (getView() == null) {
                            return;
                        }
                        initHandler();
                    }
                    // Each retry calls loadRecommendList again; because cycleUgcSelection only
                    // runs on success, it asks for the same page.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadRecommendList();
                            retryCount++;
                        }
                    }, 2000);
                }
            });
        }

        // 请求参数
        searchPresenter.getRequest().setCur(SettingsStore.getUgcSelectionsCur());
        // Each fetch asks for 20 items from the page stored in SettingsStore.
        searchPresenter.getRequest().setMusicType(new String[]{"22"});
        searchPresenter.getRequest().setOrderby("online");
        searchPresenter.getRequest().setPageSize(20);
        searchPresenter.getRequest().setShuffleIndex(2);
        // Results arrive in onSuccess or onFailed above.
        searchPresenter.searchByResType(1);

    }

    /**
     * 获取播放地址
     */
    private void requestPlayUrl(ResVo resVo) {
        LogUtil.info(TAG, "requestPlayUrl: ");
        // The resolved package is merged back: if the adapter already holds an item with the same
        // code only its play URL is replaced, otherwise the package is appended as a new page.
        // Orientation comes from the returned video size, e.g. 1920x1080 gives landscape while
        // 1080x1920, a zero size or an exception gives portrait.
        playHelper.dispatchResource(resVo, (playIosResVo, sourcePkg, index) -> {
            // 更新到列表
            LogUtil.info(TAG, "requestPlayUrl: " + sourcePkg.getPlayUrl());
            ResVo old = adapter.findByCode(resVo);
            if (playIosResVo != null) {
                try {
                    if (playIosResVo.getWidth() > 0 && playIosResVo.getHeight() > 0) {
                        sourcePkg.setLandscapeScreen(playIosResVo.getWidth() > playIosResVo.getHeight());
                    } else {
                        sourcePkg.setLandscapeScreen(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sourcePkg.setLandscapeScreen(false);
                }
            }
            if (old == null) {
                addData(sourcePkg);
            } else {
                old.setPlayUrl(sourcePkg.getPlayUrl());
            }
        }, 0);
    }

    /**
     * 获取资源信息
     */
    private void loadResInfo(ResVo resVo) {
        // The presenter is built once; any pending request is cancelled before a new lookup is
        // sent. A successful lookup passes the returned resource to requestPlayUrl, a failure
        // shows the error state.
        if (resInfoPresenter == null) {
            resInfoPresenter = new ResInfoPresenter(netTag);
            resInfoPresenter.setView(new BaseViewDelegate<ResInfoResponse>(this) {

                @Override
                public void onSuccess(ResInfoResponse response) {
                    if (response.isSuccess()) {
                        ResVo resVo = response.getRes();
                        requestPlayUrl(resVo);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    showError();
                }
            });
        }
        resInfoPresenter.cancelRequest();
        resInfoPresenter.getRequest().setProject(getProjectName());
        resInfoPresenter.requestResInfo(resVo.getCode(), 1, null);
    }

    // region 收藏

    /**
     * 添加收藏
     */
    private void addCollect(String code) {
        if (storeAddPresenter == null) {
            storeAddPresenter = new UserStoreAddPresenter(netTag);
            storeAddPresenter.setView(new BaseViewDelegate<StoreAddResponse>(this) {

                @Override
                public void onSuccess(StoreAddResponse response) {
                    // isReAdd counts as success, so an already collected resource still ends up
                    // marked collected.
                    if (response != null && (response.isSuccess() || response.isReAdd())) {
                        // The item is looked up by clickedPosition at response time, so a newer
                        // tap on another item sends the update to that item.
                        ResVo resVo = adapter.getItem(clickedPosition);
                        resVo.setCollect(true);

                        adapter.updateCollect(getHolder(clickedPosition), resVo, true);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    ToastUtils.showShort(getString(R.string.add_collect_failed));
                }
            });
        }

        storeAddPresenter.getRequest().setProject(getProjectName());
        storeAddPresenter.addStore(code, 1, 0);
    }

    /**
     * 取消收藏
     */
    private void removeCollect(String code) {
        if (storeDelPresenter == null) {
            storeDelPresenter = new UserStoreDelPresenter(netTag);
            storeDelPresenter.setView(new BaseViewDelegate<StoreDelResponse>(this) {
                @Override
                public void onSuccess(StoreDelResponse response) {
                    // A response saying the resource no longer exists is also accepted, so the
                    // item is marked uncollected either way.
                    if (response != null && (response.isSuccess() || response.isResNonentity())) {
                        ResVo resVo = adapter.getItem(clickedPosition);
                        resVo.setCollect(false);
                        adapter.updateCollect(getHolder(clickedPosition), resVo, false);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    ToastUtils.showShort(getString(R.string.cancel_collect_failed));
                }
            });
        }

        storeDelPresenter.getRequest().setProject(getProjectName());
        storeDelPresenter.deleteStore(new String[]{code}, 1);
    }

    // endregion

    // region 点赞

    /**
     * 点赞
     */
    private void addLike(String code) {
        if (likedAddPresenter == null) {
            likedAddPresenter = new UserLikedAddPresenter(netTag);
            likedAddPresenter.setView(new BaseViewDelegate<LikedAddResponse>(this) {

                @Override
                public void onSuccess(LikedAddResponse response) {
                    // As with collecting, an already liked resource still marks the item liked.
                    if (response != null && (response.isSuccess() || response.isReAdd())) {
                        ResVo resVo = adapter.getItem(clickedPosition);
                        // 1L is the value onLikeClick checks to decide on an unlike.
                        resVo.setLiked(1L);

                        LogUtil.error(TAG, "code:" + resVo.getCode() + "--position:" + clickedPosition);

                        adapter.updateFavour(getHolder(clickedPosition), resVo, true);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    ToastUtils.showShort(getString(R.string.add_liked_failed));
                }
            });
        }

        likedAddPresenter.getRequest().setProject(getProjectName());
        likedAddPresenter.likeResource(code, 1, 0);
    }

    /**
     * 取消点赞
     */
    private void removeLike(String code) {
        if (likedDelPresenter == null) {
            likedDelPresenter = new UserLikedDelPresenter(netTag);
            likedDelPresenter.setView(new BaseViewDelegate<LikedDelResponse>(this) {
                @Override
                public void onSuccess(LikedDelResponse response) {
                    // Unliking a resource that no longer exists still clears the liked state.
                    if (response != null && (response.isSuccess() || response.isResNonentity())) {
                        ResVo resVo = adapter.getItem(clickedPosition);
                        resVo.setLiked(0L);
                        adapter.updateFavour(getHolder(clickedPosition), resVo, false);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    ToastUtils.showShort(getString(R.string.cancel_liked_failed));
                }
            });
        }

        likedDelPresenter.getRequest().setProject(getProjectName());
        likedDelPresenter.getRequest().setResCode(code);
        likedDelPresenter.unlike(new String[]{code}, 1);
    }

    // endregion


    // region 首页页面滚动事件

    private void setupPager(ViewPager2 viewPager) {
        // Any previous adapter is emptied before a new one replaces it.
        if (adapter != null) {
            adapter.setData(null);
        }
        adapter = new UgcVideoAdapter(getContext());
        // 设置LoadMoreListener
        View innerView = binding.viewPager.getChildAt(0);
        // The load-more listener must sit on ViewPager2's inner RecyclerView, because the pager
        // itself exposes no scroll-listener API.
        if (innerView instanceof RecyclerView) {
            setupLoadMore((RecyclerView) innerView);
        }

        // One page on each side stays laid out, so getHolder can find the neighbours of the
        // current page.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                LogUtil.info(TAG, "onPageScrolled:position= " + position + " positionOffset= " + positionOffset + " positionOffsetPixels= " + positionOffsetPixels);
                // Scroll callbacks fire continuously during a swipe; only the settled state with
                // zero offset and pixels passes, and the "PageScrolled" key throttles repeated
                // settles.
                if (positionOffset != 0 || positionOffsetPixels != 0) {
                    return;
                }
                if (DoubleClickUtil.isDoubleClickByKey("PageScrolled")) {
                    return;
                }
                LogUtil.info(TAG, "mCurPosition>" + curPosition);
                // When the settled page is the current one and position + 1 equals totalPages,
                // nothing loads and a log line is written only if the callback reports no more;
                // otherwise loadMore runs. E.g. with totalPages 5, settling on position 4 loads
                // nothing and on position 2 it resolves one more item.
                if (position == curPosition && position + 1 == getTotalPages()) {
                    if (loadMoreCallback == null || loadMoreCallback.hasMore()) {

                    } else {
                        LogUtil.info(TAG, "没有更多数据了!");
                    }
                } else if (position == curPosition && position + 1 != getTotalPages()) {
                    if (loadMoreCallback != null) {
                        loadMoreCallback.loadMore();
                    }
                }

                // Every settled scroll that passed the checks also lets the load-more listener
                // test its threshold.
                notifyScrolled();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Both swipes and programmatic page changes reach playback through this selection
                // callback.
                playAt(position);
            }
        });

        adapter.setOnItemEventListener(new ItemClickListener<ResVo>() {
            @Override
            public void onItemClick(View view, ResVo item, int position) {
                int id = view.getId();
                // Clicks are routed by the id of the tapped view; an ad placeholder item tapped on
                // any other view goes to playAt for its position.
                if (id == R.id.ll_collect) {
                    // 收藏
                    onCollectClick(item, position);
                } else if (id == R.id.ll_favour) {
                    // 点赞
                    onLikeClick(item, position);
                } else if (id == R.id.art_ima || id == R.id.text_view_title) {
                    //点击头像打开用户详情页
                    OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
                    openActivityUtil.openUserProfile(item.getArtistCode(), 0L);
                } else if (id == R.id.ll_share) {
                    //分享
                    ShareBean shareBean = new ShareBean();
                    shareBean.setWeb(true);
                    // An empty name falls back to a fixed title so the share card has text.
                    String name = TextUtils.isEmpty(item.getName()) ? "精彩视频" : item.getName();
                    shareBean.setText(name);
                    shareBean.setDescription(getString(R.string.share_content));
                    shareBean.setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=YOUR_PACKAGE_NAME");
                    WeChatUtil.getInstance().share(shareBean);
                } else if (item == UgcVideoAdapter.AD_PLACEHOLDER) {
                    playAt(position);
                }
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * Feeds the load-more listener a synthetic scroll with a null RecyclerView and zero deltas;
     * the "scrolled" key throttles repeated calls.
     */
    private void notifyScrolled() {
        LogUtil.info(TAG, "scrolled: Main");
        if (DoubleClickUtil.isDoubleClickByKey("scrolled")) {
            return;
        }
        if (loadMoreListener != null) {
            loadMoreListener.onScrolled(null, 0, 0);
        }
    }

    private void setupLoadMore(RecyclerView recyclerView) {
        loadMoreCallback = new LoadMoreFooterCallback() {
            @Override
            public void showLoadMoreFooter() {

            }

            @Override
            public boolean hasMore() {
                LogUtil.info(TAG, "hasMore: ");
                // More pages are reported only when the presenter exists and says so.
                return searchPresenter != null && searchPresenter.isHasMore();
            }

            @Override
            public void loadMore() {
                LogUtil.info(TAG, "loadMore: ");
                // With a network, one pending result is resolved per call before a new page is
                // requested; e.g. after a 20-item page, 19 calls drain pendingList and the 20th
                // calls loadNextPage. Offline, only a toast is shown.
                if (NetworkStateUtil.getNetworkType(ActivityUtils.getTopActivity()) != 0) {
                    if (pendingList != null && pendingList.size() > 0) {
                        requestPlayUrl(pendingList.remove(0));
                    } else if (searchPresenter != null) {
                        searchPresenter.loadNextPage();
                    }
                } else {
                    ToastUtils.showShort("无网络,请打开网络");
                }
            }
        };

        // Removing the old listener first keeps repeated setups from stacking listeners on the
        // same RecyclerView.
        if (loadMoreListener != null) {
            recyclerView.removeOnScrollListener(loadMoreListener);
        }
        loadMoreListener = new LoadMoreScrollListener(recyclerView.getLayoutManager(), loadMoreCallback);
        loadMoreListener.setVisibleThreshold(3);
        recyclerView.addOnScrollListener(loadMoreListener);
    }

    /**
     * Static, so it reaches the fragment only through the field set by prepare; one instance
     * serves every delayed play attempt.
     */
    public static class DelayedPlayRunnable implements Runnable {
        private RecommendFragment fragment;
        private int playPosition;

        /**
         * Overwrites the target each time, so only the most recently prepared position is retried.
         */
        public void prepare(int playPosition, RecommendFragment fragment) {
            this.playPosition = playPosition;
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // Does nothing until prepare has been called.
            if (fragment != null) {
                fragment.retryPlay(playPosition);
            }
        }
    }

    private void retryPlay(int position) {
        // A retry for a page that is no longer current is dropped, which ends that retry chain.
        if (curPosition != position) return;
        if (canPlayUrl(curPosition)) {
            // When the URL is ready but another tagged player holds the global manager, nothing
            // starts and no further retry is queued.
            if (isVideoHolderPlaying()) {
                startPlay();
            }
        } else {
            // The URL is still missing, so the runnable is posted again in 200 ms without prepare,
            // keeping its target position.
            handler.postDelayed(playRunnable, 200);
        }
    }

    private void playAt(int position) {
        // Selections beyond the loaded data are ignored.
        if (position >= adapter.getData().size()) {
            return;
        }
        LogUtil.info(TAG, "playPosition: position=" + position + " mCurPosition= " + curPosition);
        // Ad pages pause the global player and clear curPosition, so returning to a video page
        // counts as a new selection.
        if (adapter.getData().get(position) == UgcVideoAdapter.AD_PLACEHOLDER) {
            GSYVideoManager.instance().pause();
            curPosition = -1;
            return;
        }
        // Selecting the current page again only restarts the global player and records no
        // progress.
        if (curPosition == position) {
            GSYVideoManager.instance().start();
        } else {
            // The handler must exist before any delayed retry below is posted.
            initHandler();
            curPosition = position;
            // The global player still holds the previous item, so its progress is recorded before
            // the new one starts.
            int topTime = GSYVideoManager.instance().getPlayPosition();
            //记录进度
            LogUtil.info(TAG, "record--playPosition: playPosition= " + topTime);
            recordPlayProgress(topTime, "播放时");
            // A ready URL starts playback only if isVideoHolderPlaying allows it; a missing URL
            // replaces any queued retry with one for this position, 200 ms out.
            if (canPlayUrl(curPosition)) {
                if (isVideoHolderPlaying()) {
                    startPlay();
                }
            } else {
                handler.removeCallbacks(playRunnable);
                playRunnable.prepare(curPosition, this);
                handler.postDelayed(playRunnable, 200);
            }
        }
    }

    private boolean isVideoHolderPlaying() {
        String tag = GSYVideoManager.instance().getPlayTag();
        // A null or empty tag is accepted as well as the holder's own tag; any other tag means
        // another player owns the global manager and playback is not started.
        return "VideoDRViewHolder".equals(tag) || TextUtils.isEmpty(tag);
    }

    /**
     * 播放
     */
    private void startPlay() {
        LogUtil.info(TAG, "startPlay: " + curPosition);
        VideoDRViewHolder holder = getHolder(curPosition);
        // The page may not be laid out yet right after selection, so the start is retried in 200
        // ms for the same position.
        if (holder == null) {
            handler.removeCallbacks(playRunnable);
            playRunnable.prepare(curPosition, this);
            handler.postDelayed(playRunnable, 200);
            return;
        }
        // Source name, source id and the duration tracker are set on the holder before it starts.
        holder.setSourceName("小视频播放器");
        holder.setSourceId("Shortslist");
        holder.setListener(playerSetting);
        // The show type is a global GSYVideoType setting and is set to 0 again before each start.
        GSYVideoType.setShowType(0);
        // The holder's builder URL picks the path: an HTTP URL starts at once and logs the play
        // from the holder's item; otherwise the item is resolved again, and the resolved URL is
        // set on the holder and logged.
        boolean isHttpUrl = CommonUtils.isHttpUrl(holder.getPlayerBuilder().getUrl());
        if (isHttpUrl) {
            holder.getVideoPlayer().startPlayLogic();
            ResVo resVo = holder.getResVo();
            if (resVo != null) {
                if (playLogPresenter == null) {
                    playLogPresenter = new UserPlayLogAddPresenter(netTag);
                }
                String albumCode = resVo.getAlbumCode();
                String resourceCode = resVo.getCode();
                String type = resVo.getType();
                // The static HistoryAdapter2.enabled flag is set to true before each play record
                // on both paths.
                HistoryAdapter2.enabled = true;
                playLogPresenter.recordPlay(albumCode, resourceCode, 1, type, resVo.getAllTime());
            }
        } else {
            // 加载资源
            playHelper.dispatchResource(adapter.getItem(curPosition), (playIosResVo, sourcePkg, index) -> {
                // The lambda captured this holder, so the resolved URL goes to it even if another
                // page was selected in the meantime.
                holder.setUpPlayUrl(sourcePkg.getPlayUrl());
                if (playLogPresenter == null) {
                    playLogPresenter = new UserPlayLogAddPresenter(netTag);
                }
                String albumCode = sourcePkg.getAlbumCode();
                String resourceCode = sourcePkg.getCode();
                String type = sourcePkg.getType();
                HistoryAdapter2.enabled = true;
                playLogPresenter.recordPlay(albumCode, resourceCode, 1, type, sourcePkg.getAllTime());
            }, 0);
        }
    }

    /**
     * Appends to the adapter's list, so the new page appears at the end of the pager.
     */
    private void addData(ResVo resVo) {
        adapter.addItem(resVo);
        LogUtil.info(TAG, "addData: ");
    }
    // endregion

}
