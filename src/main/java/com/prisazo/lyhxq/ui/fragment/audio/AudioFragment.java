/*
 * Runs the full-screen audio player. createPlayerControl binds the playback views to an
 * AudioController, a RotationUtil spins the cover while audio is ready, and the buttons start the
 * download, share and timed-stop flows. It also runs a listen-to-earn coin task: setupCoinTaskUi,
 * called from onResume and onHiddenChanged, hides the task panels, shows a login prompt, or loads
 * the task and then shows a completed panel or starts a RedEnvelopeCountdown. A main-thread
 * handler checks every 2 seconds and resumes that countdown only while audio plays and the
 * fragment is resumed; otherwise it pauses it. When the countdown finishes, the task is reported
 * as done.
 */
package com.prisazo.lyhxq.ui.fragment.audio;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.UserInfo;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.cache.download.DownloadManager2;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.util.RotationUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.control.AudioController;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentAudioBinding;
import com.prisazo.lyhxq.dialog.PopupHelper;
import com.prisazo.lyhxq.dialog.ShareDialog;
import com.prisazo.lyhxq.dialog.TimingStopAudioDialog;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.newdata.data.PopupState;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoTabFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.RedEnvelopeCountdown;
import com.prisazo.lyhxq.util.TaskExecutor;
import com.prisazo.lyhxq.util.TimingStopHelper;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.PlayManager;

public class AudioFragment extends BaseAudioFragment {

    private FragmentAudioBinding binding;
    /**
     * Created lazily by setupCoinTaskUi or by the countdown's finish callback, whichever runs
     * first, and reused after that.
     */
    private TaskExecutor coinTaskManager;
    private TitleDialog titleDialog;
    /**
     * Spins the cover picture; it is assigned once here and not cleared anywhere in this class.
     */
    RotationUtil progressBarController = new RotationUtil();

    private static long previousTimestamp;
    private static long lastTimestamp;
    private ShareDialog shareDialog;
    private TimingStopAudioDialog timingStopDialog;
    private TimingStopHelper stopPlayTipPopup;
    /**
     * Created by ensureHandler on the main looper and cleared in onDestroy; while it exists it
     * carries the repeating 2-second check message.
     */
    private Handler handler;
    /**
     * Null means no countdown is running. onResume and onHiddenChanged rebuild the task UI only
     * when this is null or the user is logged out, so a live countdown is not restarted.
     */
    private RedEnvelopeCountdown listenTaskTimer = null;

    // 保存需要的数据
    private int savedProgress = 0;
    private final ApiRepository presenter = new ApiRepository();

    @Override
    protected void onPlayStateChanged() {
        super.onPlayStateChanged();
        // The rotation follows whether the shared audio player reports itself ready.
        if (progressBarController != null) {
            progressBarController.onPlayStateChanged(PlayManager.getInstance().isAudioReady());
        }
    }

    @Override
    protected View createView() {
        binding = FragmentAudioBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (progressBarController != null) {
            // The rotation is tied to operaPic, which belongs to this fragment's view, so
            // onDestroyView releases it again.
            progressBarController.start(binding.operaPic);
            // The source reads its values from PlayManager on every query instead of caching them.
            progressBarController.setProgressSource(new RotationUtil.ProgressSource() {
                @Override
                public int getCurrentPosition() {
                    return PlayManager.getInstance().getAudioPlayer().getDuration();
                }

                @Override
                public int getDuration() {
                    return PlayManager.getInstance().getAudioPlayer().getBufferPercent();
                }

                @Override
                public boolean isPlaying() {
                    return PlayManager.getInstance().isAudioReady();
                }
            });
        }
    }

    private void setupCoinTaskUi() {
        // The task UI appears when either flag equals "1"; otherwise the else branch hides both
        // the coin panel and the countdown panel.
        if (MainVideoTabFragment.thirdMarkWords.equals("1") || PopupState.getInstance().getStatus().equals("1")) {
            // 判断用户是否已登录
            UserInfo userInfo = AppManager.getInstance().getClient();
            if (userInfo.isLoggedIn()) {
                // 已登录：执行任务查询逻辑
                if (coinTaskManager == null) {
                    coinTaskManager = new TaskExecutor(presenter, getActivity());
                }
                coinTaskManager.loadTaskList(new TaskExecutor.TaskCallback() {

                    @Override
                    public void onTaskLoaded(CoinDetailResponse.Task coinTask) {
                        // When the task is already done, the panel says so and the countdown is
                        // stopped and dropped. Because listenTaskTimer ends up null, every later
                        // onResume while visible runs setupCoinTaskUi and loads the task list
                        // again.
                        if (TaskExecutor.dramaListenDone == 1) {//任务已完成
                            binding.coinTaskPanel.getRoot().setVisibility(View.VISIBLE);
                            binding.coinTaskPanel.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                            binding.coinTaskPanel.redEnvelopeCoinTextTip.setVisibility(View.GONE);
                            binding.coinTaskPanel.coinLoginNo.setVisibility(View.GONE);
                            binding.coinTaskPanel.redEnvelopeCoinText.setText("已完成");
                            binding.countdownPanel.getRoot().setVisibility(View.GONE);
                            if (listenTaskTimer != null) {
                                listenTaskTimer.stop();
                            }
                            listenTaskTimer = null;
                            binding.coinTaskPanel.getRoot().setOnClickListener(this::openCoinTask);
                        } else {
                            // ensureHandler must run first because the countdown is given the
                            // handler; it also starts the 2-second check that resumes or pauses
                            // this countdown.
                            ensureHandler();
                            // The countdown length comes from TaskExecutor.dramaListenTime, a
                            // static field of TaskExecutor.
                            listenTaskTimer = new RedEnvelopeCountdown(handler, binding.countdownPanel.circleProgressRedEnvelope, TaskExecutor.dramaListenTime, "听戏", new RedEnvelopeCountdown.CountdownListener() {
                                @Override
                                public void onProgressChanged(float max, float current, float progress) {
                                }

                                @Override
                                public void onFinished() {
                                    if (coinTaskManager == null) {
                                        coinTaskManager = new TaskExecutor(presenter, getActivity());
                                    }
                                    // Reports completion under the task code "4"; a success with a
                                    // non-null today count briefly shows the per-task coins and
                                    // the open envelope.
                                    coinTaskManager.finishTask("4", new TaskExecutor.TaskCallback() {
                                        @Override
                                        public void onTaskLoaded(CoinDetailResponse.Task coinTask) {
                                            if (coinTask.getTodayCoins() != null) {
                                                binding.countdownPanel.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                                                binding.countdownPanel.redEnvelopeCoinTextTip.setVisibility(View.VISIBLE);
                                                binding.countdownPanel.redEnvelopeCoinText.setText("+" + coinTask.getPerCoins());
                                                binding.countdownPanel.circleProgressRedEnvelopeIcon.setImageResource(R.drawable.ic_hongbao_open);
                                                // After 2000 ms the coin texts hide and the icon
                                                // switches back to the closed envelope. Because the
                                                // handler overrides dispatchMessage, this runnable
                                                // also runs one check pass, which restarts the
                                                // 2-second check from that moment.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.countdownPanel.redEnvelopeCoinText.setVisibility(View.INVISIBLE);
                                                        binding.countdownPanel.redEnvelopeCoinTextTip.setVisibility(View.INVISIBLE);
                                                        binding.countdownPanel.circleProgressRedEnvelopeIcon.setImageResource(R.drawable.ic_hongbao_new_close);
                                                    }
                                                }, 2000);
                                            }
                                        }

                                        @Override
                                        public void onError(String message) {
                                            // Only the message "已完成" is acted on, and it leads to
                                            // the same completed panel as the done branch above;
                                            // any other error changes nothing.
                                            if ("已完成".equals(message)) {
                                                binding.coinTaskPanel.getRoot().setVisibility(View.VISIBLE);
                                                binding.coinTaskPanel.redEnvelopeCoinText.setVisibility(View.VISIBLE);
                                                binding.coinTaskPanel.redEnvelopeCoinTextTip.setVisibility(View.GONE);
                                                binding.coinTaskPanel.coinLoginNo.setVisibility(View.GONE);
                                                binding.coinTaskPanel.redEnvelopeCoinText.setText("已完成");
                                                binding.countdownPanel.getRoot().setVisibility(View.GONE);
                                                if (listenTaskTimer != null) {
                                                    listenTaskTimer.stop();
                                                }
                                                listenTaskTimer = null;
                                                binding.coinTaskPanel.getRoot().setOnClickListener(this::openCoinTask);
                                            }
                                        }

                                        private void openCoinTask(View view) {
                                            new OpenActivityUtil(getActivity()).openGoldCoinTask();
                                        }
                                    });
                                }
                            });
                            listenTaskTimer.start();
                            //点击进度条弹出任务面板
                            binding.countdownPanel.circleProgressRedEnvelope.setOnClickListener(this::openCoinPanelTask);
                            //点击恢复倒计时面板
                            binding.countdownPanel.hidePendantRedEnvelope.setOnClickListener(this::restoreCountdownPanel);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // A failed load shows the coin panel instead of the countdown and leaves
                        // listenTaskTimer null, so the next visible resume tries again.
                        ToastUtils.showShort("任务时长出错：" + message);
                        binding.coinTaskPanel.getRoot().setVisibility(View.VISIBLE);
                        binding.countdownPanel.getRoot().setVisibility(View.GONE);
                    }

                    private void restoreCountdownPanel(View v) {
                        //恢复倒计时任务面板
                        savedProgress = binding.countdownPanel.circleProgressRedEnvelope.getProgress();
                        binding.countdownPanel.circleProgressRedEnvelope.setVisibility(View.VISIBLE);
                        binding.countdownPanel.circleProgressRedEnvelopeIcon.setVisibility(View.VISIBLE);
                        binding.countdownPanel.hidePendantRedEnvelope.setVisibility(View.GONE);
                        binding.countdownPanel.hidePendantRedEnvelopeIcon.setVisibility(View.GONE);
                    }

                    private void openCoinTask(View view) {
                        new OpenActivityUtil(getActivity()).openGoldCoinTask();
                    }

                    private void openCoinPanelTask(View view) {
                        new OpenActivityUtil(getActivity()).openGoldCoinTask();
                    }
                });
            } else {
                // Logged-out users see the coin panel with its login prompt, and any countdown
                // left from before is stopped and dropped.
                binding.coinTaskPanel.getRoot().setVisibility(View.VISIBLE);
                binding.coinTaskPanel.coinLoginNo.setVisibility(View.VISIBLE);
                binding.countdownPanel.getRoot().setVisibility(View.GONE);
                if (listenTaskTimer != null) {
                    listenTaskTimer.stop();
                }
                listenTaskTimer = null;
            }
            // Set whenever the task UI is shown, logged in or not; the completed branch in the
            // callback sets another listener on the same view, and it opens the same screen.
            binding.coinTaskPanel.getRoot().setOnClickListener(this::onCoinsPanelClicked);
        } else {
            binding.coinTaskPanel.getRoot().setVisibility(View.GONE);
            binding.countdownPanel.getRoot().setVisibility(View.GONE);
        }
    }


    private void ensureHandler() {
        // The lock stops two callers from each creating a handler.
        synchronized (AudioFragment.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void dispatchMessage(@NonNull Message msg) {
                        super.dispatchMessage(msg);

                        // Every message, whatever its source, runs this check. While audio plays
                        // and the fragment is resumed, the countdown panel replaces the coin panel
                        // and the timer resumes; otherwise the timer pauses.
                        if (PlayManager.getInstance().getAudioPlayer() != null && listenTaskTimer != null) {
                            if (PlayManager.getInstance().getAudioPlayer().isPlaying() && isResumed()) {
                                binding.coinTaskPanel.getRoot().setVisibility(View.GONE);
                                binding.countdownPanel.getRoot().setVisibility(View.VISIBLE);
                                listenTaskTimer.resume();
                            } else {
                                listenTaskTimer.pause();
                            }
                        }
                        // 重新发送延迟消息，间隔为2秒
                        scheduleHandlerMessage(MESSAGE_ID_UPDATE);
                    }
                };
            }
        }
        // Starts the check loop. Calling ensureHandler again only moves the pending message,
        // because scheduleHandlerMessage removes it before queueing a new one.
        scheduleHandlerMessage(MESSAGE_ID_UPDATE);
    }

    @Override
    protected AudioController createPlayerControl() {

        AudioController controller = new AudioController();
        controller.setPlayButton(binding.playPause)
                .setTitleView(binding.titleText)
                .setCoverView(binding.operaPic)
                .setProgressBar(binding.seekBar)
                .setCurrentTimeView(binding.currentTimeText)
                .setTotalTimeView(binding.countTimeText)
        ;
        controller.bindViews();
        return controller;
    }

    @Override
    protected TextView getTitleView() {
        return binding.collectText;
    }

    @Override
    protected ImageView getCollectView() {
        return binding.collect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timingStopDialog != null) {
            timingStopDialog.dismiss();
            timingStopDialog = null;
        }
        if (handler != null) {
            // Removing every queued message ends the check loop and the pending coin-text reset;
            // with handler null, scheduleHandlerMessage does nothing afterwards.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressBarController != null) {
            progressBarController.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 检查用户是否已登录
            UserInfo userInfo = AppManager.getInstance().getClient();
            // A running countdown is kept when the fragment is shown again; only a logged-out user
            // or a missing timer rebuilds the task UI.
            if (!userInfo.isLoggedIn() || listenTaskTimer == null) {
                setupCoinTaskUi();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the cover spin while the fragment is not in the foreground; onResume turns it back
        // on.
        progressBarController.setRotating(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressBarController != null) {
            progressBarController.setRotating(true);
        }

        // 检查用户是否已登录
        if (!isHidden()) {
            UserInfo userInfo = AppManager.getInstance().getClient();
            if (!userInfo.isLoggedIn() || listenTaskTimer == null) {
                setupCoinTaskUi();
            }
        }

        String tips = "点击查看播放列表";
        // The Handler uses the calling thread's looper, which is the main thread in onResume;
        // tapping the popup opens the play list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SettingsStore.isHaveSimple()) {
                    PopupHelper.showTextPopup(getActivity(), R.layout.audio_list_tip_dialog, binding.playList, tips, V -> showPlayList(), new Handler());
                }
            }
        }, 1000); // 1 秒后显示弹窗
    }


    public void showBuyVipDialog(ResVo currentRes) {
        // Any open dialog is dismissed first, so each call builds a fresh TitleDialog tied to the
        // given resource.
        if (titleDialog != null) {
            titleDialog.dismiss();
            titleDialog = null;
        }
        if (titleDialog == null) {
            titleDialog = new TitleDialog(getString(R.string.buy_vip_download_audio), "开通VIP", "取消");
            titleDialog.setActionListener((dialog, dialogFragment, position) -> {
                AnalyticsTracker.getInstance().trackEvent("$VipClick", "$UserID", AppManager.getInstance().getClient().getDisplayName(), "$VipLocation", "视频播放页弹窗开通会员");
                // The order is opened for the resource's code, or with a null code when no
                // resource was passed.
                new OpenActivityUtil(this).openOrder(currentRes != null ? currentRes.getCode() : null, true);
                titleDialog.dismiss();
            });
        }
        if (getActivity() != null)
            titleDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    protected ImageView getPlayListView() {
        return binding.playList;
    }

    @Override
    protected ImageView getModeView() {
        return binding.playModel;
    }

    @Override
    protected ImageView getNextView() {
        return binding.playNext;
    }

    @Override
    protected ImageView getPrevView() {
        return binding.playPre;
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // 扩大按钮的点击热区
        TextViewUtils.expandTouchArea(binding.share, 20);
        TextViewUtils.expandTouchArea(binding.collect, 50);
        TextViewUtils.expandTouchArea(binding.download, 50);
        TextViewUtils.expandTouchArea(binding.timeLayout, 50);
        // share opens the share dialog through onNextClicked, back finishes the activity through
        // onModeClicked, and downloadLayout and download both reach onDownloadClick.
        binding.share.setOnClickListener(this::onNextClicked);
        binding.back.setOnClickListener(this::onModeClicked);
        binding.downloadLayout.setOnClickListener(this::onCollectViewClicked);
        binding.download.setOnClickListener(this::onPlayListClicked);
        binding.timeLayout.setOnClickListener(this::onTimingButtonClicked);
        // Both coin panels get the same element position key.
        binding.countdownPanel.getRoot().setElementPosition("ListenOpera_CoinTasks");
        binding.coinTaskPanel.getRoot().setElementPosition("ListenOpera_CoinTasks");
    }

    private void onCollectViewClicked(View view) {
        onDownloadClick();
    }

    private void onDownloadClick() {
        UserInfo userInfo = AppManager.getInstance().getClient();
        // Logged-out users are sent to login instead. A logged-in user without VIP gets the buy
        // dialog, and only VIP users add a download.
        if (userInfo.isLoggedIn()) {
            ResVo currentRes = PlayManager.getInstance().getPlayList().getCurrentResVo();
            if (currentRes != null) {
                AnalyticsTracker.getInstance().trackEvent("clickDownload", "name", currentRes.getName(), "resType", "2");
                // The current resource is marked with resource type 2, the same value sent in the
                // tracking event just above.
                currentRes.setResType(2);
            }
            if (!AppManager.getInstance().getClient().isVip()) {
                showBuyVipDialog(currentRes);
            } else {
                DownloadManager2.getInstance().addDownload(getActivity(), currentRes);
            }
        } else {
            new OpenActivityUtil(getActivity()).ensureLoginInfo(false);
        }
    }

    private void onCoinsPanelClicked(View view) {
        new OpenActivityUtil(getActivity()).openGoldCoinTask();
    }

    private void onTimingButtonClicked(View view) {
        showTimingStopDialog();
    }

    private void onPlayListClicked(View view) {
        onDownloadClick();
    }

    private void onModeClicked(View view) {
        getActivity().finish();
    }

    private void onNextClicked(View view) {
        showShareDialog();
    }

    private static final int MESSAGE_ID_UPDATE = 1;

    private void scheduleHandlerMessage(int msgId) {
        if (handler != null) {
            // Removing first keeps at most one check message pending; for example, calls at 0 s
            // and 1.5 s leave one message, due at 3.5 s. A call made while handler is null, before
            // ensureHandler or after onDestroy, does nothing.
            handler.removeMessages(msgId);
            handler.sendEmptyMessageDelayed(msgId, 2000);
        }
    }

    // 分享当前播放的资源
    private void showShareDialog() {
        ResVo currentRes = PlayManager.getInstance().getPlayList().getCurrentResVo();
        if (currentRes == null) {
            // Nothing is shared when no resource is current.
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
            // The dismiss listener destroys and forgets the dialog, so the next share creates a
            // new one; while it exists, its share info is refreshed before each show.
            shareDialog.setDismissListener(this::onShareDismissed);
        }
        shareDialog.setShareInfo("res", currentRes.getCode(), AppUtils.getAppName());
        shareDialog.setDescription("请您来听戏《" + currentRes.getName() + "》");
        shareDialog.showDialog(getChildFragmentManager());
    }

    private void onShareDismissed(DialogInterface dialogInterface) {
        shareDialog.onDestroy();
        shareDialog = null;
    }

    private void showStopPlayTip() {
        if (stopPlayTipPopup == null) {
            // Created on first use and anchored to timingCloseText; later calls reuse it.
            stopPlayTipPopup = new TimingStopHelper(binding.timingCloseText, getResources().getString(R.string.feel_fine_stop_play));
        }
        stopPlayTipPopup.show(getContext());
    }

    private void showTimingStopDialog() {
        if (timingStopDialog == null) {
            timingStopDialog = new TimingStopAudioDialog();
            timingStopDialog.setDismissListener(this::onTimingDialogCancel);
            // The two calls pass callbacks of different shapes, one taking a View and one taking a
            // DialogInterface.
            timingStopDialog.setDismissListener(this::onTimingDialogDismissed);
        }
        // Shown through the parent fragment manager, unlike the share dialog, which uses the child
        // manager.
        timingStopDialog.showDialog(getParentFragmentManager());
    }

    private void onTimingDialogCancel(View view) {
        timingStopDialog.dismiss();
        // Clearing the field makes the next tap build a new dialog; the stop-play tip is shown
        // after the dialog is dismissed.
        timingStopDialog = null;
        showStopPlayTip();
    }

    private void onTimingDialogDismissed(DialogInterface dialogInterface) {
        // Forgetting the dialog on dismiss lets showTimingStopDialog create a fresh one next time.
        timingStopDialog = null;
    }
}
