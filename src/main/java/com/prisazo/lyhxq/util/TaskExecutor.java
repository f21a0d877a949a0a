/*
 * Wraps two presenters for coin tasks. loadTaskList fetches task details through
 * CoinDetailPresenter and passes the result to a TaskListCallback, which fills the static time,
 * done and coin fields and retries timeouts. finishTask reports a named task as done through
 * FinishTaskPresenter and turns the response into TaskCallback calls. Both methods check login
 * first and create their presenter lazily, once per instance, sending the same "ott_coin" key.
 */
package com.prisazo.lyhxq.util;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CoinDetailPresenter;
import com.prisazo.commonbusiness.mvp.presenter.FinishTaskPresenter;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.dialog.SignInDialog;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.lxj.xpopup.XPopup;
import mvp.base.BaseViewDelegate;

public class TaskExecutor {
    /**
     * The result channel for both load and finish; onTaskLoaded gets a single task and onError
     * gets a message string.
     */
    public interface TaskCallback {
        /** 返回任务信息 */
        void onTaskLoaded(CoinDetailResponse.Task task);

        /** 仅用于报错传递 */
        void onError(String error);
    }

    /** 日志用TAG */
    String TAG = "TaskExecutor";

    /** 分别记录记录任务需要播放的时间 */
    public static int dramaWatchTime, dramaListenTime, videoWatchTime;

    /** 分别记录记录任务是否完成 */
    public static int dramaWatchDone = 0, dramaListenDone = 0, videoWatchDone = 0;

    /** 分别记录记录任务奖励的金币 */
    public static int dramaWatchCoins = 0, dramaListenCoins = 0, videoWatchCoins = 0;

    /** 获取任务列表失败重试 */
    int retryCount;

    private Activity activity;
    /**
     * Set only while the sign-in popup is open; the dialog's onResult clears it.
     */
    private SignInDialog signInDialog;
    private FinishTaskPresenter finishTaskPresenter;
    private CoinDetailPresenter coinDetailPresenter;
    private ApiRepository view;

    public TaskExecutor(ApiRepository view, Activity activity) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Builds a popup that back presses and outside touches cannot dismiss.
     */
    private void showSignInDialog(int type) {
        signInDialog = new SignInDialog(activity, false, type);
        signInDialog.setSeeVideoDialogStatus(
                new SignInDialog.SignInCallback() {
                    @Override
                    public void onReady() {}

                    @Override
                    public void onResult(boolean isShow) {
                        signInDialog = null;
                    }
                });
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(signInDialog).show();
    }

    public void finishTask(String taskName, TaskCallback callback) {
        // Unlike loadTaskList, this returns without calling the callback, so the caller gets
        // neither onTaskLoaded nor onError.
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            LogUtil.error(TAG, "做任务----还未登录");
            return;
        }
        if (finishTaskPresenter == null) {
            finishTaskPresenter = new FinishTaskPresenter(view);
        }

        // The shared presenter holds one delegate, and each call replaces it with one bound to
        // this taskName and callback.
        finishTaskPresenter.setCallback(
                new BaseViewDelegate<CoinDetailResponse>() {

                    @Override
                    public void onDataLoaded(CoinDetailResponse data) {
                        LogUtil.error(TAG, "任务：" + taskName + "----成功：" + data.toString());
                        // Success is decided by the presence of task info, not by the response
                        // code.
                        if (data.getTaskInfo() != null) {
                            callback.onTaskLoaded(data.getTaskInfo());
                            data.getCode();
                        } else if (data.getRetMsg().equals("该任务已完成")) {
                            ToastUtils.showShort("该任务已完成,已无法加金币了");
                            callback.onError("已完成");
                        } else {
                            callback.onError(data.getRetMsg());
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        callback.onError("任务" + taskName + "出错：" + error);
                        LogUtil.error(TAG, "任务：" + taskName + "---出错：" + error);
                    }
                });
        finishTaskPresenter.finishTask("ott_coin", taskName);
    }

    public void loadTaskList(TaskCallback callback) {
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            // When not logged in, the failure is reported through onError so the caller can react.
            callback.onError("初始化----还未登录");
            LogUtil.error(TAG, "初始化----还未登录");
            return;
        }
        if (coinDetailPresenter == null) {
            coinDetailPresenter = new CoinDetailPresenter(view);
        }
        // A new TaskListCallback is created for each load; it keeps this executor so it can read
        // TAG and the shared retryCount.
        coinDetailPresenter.setCallback(
                new TaskListCallback(this, callback));
        coinDetailPresenter.loadDetail("ott_coin");
    }
}
