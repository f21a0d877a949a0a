/*
 * Hosts the simple video player screen: it reads a ResTypeBean from the intent, resolves it to an
 * album or a single resource, pages the play list in through ResListManager and PlayListManager,
 * and plays items by position, fetching a play URL first when an item has none. A main-looper
 * handler ticks every 2 seconds to sync the play button, hide controls, drive the red-packet
 * countdown and show or hide the player's order view, while adHandler runs AdRepeatTask on its
 * own. Comments and danmaku share one input whose mode is commentType. Collect acts on the album
 * in album mode and on the current resource otherwise.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.app.filter.EmojiLengthFilter;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.ResTypeBean;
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
import com.prisazo.event.VideoInfoEvent;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActVideoSimpleBinding;
import com.prisazo.lyhxq.dialog.MobileNetDialog;
import com.prisazo.lyhxq.dialog.ShareDialog;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.newdata.data.PopupState;
import com.prisazo.lyhxq.ui.adapter.item.HistoryAdapter2;
import com.prisazo.lyhxq.ui.fragment.MemberFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoTabFragment;
import com.prisazo.lyhxq.ui.fragment.video.VideoCommentFragment;
import com.prisazo.lyhxq.ui.fragment.video.VideoDetailsFragment;
import com.prisazo.lyhxq.ui.fragment.video.VideoPageHost;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.RedEnvelopeCountdown;
import com.prisazo.lyhxq.util.TaskExecutor;
import com.prisazo.lyhxq.widget.GsyVideoCallback;
import com.prisazo.lyhxq.widget.player.SimpleVideoPlayer;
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
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import data.store.DownloadManager2;

import master.flame.danmaku.controller.IDanmakuView;

import mvp.base.BaseViewDelegate;
import mvp.base.PageListCallback;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频播放页面。
 * 包含以下功能：
 * 1、视频播放
 * 2、弹幕
 * 3、评论
 * 4、详情
 * 5、视频播放控制等
 **/
public class VideoSimpleActivity extends BaseActivity implements PageListCallback, VideoPageHost {

    private static final String TAG = "VideoSimpleActivity";
    /**
     * Read once in initView to decide whether the danmaku bar is shown.
     */
    public static boolean showTopBar;
    public static final int TYPE_ALBUM = 2;

    // 专辑列表（供相邻专辑播放使用）
    public static List<AlbumVo> albumList = new ArrayList<>();
    // 当前专辑编码
    public static String currentAlbumCode = "";
    /**
     * Section label copied from playPresenter in setMediaSource; it goes to the player, to
     * analytics, and back to the player in onDestroy.
     */
    public static String currentSect;
    /**
     * Refreshed from isFreeRes2 on every tick in updatePlayStatus so that code elsewhere can read
     * whether the current resource is free.
     */
    public static boolean freeResFlag;

    /**
     * 2000 ms; used for the first run of each AdRepeatTask and for restoring the closed red-packet
     * icon after a reward.
     */
    private static final int DELAY_MS = 2 * 1000;
    /**
     * Inflated in onCreate before init, so every method that touches views depends on onCreate
     * having run.
     */
    ActVideoSimpleBinding binding;
    private ResInfoPresenter resInfoPresenter;
    private ResAlbumPresenter resAlbumPresenter;
    private boolean isPrepared;
    private TitleDialog titleDialog;
    private Handler mainHandler;
    private VideoDetailsFragment detailsFragment;
    private VideoCommentFragment commentFragment;
    // 评论类型
    private int commentType;
    /**
     * Set from MAX_COMMENT_LENGTH (100) in initView; both the input filter and the limit toast use
     * it.
     */
    private int maxCommentLength;
    private DanMuGetPresenter danMuGetPresenter;
    private DanMuSubmitPresenter danMuSubmitPresenter;
    private CommentSendPresenter commentSendPresenter;
    /**
     * Comment being replied to, stored by showCommentInput; null means a top-level comment.
     */
    private CommentVo replyComment;
    private OrientationUtils orientationUtils;
    private TaskExecutor taskHelper;
    private MemberFragment memberFragment;
    public boolean showControls;
    /**
     * True between onPause and onResume; while it is set the tick handler pauses the task
     * countdown even if the player still reports playing.
     */
    private boolean isPaused;
    /**
     * Set when a play is wanted but the target item is not loaded yet; onPageLoaded plays the
     * current position once a page holds it, and clears the flag only then.
     */
    private boolean needPlayFirst;
    /**
     * Incremented by every playMediaAt call and passed on to dispatchResource and playResVo.
     */
    private int playIndex;
    private UserStoreDelPresenter storeDelPresenter;
    private UserStoreAddPresenter storeAddPresenter;
    private UserPlayLogAddPresenter playLogPresenter;
    /**
     * Position in ms captured just before projection starts.
     */
    private long savedPosition;
    // 数据管理器
    private ResListManager playPresenter;
    /**
     * What is being played: type "album" or "res", value the album or resource code, and resCode
     * the resource to start on. loadAlbumInfo and fallbackToResCode change it in place.
     */
    ResTypeBean resTypeBean;
    /**
     * Loaded items and the current position; playCurrentRes resets it when the requested list
     * value changes.
     */
    private PlayListManager playListManager = new PlayListManager();
    private PlayDispatcher playHelper = new PlayUrlHelper();
    private ApiRepository mvpRequestQueue = new ApiRepository();
    /**
     * Selects album or resource for collect state, codes and names; when true, a "res" request is
     * first resolved to its album in loadResType.
     */
    private boolean isAlbumMode = true; // 专辑/节目

    /**
     * commentType value that means danmaku; onSendClick treats 2 as a reply and any other value as
     * a top-level comment.
     */
    private int defaultCommentType = 1;
    private boolean showFlag = true;

    private boolean isSendEnabled = true;
    /**
     * Running red-packet countdown, or null when none runs; onResume reloads the task view when
     * this is null.
     */
    private RedEnvelopeCountdown taskTimer = null;
    /**
     * Ring progress captured when the collapsed pendant is tapped.
     */
    private int progressSnapshot = 0;

    /**
     * Reposts itself every second and removes itself once the activity is gone or finishing; it
     * does no other work per tick.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                mainHandler.removeCallbacks(this);
                return;
            }
            if (mainHandler != null) {
                mainHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Stays true until the first tick that finds the player playing, which shows the controls
     * once; onResume also uses it to tell a first start from a return.
     */
    boolean isFirstTick = true;
    /**
     * Tick counter for hiding the controls, wrapped back to 0 after 8; see updatePlayStatus.
     */
    int tickCount;
    /**
     * Weak reference read by AdRepeatTask and timerRunnable to check whether the activity is still
     * alive.
     */
    final WeakReference<VideoSimpleActivity> activityRef = new WeakReference<>(this);
    /**
     * Handler used only for AdRepeatTask; onShow and the task clear all its messages, and
     * onDestroy clears and nulls it.
     */
    Handler adHandler = new Handler();
    /**
     * Ad state per key: "yes" while an ad is shown, "no" after an error or close, absent before
     * the first ad.
     */
    Map<String, String> adStatusMap = new HashMap<>();
    /**
     * True from AdRepeatCallback.onShow until onError or onClose; while set, no new ad is started
     * and the repeat loop ends.
     */
    boolean isAdShowing;
    /**
     * Holds the task created last by startAdRepeatTask.
     */
    Runnable adRepeatTask;

    /**
     * Shows one of three things: the countdown red packet (logged in, task still open), the
     * completed or login pendant, or nothing when neither switch value is "1". The countdown needs
     * binding and mainHandler.
     */
    private void refreshTaskView() {
        // 仅当满足开关条件时，才请求与拉取任务
        if ((MainVideoTabFragment.thirdMarkWords.equals("1") || PopupState.getInstance().getStatus().equals("1")) ){
            // Logged-in users load their task list; logged-out users get the login pendant and any
            // running countdown is stopped.
            if (AppManager.getInstance().getClient().isLogin()) {
                if (taskHelper == null) {
                    taskHelper = new TaskExecutor(mvpRequestQueue, this);
                }
                taskHelper.loadTaskList(new TaskExecutor.TaskCallback() {
                    @Override
                    public void onTaskLoaded(CoinDetailResponse.Task target) {
                        // 已经做完的任务
                        if (TaskExecutor.dramaWatchDone == 1) {
                            // A finished task switches to the static pendant showing the completed
                            // text and stops the countdown, so the ring no longer ticks.
                            binding.redSmallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                            binding.redSmallPendantNoLogin.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                            binding.redSmallPendantNoLogin.redEnvelopeCoinTextTip.setVisibility(View.GONE);
                            binding.redSmallPendantNoLogin.coinLoginNo.setVisibility(View.GONE);
                            binding.redSmallPendantNoLogin.redEnvelopeCoinText.setText("已完成");

                            binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                            // 停止任务小红包
                            if (taskTimer != null) {
                                taskTimer.stop();
                            }
                            taskTimer = null;
                            // Tapping the completed pendant opens the coin task page.
                            binding.redSmallPendantNoLogin.getRoot().setOnClickListener(this::onTaskCompletedClick);
                        }
                        // 做任务
                        else {
                            // 创建任务倒计时
                            taskTimer = new RedEnvelopeCountdown(
                                mainHandler,
                                binding.redSmallPendant.circleProgressRedEnvelope,
                                TaskExecutor.dramaWatchTime,
                                "看戏", // 开头文字
                                new RedEnvelopeCountdown.CountdownListener() {
                                    @Override public void onProgressChanged(float progress, float max, float step) {
                                    }
                                    // When the countdown ends, task "3" is reported as finished;
                                    // the server's answer decides between the coin animation and
                                    // the completed state.
                                    @Override
                                    public void onFinished() {
                                        // 任务完成时的逻辑
                                        if (taskHelper == null) {
                                            taskHelper = new TaskExecutor(mvpRequestQueue, VideoSimpleActivity.this);
                                        }
                                        taskHelper.finishTask("3", new TaskExecutor.TaskCallback() {
                                            @Override
                                            public void onTaskLoaded(CoinDetailResponse.Task target) {
                                                // 任务完成后的UI更新逻辑
                                                if (target.getTodayCoins() != null) {
                                                    // Shows the coins earned with the opened-packet
                                                    // icon, then after DELAY_MS (2 s) hides the text and
                                                    // puts back the closed icon.
                                                    binding.redSmallPendant.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                                                    binding.redSmallPendant.redEnvelopeCoinTextTip.setVisibility(View.VISIBLE);
                                                    binding.redSmallPendant.redEnvelopeCoinText.setText("+" + target.getPerCoins());
                                                    binding.redSmallPendant.circleProgressRedEnvelopeIcon.setImageResource(R.drawable.ic_hongbao_open);
                                                    // 延迟 2 秒后恢复任务小红包
                                                    mainHandler.postDelayed(new Runnable() {
                                                        @Override public void run() {
                                                            binding.redSmallPendant.redEnvelopeCoinText.setVisibility(View.INVISIBLE);
                                                            binding.redSmallPendant.redEnvelopeCoinTextTip.setVisibility(View.INVISIBLE);
                                                            binding.redSmallPendant.circleProgressRedEnvelopeIcon.setImageResource(R.drawable.ic_hongbao_new_close);
                                                        }
                                                    }, DELAY_MS);
                                                }
                                            }
                                            @Override public void onError(String errorMsg) {
                                                // The error text "已完成" is taken to mean the task was
                                                // already finished, so the same completed pendant as
                                                // in the first branch is shown; any other error
                                                // leaves the views unchanged.
                                                if ("已完成".equals(errorMsg)) {
                                                    binding.redSmallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                                                    binding.redSmallPendantNoLogin.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                                                    binding.redSmallPendantNoLogin.redEnvelopeCoinTextTip.setVisibility(View.GONE);
                                                    binding.redSmallPendantNoLogin.coinLoginNo.setVisibility(View.GONE);
                                                    binding.redSmallPendantNoLogin.redEnvelopeCoinText.setText("已完成");

                                                    binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                                                    // 停止任务小红包
                                                    if (taskTimer != null) {
                                                        taskTimer.stop();
                                                    }
                                                    taskTimer = null;
                                                    binding.redSmallPendantNoLogin.getRoot().setOnClickListener(this::onCompletedClick);
                                                }
                                            }

                                            /**
                                             * 已完成图标点击事件处理
                                             */
                                            private void onCompletedClick(View view) {
                                                // Ignored while the player's loading view is
                                                // visible.
                                                if (getVideoPlayer().getLoadingView().getVisibility() != View.VISIBLE) {
                                                    new OpenActivityUtil(VideoSimpleActivity.this).openGoldCoinTask();
                                                }
                                            }
                                        });
                                    }
                                });
                            // Starts at once; from then on the tick handler pauses or resumes it
                            // every 2 seconds depending on whether the player is playing and the
                            // activity is in front.
                            taskTimer.start();

                            // The expanded ring opens the coin task page, and the collapsed handle
                            // expands the pendant again.
                            binding.redSmallPendant.circleProgressRedEnvelope.setOnClickListener(this::onGoldCoinClick);
                            binding.redSmallPendant.hidePendantRedEnvelope.setOnClickListener(this::onRedPacketClick);
                        }
                    }


                    @Override
                    public void onError(String errorMsg) {
                        // On failure the static pendant replaces the countdown pendant.
                        ToastUtils.showShort("任务时长出错：" + errorMsg);
                        binding.redSmallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                        binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                    }

                    /**
                     * 金币图标点击事件处理
                     */
                    private void onGoldCoinClick(View view) {
                        // Taps while the player is loading are ignored.
                        if (getVideoPlayer().getLoadingView()
                            .getVisibility() == View.VISIBLE) {
                            return;
                        }
                        new OpenActivityUtil(VideoSimpleActivity.this).openGoldCoinTask();
                    }
                    /**
                     * 红包图标点击事件处理
                     */
                    private void onRedPacketClick(View view) {
                        // Stores the ring's progress before expanding it again.
                        progressSnapshot = binding.redSmallPendant.circleProgressRedEnvelope.getProgress(); // 直接记录视图进度

                        binding.redSmallPendant.circleProgressRedEnvelope.setVisibility(View.VISIBLE);
                        binding.redSmallPendant.circleProgressRedEnvelopeIcon.setVisibility(View.VISIBLE);

                        // 隐藏收起状态的视图
                        binding.redSmallPendant.hidePendantRedEnvelope.setVisibility(View.GONE);
                        binding.redSmallPendant.hidePendantRedEnvelopeIcon.setVisibility(View.GONE);
                    }

                    /**
                     * 任务完成后图标点击事件处理
                     */
                    private void onTaskCompletedClick(View view) {
                        new OpenActivityUtil(VideoSimpleActivity.this).openGoldCoinTask();
                    }
                });
            } else {
                // Logged out: show the login pendant, hide the countdown pendant and drop the
                // timer.
                binding.redSmallPendantNoLogin.getRoot().setVisibility(View.VISIBLE);
                binding.redSmallPendantNoLogin.coinLoginNo.setVisibility(View.VISIBLE);
                binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                if(taskTimer != null){
                    taskTimer.stop();
                }
                taskTimer = null;
            }
            // Set after either branch, so by default the static pendant opens the coin task page;
            // the completed-state callbacks set their own listener on the same view.
            binding.redSmallPendantNoLogin.getRoot().setOnClickListener(this::onVideoClick);
        } else {
            // Neither switch is "1": both pendants are hidden and taskTimer is left as it is.
            binding.redSmallPendantNoLogin.getRoot().setVisibility(View.GONE);
            binding.redSmallPendant.getRoot().setVisibility(View.GONE);
        }
    }
    /**
     * 小红包点击事件处理
     *
     * @param view
     */
    private void onVideoClick(View view) {
        // 加载阶段不可点击小红包
        if (getVideoPlayer().getLoadingView().getVisibility() == View.VISIBLE) {
            return;
        }
        new OpenActivityUtil(VideoSimpleActivity.this).openGoldCoinTask();
    }

    /**
     * Sends a comment on the current resource. replyId is set only when isReplying is true and
     * showCommentInput stored a reply target; otherwise the comment is top level.
     */
    private void sendComment(boolean isReplying, String content) {
        // replyId stays null for a top-level comment even when replyComment still holds an earlier
        // reply target.
        Integer replyId = (replyComment != null && isReplying) ? replyComment.getId() : null;

        // The presenter and its toast callbacks are created once and reused for every send.
        if (commentSendPresenter == null) {
            commentSendPresenter = new CommentSendPresenter(mvpRequestQueue);
            commentSendPresenter.setView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse result) {
                    ToastUtils.showShort("提交成功!");
                }

                @Override
                public void onFailed(String errMsg) {
                    ToastUtils.showShort("评论失败!");
                }
            });
        }

        // Nothing is sent when there is no current resource, but the input is still cleared below.
        if(playListManager != null){
            ResVo resVo = playListManager.getCurrentResVo();
            if(resVo != null){
                commentSendPresenter.send(content, resVo.getCode(), replyId);
            }
        }
        clearCommentInput();
    }

    /**
     * Reads the cached collect flag of the album in album mode, else of the current resource;
     * false when neither is loaded.
     */
    private boolean isCurrentCollected() {
        // 专辑
        if (isAlbumMode) {
            AlbumVo album = playPresenter.getAlbum();
            if (album != null) {
                return album.isCollect();
            }
        }
        // 节目
        else {
            ResVo resVo = playListManager.getCurrentResVo();
            if (resVo != null) {
                return resVo.isCollect();
            }
        }
        return false;
    }

    /**
     * Resolves a resource to its album. On success with an album code, resTypeBean becomes an
     * album request and playCurrentRes runs; with an empty code, playback falls back to the single
     * resource. A response whose isSuccess is false does nothing.
     */
    private void loadAlbumInfo() {
        if (resAlbumPresenter == null) {
            resAlbumPresenter = new ResAlbumPresenter(mvpRequestQueue);
            resAlbumPresenter.setView(new BaseViewDelegate<ResAlbumResponse>() {
                @Override
                public void onSuccess(ResAlbumResponse result) {
                    if (result.isSuccess()) {
                        String albumCode = result.getAlbumCode();
                        if (!TextUtils.isEmpty(albumCode)) {
                            // Changes the shared resTypeBean in place, so getResTypeBean() sees the
                            // album afterwards; resCode is not touched here.
                            resTypeBean.setType("album");
                            resTypeBean.setValue(albumCode);
                            resTypeBean.setResType(1);
                            playCurrentRes();
                        } else {
                            // 专辑编码为空，按照节目模式处理
                            fallbackToResCode();
                        }
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    VideoSimpleActivity.this.onFailed(errMsg);
                }
            });
        }
        // Uses resCode, which init copies from the intent's value for "res" requests.
        resAlbumPresenter.requestAlbum(resTypeBean.getResCode());
    }

    /**
     * Returns true when playPresenter does not exist yet, so early callers such as onResume and
     * AdRepeatTask see the resource as free.
     */
    final boolean isFreeRes2() {
        if (playPresenter != null) {
            return playPresenter.isFree();
        }
        return true;
    }

    /**
     * Submits a danmaku at the current playback second and clears the input, whatever the outcome.
     */
    private void sendDanmu(String danmuContent) {
        if (danMuSubmitPresenter == null) {
            danMuSubmitPresenter = new DanMuSubmitPresenter(mvpRequestQueue);
            danMuSubmitPresenter.setView(new BaseViewDelegate<BaseResponse>(this) {
                @Override
                public void onSuccess(BaseResponse result) {
                    // false means the layer is hidden now, so updateDanmakuState shows it and the
                    // new entry can be seen.
                    updateDanmakuState(false);
                    ToastUtils.showShort("发布弹幕成功");

                    // The local echo is drawn only when danmaku were loaded for an episode, that
                    // is, once danMuGetPresenter exists.
                    if (danMuGetPresenter != null) {
                        BulletChatAddRequest request = danMuSubmitPresenter.getRequest();
                        //显示已发送的弹幕。
                        binding.videoPlayer.sendDanmaku(true, request.getContent());
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    ToastUtils.showShort("发布弹幕失败:" + errMsg);
                }
            });
        }

        if(playListManager != null){
            ResVo resVo = playListManager.getCurrentResVo();
            if(resVo != null){
                // 当前播放时间（毫秒）转换为秒
                long startSecond = getVideoPlayer().getCurrentPositionWhenPlaying() / 1000;
                // Integer division by 1000 drops the milliseconds, e.g. 65400 ms is stamped as
                // second 65.
                danMuSubmitPresenter.submit(danmuContent, resVo.code, startSecond, 1);
            }
        }
        clearCommentInput();
    }

    private void switchToLandscape() {
        if (getOrientationUtils().getIsLand() != 1) {
            //直接横屏
            getOrientationUtils().resolveByClick();
        }
    }

    /**
     * Dispatches function-bar actions by code: 0 collect (login first), 1 projection, 2 download,
     * 3 share; all are ignored while the loading view is visible.
     */
    private void onActionClick(int type) {
        // 加载阶段不响应点击
        if (getVideoPlayer().getLoadingView().getVisibility() == View.VISIBLE) {
            return;
        }
        // 收藏
        if (type == 0) {
            if (!AppManager.getInstance().getClient().isLogin()) {
                new OpenActivityUtil(VideoSimpleActivity.this).ensureLoginInfo(false);
            } else {
                toggleCollect();
            }
        }
        // 投屏
        else if (type == 1) {
            projectVideo(playListManager.getCurrentResVo());
        }
        // 下载
        else if (type == 2) {
            downloadVideo(playListManager.getCurrentResVo());
        }
        // 分享
        else if (type == 3) {
            shareVideo(playListManager.getCurrentResVo());
        }
    }

    /**
     * 1 selects the details tab, 2 the comments tab; any other value clears both.
     */
    private void updateTabSelection(int position) {
        binding.textViewDetails.setSelected(position == 1);
        binding.textViewCommend.setSelected(position == 2);
    }

    /**
     * 发送延时消息
     *
     * @param message 消息类型
     */
    private void sendDelayedMessage(int message) {
        // Removing the message first keeps at most one pending message of this kind, so repeated
        // calls restart the 2-second wait instead of stacking ticks.
        if (mainHandler != null) {
            // 移除之前的相同消息
            mainHandler.removeMessages(message);

            // 2000ms延迟
            mainHandler.sendEmptyMessageDelayed(message, 2000);
        }
    }

    private void onDanmakuToggle(View view) {
        IDanmakuView danmakuView = binding.videoPlayer.getDanmakuView();
        if (danmakuView != null) {
            // 1、如果弹幕显示，则执行：隐藏。 2、弹幕隐藏，则执行：显示
            updateDanmakuState(danmakuView.isShown());
        }
    }

    /**
     * Updates only the local model; the server call was already made in addCollect or
     * cancelCollect.
     */
    private void setCollectState(boolean collect) {
        if (isAlbumMode) {
            AlbumVo album = playPresenter.getAlbum();
            if (album != null) {
                album.setCollect(collect);
            }
        } else {
            ResVo resVo = playListManager.getCurrentResVo();
            if (resVo != null) {
                resVo.setCollect(collect);
            }
        }
    }

    /**
     * Checks the same player state 2 that AdRepeatTask requires; icon and label are set to the
     * action the next tap performs.
     */
    private void onPlayPauseClick(View view){
        if (getVideoPlayer().getCurrentState() == 2) {
            binding.simpleStart.setImageResource(R.drawable.simple_play_ing);
            binding.simpleStartText.setText("播放");
            getVideoPlayer().onVideoPause();
        } else {
            binding.simpleStart.setImageResource(R.drawable.simple_play_pause);
            binding.simpleStartText.setText("暂停");
            getVideoPlayer().onVideoResume();
        }
    }

    /**
     * 设置评论区布局边距
     *
     * @param bottomMargin 底部边距（像素），键盘高度或0
     */
    private void setInputMargin(int bottomMargin) {
        // Applied only when the layout params are ConstraintLayout params; other kinds are left
        // unchanged.
        ViewGroup.LayoutParams params = binding.frameLayoutComment.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).setMargins(0, 0, 0, bottomMargin);
            binding.frameLayoutComment.setLayoutParams(params);
        }
    }

    /**
     * Turns the request into a single-resource request with value set to resCode, and clears the
     * list's stored type before playCurrentRes compares values.
     */
    private void fallbackToResCode() {
        Log.i(TAG, "setResPlayData: ");
        resTypeBean.setValue(resTypeBean.getResCode());
        resTypeBean.setType("res");
        playListManager.setResType(null);
        playCurrentRes();
    }

    /**
     * 发送：弹幕或评论
     * @param view
     */
    private void onSendClick(View view) {
        // Requires login and non-empty text; commentType then selects danmaku (defaultCommentType,
        // 1), reply (2) or a top-level comment.
        if (!AppManager.getInstance().getClient().isLogin()) {
            ToastUtils.showShort("请登录后操作!");
            return;
        }
        String content = binding.editTextComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("没有任何评论内容哦!");
            return;
        }
        if (commentType == defaultCommentType) {
            sendDanmu(content);
        } else if (commentType == 2) {
            sendComment(true, content);
        } else {
            sendComment(false, content);
        }
    }

    /**
     * 详情tab
     * @param view
     */
    private void onTextSendTab(View view) {
        updateTabSelection(1);
        setTabIndex(1);
    }

    /**
     * 评论tab
     * @param view
     */
    private void onCommentTab(View view) {
        updateTabSelection(2);
        setTabIndex(2);
    }

    /**
     * 重新播放当前媒体
     */
    private void replayCurrent() {
        // Restarts the current item from its URL, then reloads the ad config.
        playResVo(playListManager.getCurrentResVo(), 0, false);
        initAdData();
    }

    /**
     * Skipped when the app is in the background; the dialog needs a support FragmentManager, so it
     * only shows from an AppCompatActivity.
     */
    private void showMobileNetDialog(Activity activity) {
        if (activity == null || !AppUtils.isAppForeground()) {
            return;
        }
        BaseFragmentDialog dialog = new MobileNetDialog();
        dialog.setActionListener( (sender,data,position)->{
            onMobileNetContinue(sender,data,position);
        });
        if (activity instanceof AppCompatActivity) {
            dialog.showDialog(((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * Collects the code; on success, or when the item was collected again, the local flag, button
     * and label switch to collected.
     */
    private void addCollect(String code) {
        if (storeAddPresenter == null) {
            storeAddPresenter = new UserStoreAddPresenter(mvpRequestQueue);
            storeAddPresenter.setView(new BaseViewDelegate<StoreAddResponse>() {
                @Override
                public void onSuccess(StoreAddResponse result) {
                    // 收藏成功或已重新收藏
                    if (result.isSuccess() || result.isReAdd()) {
                        setCollectState(true);
                        ToastUtils.showShort(getString(R.string.collect_success));
                        binding.simplePlayFun.collectButton.setSelected(true);
                        binding.simplePlayFun.collectText.setText("已收藏");
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    ToastUtils.showShort(getString(R.string.add_collect_failed));
                }
            });
        }
        // getDefaultCommentType gives 5 in album mode and 1 otherwise, so the store type follows
        // isAlbumMode.
        storeAddPresenter.addStore(code, getDefaultCommentType(), 0);
    }

    /**
     * height is the keyboard height in pixels; 0 means the keyboard closed, which hides the input
     * box without clearing its text.
     */
    private void onKeyboardHeightChanged(int height) {
        Log.i(TAG, "showInputCommentView: height= " + height);
        // 根据键盘高度调整输入框位置
        setInputMargin(height);

        // 键盘收起时隐藏输入框
        binding.frameLayoutComment.setVisibility(height == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 安排播放限制检查定时器
     */
    private void scheduleTimeoutCheck() {
        // Together with checkPlayLimit, which calls this again, this forms a 10-second loop that
        // lasts until onDestroy clears and nulls mainHandler.
        if (mainHandler != null) {
            mainHandler.postDelayed(this::checkPlayLimit, 10 * 1000);
        }
    }

    /**
     * For downloaded content the ping runs on a worker thread, since it blocks on network I/O, and
     * the record is written on the UI thread only if the ping succeeds.
     */
    @SuppressLint("MissingPermission")
    private void addPlayLog() {
        // 播放下载内容且网络不可用时不记录
        if (playPresenter != null && TextUtils.equals(playPresenter.getType(), "download")) {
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
     * Records a play of the current resource with the list's type and value and the resource's
     * total time; it is also where playLogPresenter is created, which updatePlayRecord and
     * updateStartPlayRecord wait for.
     */
    private void recordPlayLog() {
        // 资源
        ResVo currentResVoVideo = playListManager.getCurrentResVo();
        if (currentResVoVideo != null) {
            if(playLogPresenter == null){
                playLogPresenter = new UserPlayLogAddPresenter(mvpRequestQueue);
            }
            String value = playListManager.getResTypeValue();
            String type = playListManager.getResTypeType();
            HistoryAdapter2.enabled = true;
            playLogPresenter.recordPlay(value, currentResVoVideo.getCode(), 1, type, currentResVoVideo.getAllTime());
        }
    }

    /**
     * Runs on every 2-second tick. It first syncs the play button and hides controls, then hides
     * the player's order view for free content, VIP users, playback inside the free time or
     * remaining stored time; it returns early when paused; otherwise it records progress, pauses
     * and shows the order view.
     */
    private void updatePlayStatus() {
        if (getVideoPlayer() != null && getVideoPlayer().getGSYVideoManager() != null) {
            if (getVideoPlayer().getGSYVideoManager().isPlaying()) {
                binding.simpleStart.setImageResource(R.drawable.simple_play_pause);
                binding.simpleStartText.setText("暂停");
            } else {
                binding.simpleStart.setImageResource(R.drawable.simple_play_ing);
                binding.simpleStartText.setText("播放");
            }
            // The first tick that finds the player playing shows the controls once.
            if (isFirstTick && getVideoPlayer().getGSYVideoManager().isPlaying()) {
                isFirstTick = false;
                showControls = true;
                updateControlsVisibility();
            }
            // Wrap-around: starting from 0, the pre-increment reaches 8 on the eighth tick, the
            // next tick resets to 0, so controls hide every 8 ticks (about 16 s) while playing.
            if (tickCount > 7) {
                tickCount = 0;
            }
            // && binds before ||, so controls hide on that eighth tick while playing, or on any
            // tick while the loading view is visible.
            if (++tickCount > 7 && getVideoPlayer().getGSYVideoManager().isPlaying() ||
                getVideoPlayer().getLoadingView().getVisibility() == View.VISIBLE) {
                showControls = false;
                updateControlsVisibility();
            }
        }

        freeResFlag = isFreeRes2();

        // 1、免费资源 => 隐藏订购界面
        if (freeResFlag) {
            pausePlayerOnly();
            return;
        }
        // 2. 会员 => 隐藏订购界面
        else if (AppManager.getInstance().getClient().isVip()) {
            pausePlayerOnly();
            return;
        }
        // 是否处于播放状态
        else if (!getVideoPlayer().getGSYVideoManager().isPlaying()) {
            return;
        }
        // 3：非会员播放时间仍在免费时间段内
        else if ((int) (getVideoPlayer().getCurrentPositionWhenPlaying()) <= AppManager.getInstance().getCache().getFreePlayTime()) {
            pausePlayerOnly();
            return;
        }
        // 4：验证当前剩余时长情况
        else {
            // Remaining time is the stored timeLeftInMillis minus the time since exitTimeMillis.
            // Example: 600000 left and an exit 120000 ms ago gives 480000 > 0, so playback
            // continues. With neither key stored, left is negative and playback pauses.
            long exitTimeMillis = SPUtils.getInstance().getLong("exitTimeMillis", 0L);
            long timeLeft = SPUtils.getInstance().getLong("timeLeftInMillis", 0L);
            long timeUsed = System.currentTimeMillis() - exitTimeMillis;
            long left = timeLeft - timeUsed;

            // 4.1 有剩余时长：继续播放
            if (left > 0) {
                // root环境拦截
                if (FreeTimeActivity.isRooted()) {
                    // On a rooted device the remaining time is not used: after the toast, control
                    // falls through to the pause below.
                    ToastUtils.showShort("root环境下不支持广告时长看戏");
                } else {
                    updatePlayRecord(3);
                    pausePlayerOnly();
                    return;
                }
            }
        }

        // Reached when no case above returned: progress is recorded, the player pauses and the
        // order view shows.
        onPlaybackPaused();
        pausePlayback(true);
    }

    /**
     * Packs the resource into a PlayItemInfo and starts projection through TouPingManager.
     */
    private void downloadToLocal(ResVo resVo) {
        // runOnUiThread runs at once when already on the main thread, so the position is saved
        // before projection starts.
        runOnUiThread(() -> saveCurrentPosition());
        PlayItemInfo data = new PlayItemInfo();
        data.setTitle(resVo.getName());
        data.setSubtitle(resVo.code);
        data.setName(resVo.albumName);
        data.setDuration(resVo.itemFileSize);
        data.setProgress(resVo.allTime);
        data.setPath(resVo.getPlayUrl());
        TouPingManager.getInstance().startProjection(this, data);
    }

    /**
     * Does nothing while the app is in the background; otherwise shows the order view, hides both
     * pendants and the controls, and leaves only the back arrow.
     */
    private void pausePlayback(boolean force) {
        if (!AppUtils.isAppForeground()) {
            return;
        }
        getVideoPlayer().showOrderView();
        binding.redSmallPendant.getRoot().setVisibility(View.GONE);
        binding.redSmallPendantNoLogin.getRoot().setVisibility(View.GONE);
        showControls = false;
        updateControlsVisibility();
        binding.imageViewBack.setVisibility(View.VISIBLE);
    }

    /**
     * Result of dispatchResource. A downFlag of 0 adds the code through addUrl to the app cache,
     * whose getUrlList downloadVideo checks before allowing a download; the resource then plays.
     */
    private void onDownloadResult(PlayResVo playResVo, ResVo resVo, int position) {
        if (playResVo != null && playResVo.getDownFlag() == 0) {
            AppManager.getInstance().getCache().addUrl(resVo.getCode());
        }

        // 执行播放
        playResVo(resVo, position, true);
    }

    // 开始重复的任务
    final void startAdRepeatTask(String value){
        // Called from init and from AdRepeatCallback after an ad errors or closes; each call posts
        // a new task whose first run is DELAY_MS (2 s) later.
        if (adRepeatTask != null){
            adRepeatTask = null;
        }
        adRepeatTask = new AdRepeatTask(this, value);
        adHandler.postDelayed(adRepeatTask, DELAY_MS);
    }

    /**
     * Removes the code from the collection; on success, or when the resource no longer exists, the
     * local flag, button and label switch to uncollected.
     */
    private void cancelCollect(String code) {
        if (storeDelPresenter == null) {
            storeDelPresenter = new UserStoreDelPresenter(mvpRequestQueue);
            storeDelPresenter.setView(new BaseViewDelegate<StoreDelResponse>() {
                @Override
                public void onSuccess(StoreDelResponse response) {
                    if (response.isSuccess() || response.isResNonentity()) {
                        setCollectState(false);
                        ToastUtils.showShort(getString(R.string.cancel_collect_success));
                        binding.simplePlayFun.collectButton.setSelected(false);
                        binding.simplePlayFun.collectText.setText("收藏");
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    ToastUtils.showShort(getString(R.string.cancel_collect_failed));
                }
            });
        }
        storeDelPresenter.deleteStore(new String[]{code}, getDefaultCommentType());
    }

    /**
     * isShow means the layer is currently shown and is to be hidden; the switch is marked selected
     * even when no danmaku view exists.
     */
    private void updateDanmakuState(boolean isShow) {
        binding.imageViewSwitch.setSelected(isShow);
        IDanmakuView danmakuView = binding.videoPlayer.getDanmakuView();
        if (danmakuView == null) {
            return;
        }
        //关闭弹幕
        if (isShow) {
            danmakuView.hide();
            binding.textViewOpen.setText(R.string.dm_open);
            binding.textViewShowDm.setText(R.string.then_close_dm);
        }
        //打开弹幕
        else {
            danmakuView.show();
            binding.textViewOpen.setText(R.string.dm_close);
            binding.textViewShowDm.setText(R.string.click_send_dm);
        }
    }

    /**
     * Album code in album mode, else the current resource's code; null when that object is not
     * loaded, which makes toggleCollect return early.
     */
    private String getCurrentCode() {
        //专辑code
        if (isAlbumMode) {
            AlbumVo album = playPresenter.getAlbum();
            if (album != null) {
                return album.getCode();
            }
        }
        //资源code
        else {
            ResVo resVo = playListManager.getCurrentResVo();
            if (resVo != null) {
                return resVo.getCode();
            }
        }
        return null;
    }

    /**
     * 聚焦评论输入框
     */
    private void focusCommentInput() {
        binding.editTextComment.setFocusableInTouchMode(true);
        binding.editTextComment.setFocusable(true);
        binding.editTextComment.requestFocus();
    }

    private void updatePlayRecord(final int complete) {
        // complete is 1 on a stop click, 2 on auto-complete and 3 on pause or from the
        // remaining-time check in updatePlayStatus.
        LogUtil.info(TAG, "updatePlayRecord: complete= " + complete);
        //有播放器、播放列表的情况下 才去记录时长
        if (playListManager == null || getVideoPlayer() == null) {
            return;
        }
        //验证重复点击
        if (CommonUtils.isDoubleClick()) {
            // A call within CommonUtils' double-click window returns here, so two close calls
            // record only once.
            return;
        }
        ResVo currentResVo = playListManager.getCurrentResVo();
        // Needs playLogPresenter, which only recordPlayLog creates.
        if(playLogPresenter == null || currentResVo == null){
            return;
        }
        long currentPosition = getVideoPlayer().getCurrentPositionWhenPlaying();// 毫秒
        // Whole seconds, e.g. 95750 ms becomes 95.
        long positionSecond = (int) currentPosition / 1000;//（秒）
        int allTime = currentResVo.getAllTime();
        int duration = (int) (getVideoPlayer().getDuration() / 1000);//（秒）
        // The player's duration takes precedence over the resource's allTime whenever it is known.
        if(duration>0){
            allTime = duration;
        }
        //播放完成
        if(complete == 2){
            // On completion the full length is reported as the position and 0 ms is saved, so
            // onPrepared does not seek and the next play of this code starts at the beginning.
            positionSecond = allTime;
            currentPosition = 0;
        }
        try {
            LogUtil.info(TAG, "updatePlayRecord: allTime-秒----》" + allTime);
            LogUtil.info(TAG, "updatePlayRecord:currentPosition-秒----》 " + positionSecond);
            //计算播放百分比
            float tf = (float) positionSecond / allTime;
            LogUtil.info(TAG, "updatePlayRecord:百分比--》 " + tf);
            // Example: 480 s of 600 s gives exactly 0.8, which is not above 0.8F, so the flag
            // stays false; 481 s sets it.
            MainActivity.needShowUpgradeDialog = tf > 0.8F;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saved in milliseconds; onPrepared reads it back through getPlayProcess to seek.
        SettingsStore.savePlayProcess(currentPosition, currentResVo.getCode());
        playLogPresenter.updatePlayRecord((int) positionSecond, allTime);
    }

    /**
     * Action of the VIP dialog: logs the VIP click, opens the order page for the current resource
     * and dismisses the dialog.
     */
    private void projectConfirm(ResVo resVo, Object obj, Object val, int type) {
        // 弹窗开通VIP
        AnalyticsTracker.getInstance().trackEvent("$VipClick", "$UserID",
            AppManager.getInstance().getClient().getUserId(), "$VipLocation", "视频播放页弹窗开通会员");
        new OpenActivityUtil(this).openOrder(resVo != null ? resVo.getCode() : null, true);
        titleDialog.dismiss();
    }

    /**
     * Starts the presenter's timing only once playLogPresenter exists.
     */
    private void updateStartPlayRecord() {
        LogUtil.info(TAG, "updateStartPlayRecord: ");
        if (playLogPresenter != null) {
            playLogPresenter.startTiming();
        }
    }

    /*
     * 获取当前name
     **/
    private String getCurrentName() {
        //专辑name
        if (isAlbumMode) {
            AlbumVo album = playPresenter.getAlbum();
            if (album != null) {
                return album.getName();
            }
        }
        //资源name
        else {
            ResVo resVo = playListManager.getCurrentResVo();
            if (resVo != null) {
                return resVo.getName();
            }
        }
        return null;
    }

    // 隐藏会员购买界面
    private void hideOrderPlaySample(View view) {
        // Hides the purchase panel and both of its close targets.
        binding.flOrderPlaySample.setVisibility(View.GONE);
        binding.flOrderPlaySampleClose.setVisibility(View.GONE);
        binding.flOrderPlaySampleCloseBg.setVisibility(View.GONE);
    }

    private void onMobileNetContinue(Object sender, Object data, int position) {
        //播放流量设置：数据流量续播
        SettingsStore.setUserFlowPlay(true);
        // Stores permission to stream on mobile data, then restarts; 2 is below the 1000 ms
        // threshold, so startMediaPlayback calls startPlayLogic instead of seeking.
        startMediaPlayback(2L);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The danmaku bar follows the static showTopBar.
        binding.llDanmu.setVisibility(showTopBar ? View.VISIBLE : View.GONE);

        // 1、键盘高度监听
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardHeightChanged);

        // EmojiLengthFilter caps input at this length.
        maxCommentLength = MAX_COMMENT_LENGTH;
        binding.editTextComment.setFilters(new InputFilter[]{
            new EmojiLengthFilter(maxCommentLength)
        });

        // The editor-action handler returns false, so IME actions get their default handling.
        binding.editTextComment.setOnEditorActionListener(VideoSimpleActivity::onEditorAction);

        // 2、设置评论输入框的内容监听
        binding.editTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 达到最大字数时提示
                if (s.toString().length() == maxCommentLength) {
                    // Fires only when the String length, counted in UTF-16 units, equals the cap
                    // exactly, e.g. at 100.
                    ToastUtils.showShort("已经达到最大100字");
                }
            }
        });

        bindClickListeners();
    }

    /**
     * Runs every 10 seconds; non-VIP users trigger postAuth(201), and the check always schedules
     * itself again.
     */
    private void checkPlayLimit() {
        // 1、非会员时上报
        if (!AppManager.getInstance().getClient().isVip()) {
            RequestUtil.getInstance().postAuth(201);
        }

        // 重新安排下次检查
        scheduleTimeoutCheck();
    }

    /**
     * URL of the downloaded copy, or null when no download exists; playResVo prefers it over the
     * remote URL.
     */
    private String getLocalPlayUrl(ResVo resVo) {
        ResVo resVoDown = DownloadManager2.getInstance().findByVo(resVo);
        if (resVoDown != null) {
            return resVoDown.getLocalPlayUrl();
        }
        return null;
    }

    private OrientationUtils getOrientationUtils() {
        // Created on first use with the player current at that moment.
        if (orientationUtils == null) {
            orientationUtils = new OrientationUtils(this, getVideoPlayer());
        }
        return orientationUtils;
    }

    private void clearCommentInput() {
        binding.editTextComment.setText("");
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * The class-level lock guards only the creation of mainHandler; each dispatch re-runs the tick
     * body and posts message 1 again, so a single message keeps the 2-second loop alive.
     */
    private void initHandler() {
        synchronized (VideoSimpleActivity.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void dispatchMessage(@NonNull Message msg) {
                        // dispatchMessage, not handleMessage, is overridden, so the tick body runs
                        // for every message and every Runnable posted to this handler, including
                        // the timeout check and countdown posts.
                        super.dispatchMessage(msg);
                        if (getVideoPlayer() != null && taskTimer != null) {
                            // The countdown pauses when the player is not playing or the activity
                            // is paused; otherwise the countdown pendant is shown and resumed.
                            if(!getVideoPlayer().getGSYVideoManager().isPlaying() || isPaused){
                                taskTimer.pause();
                            } else {
                                // 继续倒计时
                                binding.redSmallPendantNoLogin.getRoot().setVisibility(View.GONE);
                                binding.redSmallPendant.getRoot().setVisibility(View.VISIBLE);
                                taskTimer.resume();
                            }
                        }

                        updatePlayStatus();
                        sendDelayedMessage(1);
                    }
                };
            }
        }
        //开始定时器
        sendDelayedMessage(1);
    }

    private void initAdData() {
        LogUtil.info(TAG, "initAdData: ");
        loadAdConfig();
    }

    /**
     * Copies only the collect flag from the fetched resource into the list's current item; on
     * failure null is passed and nothing changes.
     */
    private void onResInfoLoaded(ResInfoResponse result) {
        if (result != null && result.isSuccess()) {
            ResVo resVo = result.getRes();
            ResVo currentResVo = playListManager.getCurrentResVo();
            // 同步收藏状态
            if(currentResVo != null && resVo != null){
                currentResVo.setCollect(resVo.isCollect());
            }
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 设置默认选中详情
        setTabIndex(1);
        // Details is the tab shown first.
        updateTabSelection(1);

        // 取消：隐藏键盘
        binding.textViewCancel.setOnClickListener(this::onHideKeyboardClick);

        // 发送：评论/弹幕
        binding.textViewSend.setOnClickListener(this::onSendClick);

        // 详情tab
        binding.textViewDetails.setOnClickListener(this::onTextSendTab);
        // 评论tab
        binding.textViewCommend.setOnClickListener(this::onCommentTab);
        // 显示评论输入框
        binding.textViewShowDm.setOnClickListener(this::onCommentInputClick);
        // 弹幕开关
        binding.llDanmuSwitch.setOnClickListener(this::onDanmakuToggle);

        // 播放暂停
        binding.simpleStart.setOnClickListener(this::onPlayPauseClick);
        //上一个
        binding.playSimpleUp.setOnClickListener(this::onPreviousClick);

        //下一个
        binding.playSimpleNext.setOnClickListener(this::onNextClick);

        // 投屏
        binding.simplePlayFun.simpleTouPing.setOnClickListener(this::onProjectionClick);

        // 收藏
        binding.simplePlayFun.collectButton.setOnClickListener(this::onCollectClick);

        // 下载
        binding.simplePlayFun.simpleDownload.setOnClickListener(this::onDownloadClick);

        // 延迟2秒刷新收藏状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 2 s the collect button reflects the album's flag if the album has loaded
                // by then; this runnable does not run again.
                if(playPresenter != null && playPresenter.getAlbum() != null){
                    binding.simplePlayFun.collectButton.setSelected(playPresenter.getAlbum().isCollect());
                    binding.simplePlayFun.collectText.setText(playPresenter.getAlbum().isCollect()?"已收藏":"收藏");
                }
            }
        }, 2000);
    }

    /**
     * Sets the purchase panel to half the screen width in pixels, e.g. 540 on a 1080-wide screen,
     * then hides it through updateMemberView(true). It runs in onCreate before the first layout,
     * so changing the params in place is enough.
     */
    private void initLayoutWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int halfScreenWidth = screenWidth / 2;

        // 获取容器的布局参数
        ViewGroup.LayoutParams layoutParams = binding.flOrderPlaySample.getLayoutParams();

        // 设置宽度为屏幕宽度的一半
        layoutParams.width = halfScreenWidth;
        updateMemberView(true);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Passes the details fragment first and comments second when index is 1, and the reverse for
     * any other index.
     */
    private void setTabIndex(int index) {
        VideoActivity.showTab(getSupportFragmentManager(), getCurrentFragment(index == 1), getCurrentFragment(index != 1));
    }

    /**
     * Returns false, so playResVo never takes its initAdData branch.
     */
    private boolean isPlayLimited() {
        return false;
    }

    private boolean isNotHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && !url.startsWith("http://");
    }

    private void checkFragmentVisible() {
        if (titleDialog != null) {
            titleDialog.isVisible();
        }
    }

    /**
     * True only for a non-null bean whose type is exactly "res".
     */
    private boolean isResType(ResTypeBean resTypeBean) {
        return resTypeBean != null && "res".equals(resTypeBean.getType());
    }

    /**
     * 显示提示框，10秒后隐藏
     */
    private void showTipAfterDelay() {
        // Runs after the tip view's next layout pass; the tip hides 10 s later unless the activity
        // is finishing.
        binding.vipTipView.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.error("进入播放器如", "isFreeRes():" + isFreeRes2());
                LogUtil.error("进入播放器如", "flOrderPlaySampleClose:" + binding.flOrderPlaySampleClose.getVisibility());
                binding.vipTipView.setVisibility(!isFreeRes2()
                        && !AppManager.getInstance().getClient().isVip() ? View.VISIBLE : View.GONE);
                // This second call overrides the first, so the tip shows unless the purchase close
                // button is visible or the user is VIP.
                binding.vipTipView.setVisibility(binding.flOrderPlaySampleClose.getVisibility() == View.VISIBLE
                        || AppManager.getInstance().getClient().isVip() ? View.GONE : View.VISIBLE);
                binding.vipTipView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        binding.vipTipView.setVisibility(View.GONE);
                    }
                }, 10 * 1000);
            }
        });
    }

    private static final int MAX_COMMENT_LENGTH = 100;

    /**
     * 结束当前Activity
     */
    private void finishActivity() {
        finish();
    }

    /**
     * 上一个按钮点击
     */
    private void onPreviousClick(View view) {
        playPreviousMedia();
    }

    /**
     * 下一个按钮点击
     */
    private void onNextClick(View view) {
        playNextMedia();
    }

    /**
     * 投屏按钮点击
     */
    private void onProjectionClick(View view) {
        onActionClick(1);
    }

    /**
     * 收藏按钮点击
     */
    private void onCollectClick(View view) {
        onActionClick(0);
    }

    /**
     * 下载按钮点击
     */
    private void onDownloadClick(View view) {
        onActionClick(2);
    }

    /**
     * 隐藏键盘按钮点击
     */
    private void onHideKeyboardClick(View view) {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 评论输入框点击
     */
    private void onCommentInputClick(View view) {
        showCommentInput();
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 评论输入框键盘动作事件
     */
    private static boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        return false;
    }

    /**
     * 会员购买界面点击外部区域关闭
     */
    private void onAdCloseClick(View view) {
        // Taps on the background reuse the close button's handler, hideOrderPlaySample.
        binding.flOrderPlaySampleClose.performClick();
    }

    /**
     * 投屏确认弹窗点击事件
     */
    private void onProjectionConfirm(ResVo resVo, Object obj, Object val, int type) {
        //使用手机投屏
        downloadToLocal(resVo);
    }

    private void playNextAt(int nextPos) {
        playMediaAt(nextPos);
    }

    private void playPreviousAt(int prevPos) {
        playMediaAt(prevPos);
    }

    private void scheduleExit() {
        //延时2秒退出
        binding.getRoot().postDelayed(this::finishActivity, 2000);
    }

    /**
     * 获得收藏类型：专辑/资源
     */
    private int getDefaultCommentType() {
        // 5 in album mode and 1 otherwise; the collect and cancel-collect calls pass it as the
        // store type.
        return isAlbumMode ? 5 : 1;
    }

    private Fragment getCommentFragment() {
        if (commentFragment == null) {
            commentFragment = new VideoCommentFragment();
        }
        return commentFragment;
    }

    /**
     * 显示评论输入框
     */
    private void showCommentInput() {
        showCommentInput(defaultCommentType, null);
    }

    private VideoDetailsFragment getDetailsFragment() {
        if (detailsFragment == null) {
            detailsFragment = new VideoDetailsFragment();
        }
        return detailsFragment;
    }

    /**
     * true gives the details fragment, false the comments fragment; both are created once and
     * kept.
     */
    private Fragment getCurrentFragment(boolean isOfTypeDanmu) {
        return isOfTypeDanmu ? getDetailsFragment() : getCommentFragment();
    }

    // 记录当前播放位置
    private void saveCurrentPosition() {
        long currentPosition = getVideoPlayer().getCurrentPositionWhenPlaying();
        savedPosition = currentPosition;
    }

    private boolean isNoDownload(ExtJson resMask) {
        return (resMask != null && "noDown".equals(resMask.getValue()));
    }

    private String getCurrentSect() {
        return currentSect;
    }

    /**
     * 3秒后显示提示框
     */
    private void scheduleTipCheck() {
        // Needs mainHandler, so onCreate calls this only after init has run initHandler.
        mainHandler.postDelayed(this::showTipAfterDelay, 3000);
    }

    // 隐藏播放器上的订购界面
    private void pausePlayerOnly() {
        // Playback itself is left untouched.
        getVideoPlayer().hideOrderView();
    }

    private void loadAdConfig() {
    }

    protected void setViewVisibility(View view, int visible) {
        if (view != null) {
            view.setVisibility(visible);
        }
    }

    @Override
    protected boolean isFullScreenImmersion() {
        return true;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.color_ffffffff;
    }

    /**
     * 获取视频播放器<br/>
     * 主要用于获取视频播放器，用于控制播放。
     */
    public SimpleVideoPlayer getVideoPlayer() {
        // Returns the player currently in use, which in full screen can be a different instance
        // from binding.videoPlayer.
        return (SimpleVideoPlayer) binding.videoPlayer.getCurrentPlayer();
    }

    /**
     * 获取一个播放列表管理器<br/>
     * 主要用于控制播放列表。
     */
    public PlayListManager getPlayList() {
        return playListManager;
    }

    /**
     * 用来区分专辑和资源的操作方式。
     */
    public ResTypeBean getResTypeBean() {
        return resTypeBean;
    }

    @Override
    public void onPageLoaded(PageBean<ResVo> pageBean) {
        // Called by ResListManager with each loaded page.
        Log.i(TAG, "onListSuccess: isPlayPosition= " + needPlayFirst);
        if (pageBean != null && playListManager != null) {
            List<ResVo> pageData = pageBean.getDataList();

            // An empty page restarts as a single-resource request using resCode.
            if (isEmptyList(pageData)) {
                //按节目模式重新加载
                fallbackToResCode();
                return;
            } else {
                playListManager.setListSize(pageBean.getTotalCount());
                playListManager.appendList(pageData);

                // 执行播放
                if (needPlayFirst) {
                    needPlayFirst = false;
                    int position = playListManager.getCurrentPos();
                    // Example: current position 25 with 20 items loaded requests another page and
                    // keeps needPlayFirst; with 30 loaded, item 25 plays.
                    if (playListManager.getPlayList().size() > position) {
                        // A negative current position starts at item 0.
                        playMediaAt(position >= 0 ? position : 0);
                    } else {
                        needPlayFirst = true;
                        //继续获取数据
                        playPresenter.refresh();
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(String message) {
        // Every failure shows the same network toast, whatever the message.
        ToastUtils.showShort("请检查网络");
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    protected void init() {
        // The intent's resTypeBean must be present, since startAdRepeatTask reads its value. Order
        // matters: views and player callbacks are set before loadResType can start playback, and
        // initHandler runs before scheduleTimeoutCheck, which posts only when mainHandler exists.
        TouPingManager.getInstance().init(BaseApp.getAppContext());
        NetworkManager.getInstance().register(this);

        ResTypeBean resType = getIntent().getParcelableExtra("resTypeBean");
        if(isResType(resType)){
            // For a "res" request the value doubles as resCode, the item to start on in
            // loadAlbumInfo and playCurrentRes.
            resType.setResCode(resType.getValue());
        }
        getIntent().getIntExtra("position", 0);

        // 1、初始化界面
        initView();
        // 2、播放器设置
        initPlayerCallbacks();
        // 3、获取资源类型
        loadResType(resType);
        // 4、初始化handler
        initHandler();
        // 5、播放限制检查
        scheduleTimeoutCheck();
        // 6、开启广告循环检查
        startAdRepeatTask(resType.getValue());
    }

    /**
     * 切换收藏状态
     */
    public void toggleCollect() {
        // 当前状态
        boolean isCollect = isCurrentCollected();
        // Reads the code once; an empty code ends the toggle without a request.
        String resCode = getCurrentCode();

        // 验证资源
        if (TextUtils.isEmpty(resCode)) {
            return;
        }
        // The logged state is the state after toggling.
        AnalyticsTracker.getInstance().trackEvent("clickCollect", "code", getCurrentCode(), "name", getCurrentName(), "state", "" + !isCollect);

        // 取消收藏
        if (isCollect) {
            cancelCollect(resCode);
        }
        // 从未收藏或已取消
        else {
            addCollect(resCode);
        }
    }

    /**
     * 下载资源
     *
     * @param resVo
     */
    public void downloadVideo(ResVo resVo) {
        if (resVo == null || TextUtils.isEmpty(resVo.getCode())) {
            ToastUtils.make().show("请稍后!");
            return;
        }
        // 验证VIP权限
        if (!AppManager.getInstance().getClient().isVip()) {
            showVipDialog();
            return;
        }
        if (TextUtils.isEmpty(resVo.getPlayUrl())) {
            ToastUtils.make().show("请稍后!");
            return;
        }

        // 下载资源
        resVo.setFreeFlag(isFreeRes2() ? 1 : 0);
        // The passed ResVo itself is changed before queuing.
        resVo.setResType(1);
        ArrayList<String> codes = AppManager.getInstance().getCache().getUrlList();
        ArrayList<String> disableResCodes = new ArrayList<>(codes);
        if (disableResCodes.contains(resVo.code)) {
            String tip = getString(R.string.not_copyright_not_download);
            AnalyticsTracker.getInstance().trackEvent("clickDownloadFailed", "name", resVo.getName(), "text", tip);
            ToastUtils.make().show(tip);
        } else {
            AnalyticsTracker.getInstance().trackEvent("clickDownload", "name", resVo.getName(), "resType", "1");
            // Fully qualified because the imported DownloadManager2 is a different class, used
            // here for local lookups.
            com.prisazo.commonbusiness.cache.download.DownloadManager2.getInstance().addDownload(this, resVo);
        }
    }


    /**
     * 跳转投屏
     */
    public void projectVideo(ResVo resVo) {
        // VIP users get the same-Wi-Fi confirmation, whose action starts projection; other users
        // get the VIP dialog.
        if (resVo == null) {
            return;
        }
        boolean bool1 = AppManager.getInstance().getClient().isVip();
        boolean bool2 = isFreeRes2();
        AnalyticsTracker.getInstance().trackEvent("clickProjection", "code", resVo.getCode(), "name", resVo.getName(),
            "isVip", "" + bool1, "free", "" + bool2);
        // 已开通VIP才可以使用
        if (bool1) {
            // 创建自定义弹窗
            BaseFragmentDialog dialog = new TitleDialog("投屏设备必须和手机使用一个WiFi网络", "继续投屏", "取消投屏");
            // 设置按钮点击事件
            dialog.setActionListener((obj, val, type) -> {
                onProjectionConfirm(resVo, obj, val, type);
            });
            // 展示弹窗
            dialog.showDialog(getSupportFragmentManager());
        }
        else {
            showVipDialog();
        }
    }

    /**
     * Back first leaves window full screen if the player is in it; otherwise progress is recorded
     * and playback paused before the activity closes.
     */
    @Override
    public void onBackPressed() {
        //全屏处理
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        onPlaybackPaused();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before init; the full-screen window flag is set before the content
        // view.
        binding = ActVideoSimpleBinding.inflate(getLayoutInflater());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setMContentView(binding.getRoot());
        initWindowViews();
        init();
        // Runs after init(), so binding and the purchase panel are in place.
        initLayoutWidth();
        scheduleTipCheck();
    }

    @Override
    public void onDestroy() {
        // The section is handed to the player and the callback cleared before release.
        getVideoPlayer().setSect(currentSect);
        getVideoPlayer().setVideoAllCallBack(null);
        getVideoPlayer().release();
        // Clearing mainHandler stops the tick loop, the 10-second check and the countdown's posts.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }

        NetworkManager.getInstance().unregister(this);
        if (titleDialog != null) titleDialog = null;
        if (getOrientationUtils() != null) getOrientationUtils().releaseListener();
        if (playPresenter != null) {
            playPresenter.releasePresenters();
            playPresenter = null;
        }
        if (storeDelPresenter != null) {
            storeDelPresenter.destroy();
            storeDelPresenter = null;
        }
        if (playLogPresenter != null) {
            playLogPresenter.destroy();
            playLogPresenter = null;
        }
        if (resInfoPresenter != null) {
            resInfoPresenter.destroy();
            resInfoPresenter = null;
        }
        if (resAlbumPresenter != null) {
            resAlbumPresenter.destroy();
            resAlbumPresenter = null;
        }

        // Clearing adHandler drops any queued AdRepeatTask.
        if (adHandler != null) {
            adHandler.removeCallbacksAndMessages(null);
            adHandler = null;
        }
        // playNextMedia and playPreviousMedia check albumList for null, so neighbouring-album
        // switching is off until it is set again.
        albumList = null;
        currentAlbumCode = "";
        super.onDestroy();
    }

    /**
     * 监听后退键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onBackPressed and is consumed here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 界面不显示时暂停播放并停止定时消息。
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player and removes the pending tick message; onResume posts it again.
        getVideoPlayer().onVideoPause();
        isPaused = true;
        if(mainHandler != null){
            mainHandler.removeMessages(1);
        }
    }

    /**
     * 当活动界面显示的时候.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback only when no ad container is visible and isFreeRes2 returns true.
        if(binding.ylhAdContainer.getVisibility() == View.GONE){
            if (isFreeRes2()){
                getVideoPlayer().onVideoResume();
            }
        }
        // Applies any comment count that arrived while the activity was not resumed.
        updateDiscussionCount(pendingCommentCount);
        isPaused = false;
        sendDelayedMessage(1);
        MainActivity.appRestartFlag = true;

        // Returning after playback has started but while paused: with the order view up, only the
        // back arrow shows; otherwise the task view is reloaded when needed and the controls are
        // shown.
        if(!isFirstTick && !getVideoPlayer().getGSYVideoManager().isPlaying()){
            if(getVideoPlayer().isShowOrderView()){
                binding.redSmallPendant.getRoot().setVisibility(View.GONE);
                binding.redSmallPendantNoLogin.getRoot().setVisibility(View.GONE);
                showControls = false;
                updateControlsVisibility();
                binding.imageViewBack.setVisibility(View.VISIBLE);
            }else {
                // The task view is reloaded only when no countdown exists or the user is logged
                // out, so a running countdown is kept.
                if(taskTimer == null || !AppManager.getInstance().getClient().isLogin()){
                    refreshTaskView();
                }
                showControls = true;
                updateControlsVisibility();
            }
        } else {
            if(taskTimer == null || !AppManager.getInstance().getClient().isLogin()){
                refreshTaskView();
            }
        }
    }

    /**
     * 分享资源
     */
    public void shareVideo(ResVo resVo) {
        // Album shares send the album's code, name, description and image; without an album the
        // resource code is shared with the app name as title.
        if (resVo == null) {
            return;
        }

        resVo.setResType(1);
        ShareDialog shareDialog = new ShareDialog();
        // Without playPresenter the dialog opens with no share info set.
        if(playPresenter != null){
            //1、专辑
            AlbumVo album = playPresenter.getAlbum();
            if (album != null) {
                shareDialog.setShareInfo("album",album.getCode(), album.getName());
                shareDialog.setDescription(album.getDes());
                shareDialog.setImageUrl(album.getImg());
            }
            //2、资源
            else {
                shareDialog.setShareInfo("res", resVo.getCode(), AppUtils.getAppName());
                shareDialog.setDescription(resVo.getName());
            }
        }

        shareDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void setupImmersionBarDefault() {
        // Uses the status view as the title bar and then hides it; the navigation bar is made
        // fully transparent.
        ImmersionBar immersionBar = ImmersionBar.with(this);

        View statusView = getStatusView();
        if (statusView != null) {
            immersionBar.titleBar(statusView);

            // 隐藏代理View
            statusView.setVisibility(View.GONE);
        }

        // 透明颜色
        immersionBar.navigationBarColorTransform(android.R.color.transparent)
            .navigationBarColor(android.R.color.transparent)
            .navigationBarAlpha(0.0f);

        immersionBar.fullScreen(isFullScreenImmersion());
        immersionBar.init();
    }

    /**
     * 查找下一个专辑
     */
    AlbumVo findNextAlbum(List<AlbumVo> list, String albumCode) {
        // Returns the first album after the first match whose code differs, skipping repeats of
        // the current code. Example: codes [A, B, B, C] with B gives C; C gives null; a code not
        // in the list gives null.
        boolean found = false;  // 标记是否找到当前专辑

        for (AlbumVo album : list) {
            // 已经找到当前专辑，且此专辑不是当前专辑，返回此专辑
            if (found && !albumCode.equals(album.getCode())) {
                return album;
            }
            // 找到当前专辑，标记为found=true
            if (albumCode.equals(album.getCode())) {
                found = true;
            }
        }
        return null;  // 如果没有找到合适的下一个专辑，返回null
    }


    /**
     * Example traces: [A, B, C] with B gives A; with A the loop breaks at index 0 and returns
     * null; [A, B, B, C] with B gives A; a code not in the list yields the last album, here C.
     * Lists of 0 or 1 entries give null.
     */
    AlbumVo findPreviousAlbum(List<AlbumVo> list, String albumCode) {
        AlbumVo previousAlbum = null;

        // 如果列表长度小于等于1，直接返回null
        if (list == null || list.size() <= 1) {
            return null;
        }

        // 遍历列表，找到当前专辑的前一个专辑
        for (int i = 0; i < list.size(); i++) {
            AlbumVo album = list.get(i);
            // 如果当前专辑与传入的专辑代码不同
            if (!albumCode.equals(album.getCode())) {
                previousAlbum = album; // 记录上一个专辑
            } else {
                // 找到当前专辑
                if (i > 0) {  // 如果不是第一个专辑
                    previousAlbum = list.get(i - 1); // 获取前一个专辑
                    if (!albumCode.equals(previousAlbum.getCode()))
                        return previousAlbum;
                } else {
                    break;  // 当前索引为0，已经是第一个专辑
                }
            }
        }

        // 如果前一个专辑的代码与当前传入的专辑代码相同，返回null
        if (previousAlbum != null && albumCode.equals(previousAlbum.getCode())) {
            return null;
        }

        return previousAlbum;
    }

    /**
     * 获取到视频信息之后
     */
    public void onVideoInfoAfter(ResVo resVo, int position) {
        // Posts a VideoInfoEvent "after", gives the player the resource and section, and loads
        // this episode's danmaku; the presenter is created once and also gates the local echo in
        // sendDanmu.
        LogUtil.info(TAG, "onGetVideoInfoAfter: ");
        EventBus.getDefault().post(new VideoInfoEvent("after", resVo, position));
        getVideoPlayer().setCurrentResVo(resVo, getCurrentSect());
        // 加载本集弹幕
        if (danMuGetPresenter == null) {
            danMuGetPresenter = new DanMuGetPresenter(mvpRequestQueue);
            danMuGetPresenter.setView(new BulletChatCallback.Simple(this));
        }
        danMuGetPresenter.load(resVo.getCode(), 1, 0);
    }

    /**
     * 获取视频信息之前
     */
    public void onVideoInfoBefore(ResVo resVo, int startPosition) {
        // Only refreshes the collect flag through loadResInfo.
        LogUtil.info(TAG, "onGetVideoInfoBefore: ");
        loadResInfo(resVo.getCode(), 1);
    }


    /**
     * 联网状态检测处理
     *
     * @param networkType 网络类型
     */
    @NetWorkMonitor
    public void onNetChange(NetworkType networkType) {
        LogUtil.info(TAG, "onNetChange: " + networkType);
        // On mobile data without stored permission, and only in the foreground, progress is
        // recorded, playback paused and the dialog shown.
        if (NetworkManager.getInstance().isMobile() && !SettingsStore.isUserFlowPlay() && AppUtils.isAppForeground()) {
            // 移动网络 且 未允许流量续播
            onPlaybackPaused();
            showMobileNetDialog(this);
        }
    }

    /**
     * 播放正片
     */
    public void playResVo(ResVo resVoTemp, int startPosition, boolean freePlay) {
        //0、播放信息为空不处理
        if (resVoTemp == null) {
            // A null resource stops here with a toast.
            ToastUtils.showShort("获取播放地址失败,请退出重试!");
            return;
        }
        // A downloaded copy's URL wins, so a local file plays even when the remote playUrl is
        // empty.
        String localPlayUrl = getLocalPlayUrl(resVoTemp);
        String playUrl = resVoTemp.getPlayUrl();
        LogUtil.info(TAG, "onPlayUrl: " + playUrl);
        // Runs before the URL checks, so the player gets the resource and danmaku load even when
        // no URL is found.
        onVideoInfoAfter(resVoTemp, playListManager.getCurrentPos());

        if (!TextUtils.isEmpty(playUrl)) {
            resVoTemp.setPlayUrl(playUrl);
        } else {
            playUrl = "";
        }
        if (TextUtils.isEmpty(localPlayUrl)) {
            localPlayUrl = playUrl;
        }
        if (isPlayLimited() && freePlay) {
            initAdData();
        } else if (!TextUtils.isEmpty(localPlayUrl)) {
            // 有地址
            setMediaSource(localPlayUrl);
            // Position 0 makes startMediaPlayback use startPlayLogic; onPrepared then seeks to any
            // saved progress.
            startMediaPlayback(0);
        }
        // 无地址
        else {
            showToast("获取播放地址失败");
        }
    }

    /**
     * Records progress with code 3, logs the watched percentage and pauses the player.
     */
    public void onPlaybackPaused() {
        // 记录当前时长
        updatePlayRecord(3);

        ResVo currentResVo = playListManager.getCurrentResVo();
        if (currentResVo != null) {
            // 计算播放进度
            long currentPosition = (int) getVideoPlayer().getCurrentPositionWhenPlaying() / 1000;//（秒）
            int playTotalTime = currentResVo.getAllTime();
            int duration = (int) (getVideoPlayer().getDuration() / 1000);
            if (duration > 0) {
                playTotalTime = duration;
            }
            // seedingRate is the watched percentage, e.g. 300 s of 1200 s gives 25; a total of 0
            // skips the event, which also avoids the long division by zero.
            if (playTotalTime > 0) {
                AnalyticsTracker.getInstance().trackEvent("playPause", "code", currentResVo.getCode(),
                    "name", currentResVo.getName(), "sect", getCurrentSect(),
                    "artistName", currentResVo.getArtistName(), "seedingRate",
                    "" + currentPosition * 100 / playTotalTime);
            }
        }
        //暂停
        if (getVideoPlayer() != null) {
            getVideoPlayer().onVideoPause();
        }
    }

    /**
     * 加载资源类型
     */
    public void loadResType(ResTypeBean resType) {
        // Replaces resTypeBean, then either resolves a resource to its album first or plays
        // directly; playPresenter is created once and reused when switching albums.
        resTypeBean = resType;
        if (playPresenter == null) {
            //创建数据管理器
            playPresenter = new ResListManager(this);
            //设置回调
            playPresenter.setView(this);
        }
        // 1、专辑模式且传入的是资源，先获取所属专辑
        if (isAlbumMode && isResType(resTypeBean)) {
            loadAlbumInfo();
        }
        // 2、直接播放
        else {
            playCurrentRes();
        }
    }

    private boolean isEmptyList(List<ResVo> pageData) {
        if (pageData == null || pageData.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过位置播放媒体
     */
    public void playMediaAt(int position) {
        // Plays the list item at position: the position is stored, resource info requested, and
        // the item plays directly or after dispatchResource fetches its URL.
        LogUtil.info(TAG, "playMediaEntrance: " + position);
        // 1、验证播放位置
        if (position < 0) {
            ToastUtils.showShort("当前已是第一个了");
            return;
        }
        //2、数据检测
        if (playListManager == null) {
            return;
        }
        if (playPresenter == null) {
            return;
        }
        // 3、获取资源
        ResVo resVo = playListManager.getItemAt(position);
        // Item not loaded yet: needPlayFirst makes onPageLoaded play it once the refresh brings
        // its page.
        if (resVo == null) {
            LogUtil.info(TAG, "playMediaEntrance: resVo == null");
            needPlayFirst = true;
            playPresenter.refresh();
            return;
        }

        //4、记录播放的位置
        playListManager.setCurrentPos(position);

        //5、请求资源信息
        onVideoInfoBefore(resVo, position);

        //6、执行播放逻辑
        String playUrl = resVo.getPlayUrl();
        LogUtil.info(TAG, "playMediaEntrance: playUrl= " + playUrl);
        // 叠加次数
        playIndex++;
        // 无正片播放地址 => 获取正片播放地址
        if (TextUtils.isEmpty(playUrl)) {
            // No URL yet: dispatchResource fetches it and calls onDownloadResult.
            if (playHelper != null) {
                playHelper.dispatchResource(resVo, this::onDownloadResult, playIndex);
            }
        }
        // 有正片播放地址 => 直接正片播放
        else {
            playResVo(resVo, playIndex, true);
        }
    }

    /**
     * 播放下一个媒体资源，列表末尾时尝试切换到下一个专辑
     */
    public void playNextMedia() {
        // getNextPos(2) gives the next position; a result of 0 with a non-empty albumList switches
        // to the next album instead, or shows the last-item toast when none follows.
        int position = playListManager.getNextPos(2);

        LogUtil.info(TAG, "playNextMedia----position：" + position);

        if (position == 0) {
            // 检查是否有相邻专辑
            if(albumList!=null&&albumList.size()>0){
                // 查找下一个专辑
                AlbumVo nextAlbum = findNextAlbum(albumList, getResTypeBean().getResCode());
                // The lookup uses the current request's resCode, not currentAlbumCode.
                if (nextAlbum != null) {
                    // 跳转到下一个专辑
                    currentAlbumCode = nextAlbum.getCode();
                    ResTypeBean resTypeBeans = new ResTypeBean();
                    resTypeBeans.setResType(1);
                    resTypeBeans.setValue(nextAlbum.getCode());
                    resTypeBeans.setType("album");
                    loadResType(resTypeBeans);
                } else {
                    ToastUtils.showShort("当前已是最后一个了");
                }
                return;
            }
        }
        // With albumList null or empty, a result of 0 simply plays position 0 after 100 ms.
        binding.getRoot().postDelayed(() -> playNextAt(position), 100);
    }

    /**
     * 播放上一个媒体资源，已是第一个时尝试切换到上一个专辑
     */
    public void playPreviousMedia() {
        // An album switch is tried when the position is negative, or when it is 0 and the title
        // contains "第1集"; && binds before ||, so any negative position qualifies.
        int position = playListManager.getNextPos(1);

        LogUtil.info(TAG, "playUpMedia----position：" + position);

        // 检查是否是第一个并且标题包含"第1集"
        if (position == 0 && getVideoPlayer().getTitleTextView().getText().toString().contains("第1集")  || position < 0) {
            // 检查是否有相邻专辑
            if(albumList!=null&&albumList.size()>0){
                // 查找上一个专辑
                AlbumVo nextAlbum = findPreviousAlbum(albumList, getResTypeBean().getResCode());

                if (nextAlbum != null) {
                    // 跳转到上一个专辑
                    currentAlbumCode = nextAlbum.getCode();
                    ResTypeBean resTypeBeans = new ResTypeBean();
                    resTypeBeans.setResType(1);
                    resTypeBeans.setValue(nextAlbum.getCode());
                    resTypeBeans.setType("album");
                    loadResType(resTypeBeans);
                } else {
                    ToastUtils.showShort("当前已是第一个了");
                }
                return;
            }
        }
        binding.getRoot().postDelayed(() -> playPreviousAt(position), 100);
    }

    /**
     * 设置播放地址
     */
    public void setMediaSource(String url) {
        // Updates currentSect, logs playVideo and sets up the player with the resource name as
        // title; the play log is added even when there is no player.
        Log.i(TAG, "setMediaSource: " + url);
        if (getVideoPlayer() != null) {
            ResVo resVor = playListManager.getCurrentResVo();
            String resCode;
            if (resVor != null) {
                if(playPresenter!=null){
                    currentSect = playPresenter.getSect();
                }
                AnalyticsTracker.getInstance().trackEvent("playVideo", "code", resVor.getCode(),
                        "sect", getCurrentSect(), "artistName", resVor.getArtistName(), "name", resVor.getName());
                resCode = resVor.getName();
            }else{
                resCode = null;
            }
            getVideoPlayer().setUp(url, true, null, resCode);

        }
        // 添加记录
        addPlayLog();
    }

    /**
     * Does nothing for a null bean or an empty value.
     */
    public void playCurrentRes() {
        if (resTypeBean == null) {
            return;
        }

        if (TextUtils.isEmpty(resTypeBean.getValue())) {
            return;
        }

        String lastCode = resTypeBean.getResCode();
        // When resCode is empty for a "res" request, its own value is the item to start on.
        if (TextUtils.isEmpty(lastCode) && isResType(resTypeBean)) {
            lastCode = resTypeBean.getValue();

        }
        // 切换到新的列表
        if (!TextUtils.equals(playListManager.getResTypeValue(), resTypeBean.getValue())) {
            // New list: reset, remember the start code and open it; onPageLoaded plays once a page
            // arrives.
            playListManager.reset();
            playListManager.setCurrentCode(lastCode);
            playListManager.setResType(resTypeBean);
            needPlayFirst = true;
            playPresenter.open(resTypeBean);
            // 同一列表内定位
        } else if (!playListManager.isCurrentCode(lastCode)) {
            // Same list, different item: play it if loaded, else refresh with that code.
            // The same item does nothing.
            int position = playListManager.indexOfCode(lastCode);
            // Same list, other item: play it if loaded, otherwise refresh with that code and play
            // on arrival; the same item does nothing.
            if (position >= 0) {
                needPlayFirst = false;
                playMediaAt(position);
            } else {
                needPlayFirst = true;
                // 刷新
                playListManager.setCurrentCode(lastCode);
                playPresenter.refresh();
            }
        }
    }

    /**
     * The result only updates the collect flag, through onResInfoLoaded.
     */
    public void loadResInfo(String resCode, int resType) {
        if (resInfoPresenter == null) {
            resInfoPresenter = new ResInfoPresenter(mvpRequestQueue);
            resInfoPresenter.setView(new BaseViewDelegate<ResInfoResponse>() {
                @Override
                public void onSuccess(ResInfoResponse result) {
                    onResInfoLoaded(result);
                }

                @Override
                public void onFailed(String errMsg) {
                    onResInfoLoaded(null);
                }
            });
        }
        resInfoPresenter.requestResInfo(resCode, resType, null);
    }

    /**
     * 设置gsy 中的各种监听器回调。
     */
    public void initPlayerCallbacks() {
        //关闭旋转
        getOrientationUtils().setEnable(false);
        //不跟随系统旋转
        getOrientationUtils().setRotateWithSystem(false);
        //硬解码设置
        if (SettingsStore.isUserMediaCode()) {
            // The decoder choice is read from settings each time this runs.
            GSYVideoType.enableMediaCodec();
        } else {
            GSYVideoType.disableMediaCodec();
        }

        getVideoPlayer().setVideoAllCallBack(new GsyVideoCallback() {
            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                // Records progress with code 1 when the user stops playback.
                updatePlayRecord(1);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                LogUtil.info(TAG, "onAutoComplete: ");
                // Progress is saved as complete (code 2, 0 ms) before moving on, so replaying this
                // item starts from the beginning.
                getOrientationUtils().setEnable(false);
                updatePlayRecord(2);
                //默认播放下一集
                playNextMedia();
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                LogUtil.info(TAG, "onPlayError: " + url);
                //清除本地播放地址
                ResVo localResVo = playListManager.getCurrentResVo();
                // A failed play clears the local URL on the list item and on the stored download,
                // so the next attempt uses the remote URL.
                if (localResVo != null) {
                    ResVo resVoDown = DownloadManager2.getInstance().findByVo(localResVo);
                    localResVo.setLocalPlayUrl("");
                    if (resVoDown != null) {
                        resVoDown.setLocalPlayUrl("");
                    }
                    DownloadManager2.getInstance().updateVo(resVoDown);
                }
            }

            @Override
            public void onQuitFullscreen(final String url, final Object... objects) {
                if (getOrientationUtils() != null) {
                    //退出全屏
                    getOrientationUtils().backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转
                getOrientationUtils().setEnable(SettingsStore.isAutoRotate());
                // Rotation follows the auto-rotate setting only once the video is prepared.
                isPrepared = true;

                //恢复上次播放的位置
                ResVo localResVo = playListManager.getCurrentResVo();
                if (localResVo != null) {
                    long playPosition = SettingsStore.getPlayProcess(localResVo.getCode());
                    LogUtil.info(TAG, "onPrepared: " + playPosition);
                    if (playPosition <= 0) {
                        playPosition = 0;
                    }

                    // Saved positions under 1000 ms are ignored, e.g. an item finished last time
                    // (saved as 0) starts at 0.
                    if (playPosition >= 1000) {
                        //快进到指定位置
                        getVideoPlayer().seekTo(playPosition);
                    }
                }

                onPrepareFinished();
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                // Restarts play timing when the user resumes.
                updateStartPlayRecord();
            }
        });

        // Show type 0 is set globally for GSYVideoType.
        GSYVideoType.setShowType(0);

        getVideoPlayer().setIsTouchWiget(true);
        binding.imageViewBack.setOnClickListener(this::onBackClick);
    }

    private void onPrepareFinished() {

    }

    /**
     * 开通VIP弹窗
     */
    public void showVipDialog() {
        // Skipped while the activity is not resumed.
        if (!resumed) {
            //Fragment在后台的情况下，执行commit() 会出现问题
            return;
        }

        ResVo resVo = playListManager.getCurrentResVo();

        // Any earlier dialog is dismissed and replaced, so only one VIP dialog is held at a time.
        if (titleDialog != null) {
            titleDialog.dismiss();
            titleDialog = null;
        }
        if (titleDialog == null) {
            titleDialog = new TitleDialog(getString(R.string.buy_vip_download), "开通VIP", "取消");
        }

        // 设置弹窗回调
        titleDialog.setActionListener((obj, val, type) -> {
            projectConfirm(resVo, obj, val, type);
        });
        // 展示弹窗
        titleDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 设置会员购买页面
     */
    public void updateMemberView(boolean isHide) {
        // Both close targets get their listeners on every call, before the visibility is decided.
        if (binding == null) {
            return;
        }
        //会员购买界面点击
        binding.flOrderPlaySampleCloseBg.setOnClickListener(this::onAdCloseClick);
        binding.flOrderPlaySampleClose.setOnClickListener(this::hideOrderPlaySample);
        //非会员显示会员购买页面
        if (!isHide && !AppManager.getInstance().getClient().isVip()) {
            // Non-VIP with isHide false: the panel shows and MemberFragment is added once, with
            // commitAllowingStateLoss so the add goes through even after state was saved.
            binding.flOrderPlaySample.setVisibility(View.VISIBLE);
            binding.flOrderPlaySampleClose.setVisibility(View.VISIBLE);
            binding.flOrderPlaySampleCloseBg.setVisibility(View.VISIBLE);
            //添加会员购买页面
            if (memberFragment == null) {
                memberFragment = MemberFragment.newInstance(true);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fl_order_play_sample, memberFragment);
                transaction.commitAllowingStateLoss();
            }
        } else {
            binding.flOrderPlaySample.setVisibility(View.GONE);
            binding.flOrderPlaySampleClose.setVisibility(View.GONE);
            binding.flOrderPlaySampleCloseBg.setVisibility(View.GONE);
        }

    }

    public void updateControlsVisibility() {
        // Shows or hides the back arrow, previous/next buttons, play button and function bar
        // together; INVISIBLE keeps their layout space.
        if (showControls) {
            setViewVisibility(binding.imageViewBack, View.VISIBLE);
            setViewVisibility(binding.playSimpleUp, View.VISIBLE);
            setViewVisibility(binding.playSimpleNext, View.VISIBLE);
            setViewVisibility(binding.playSimpleUpText, View.VISIBLE);
            setViewVisibility(binding.playSimpleNextText, View.VISIBLE);
            setViewVisibility(binding.simpleStart, View.VISIBLE);
            setViewVisibility(binding.simpleStartText, View.VISIBLE);
            setViewVisibility(binding.simplePlayFun.getRoot(), View.VISIBLE);
        } else {
            setViewVisibility(binding.imageViewBack, View.INVISIBLE);
            setViewVisibility(binding.playSimpleUp, View.INVISIBLE);
            setViewVisibility(binding.playSimpleNext, View.INVISIBLE);
            setViewVisibility(binding.playSimpleUpText, View.INVISIBLE);
            setViewVisibility(binding.playSimpleNextText, View.INVISIBLE);
            setViewVisibility(binding.simpleStart, View.INVISIBLE);
            setViewVisibility(binding.simpleStartText, View.INVISIBLE);
            setViewVisibility(binding.simplePlayFun.getRoot(), View.INVISIBLE);
        }
        //强制显示 返回箭头
        if (getVideoPlayer().isShowOrderView()) {
            setViewVisibility(binding.imageViewBack, View.VISIBLE);
        }
    }

    public void startMediaPlayback(long position) {
        LogUtil.info(TAG, "startMedia: " + position);
        if (getVideoPlayer() != null) {
            // Positions of at least 1000 ms resume and seek; smaller ones start from the beginning
            // through startPlayLogic.
            if (position >= 1000) {
                getVideoPlayer().onVideoResume(true);
                //快进到指定位置
                getVideoPlayer().seekTo(position);
            } else {
                getVideoPlayer().startPlayLogic();
            }
        }
        // Play timing starts in either case.
        updateStartPlayRecord();
    }


    /**
     * 显示评论区布局
     *
     * @param contentType
     * @param commentVo
     */
    public void showCommentInput(int contentType, CommentVo commentVo) {
        // Stores the reply target and the mode that onSendClick reads later.
        replyComment = commentVo;
        Log.i(TAG, "showInputCommentView: ");

        commentType = contentType;

        // 显示键盘
        KeyboardUtils.showSoftInput(VideoSimpleActivity.this);
        // Focus is requested 500 ms later, after the box is made visible.
        binding.frameLayoutComment.setVisibility(View.VISIBLE);

        // 延迟获取焦点
        binding.editTextComment.postDelayed(this::focusCommentInput, 500);
    }

    // 更新评论tab上的评论数量
    public void updateDiscussionCount(int count) {
        int currentCount = count;
        // Before resume, or before binding exists, the count is parked in pendingCommentCount and
        // applied by onResume.
        if (!resumed || binding == null) {
            //储存未显示的数量
            pendingCommentCount = count;
            return;
        }
        //格式化字符串
        String discussionFmt = getString(R.string.discussion, "" + currentCount);
        // Counts above 999 show as "999+".
        if (currentCount > 999) {
            discussionFmt = getString(R.string.discussion, "999+");
        }
        // 更新评论数量
        binding.textViewCommend.setText(discussionFmt);
    }

    /**
     * Last count received while not resumed; onResume passes it to updateDiscussionCount.
     */
    private int pendingCommentCount;

}
