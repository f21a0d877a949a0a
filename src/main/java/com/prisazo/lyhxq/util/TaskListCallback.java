/*
 * Handles the coin-detail response for TaskExecutor.loadTaskList. It caches the coin total for
 * MineConciseFragment and copies the stay time, finish flag and today's coins for task types
 * type3, type4 and type5 into TaskExecutor's static fields. It then passes the type3 task to the
 * caller. A "timeout" failure posts a RetryRunnable that calls loadTaskList again; the retry count
 * is kept on the executor, so every load through it shares that count.
 */
package com.prisazo.lyhxq.util;

import android.os.Handler;

import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.ui.fragment.simple.MineConciseFragment;
import com.dr.iptv.msg.res.CoinDetailResponse;
import mvp.base.BaseViewDelegate;

class TaskListCallback extends BaseViewDelegate<CoinDetailResponse> {
    @Override
    public void onDataLoaded(CoinDetailResponse data) {
        // 保存我的页的金币缓存值
        if (data != null && data.getCoins() != null) {
            MineConciseFragment.coins = data.getCoins();
        }
        LogUtil.error(taskExecutor.TAG, "onDataSuccess---初始化任务列表数据");
        if (data != null && data.getTaskMap() != null) {
            if (data.getTaskMap().get("type3") != null) {
                // 获取看戏任务的时长
                TaskExecutor.dramaWatchTime = data.getTaskMap().get("type3").getStayTime();
                // 是否完成标志
                TaskExecutor.dramaWatchDone = data.getTaskMap().get("type3").getFinishFlag();
                // 今日奖励的金币
                TaskExecutor.dramaWatchCoins = data.getTaskMap().get("type3").getTodayCoins();
                // 后台未配置时长
                if (TaskExecutor.dramaWatchTime <= 10) {
                    TaskExecutor.dramaWatchTime = 60;
                    LogUtil.error(taskExecutor.TAG, "后台未配置看戏任务时长");
                }
            }

            if (data.getTaskMap().get("type4") != null) {
                // 获取听戏任务的时长
                TaskExecutor.dramaListenTime = data.getTaskMap().get("type4").getStayTime();
                // 是否完成标志
                TaskExecutor.dramaListenDone = data.getTaskMap().get("type4").getFinishFlag();
                // 今日奖励的金币
                TaskExecutor.dramaListenCoins = data.getTaskMap().get("type4").getTodayCoins();
                // 后台未配置时长
                if (TaskExecutor.dramaListenTime <= 10) {
                    TaskExecutor.dramaListenTime = 60;
                    LogUtil.error(taskExecutor.TAG, "后台未配置听戏任务时长");
                }
            }

            if (data.getTaskMap().get("type5") != null) {
                // 获取要看视频的时间
                TaskExecutor.videoWatchTime = data.getTaskMap().get("type5").getStayTime();
                // 是否完成标志
                TaskExecutor.videoWatchDone = data.getTaskMap().get("type5").getFinishFlag();
                // 今日奖励的金币
                TaskExecutor.videoWatchCoins = data.getTaskMap().get("type5").getTodayCoins();
                // 后台未配置时长
                if (TaskExecutor.videoWatchTime <= 10) {
                    TaskExecutor.videoWatchTime = 60;
                    LogUtil.error(taskExecutor.TAG, "后台未配置看视频任务时长");
                }
            }

            // Only the type3 task reaches the caller, and it may be null if that key is absent;
            // type4 and type5 are exposed only through the static fields.
            callback.onTaskLoaded(data.getTaskMap().get("type3"));
        } else {
            // A null response or a missing map goes through onFailed with the data's string form
            // ("null" for null data). That is never "timeout", so there is no retry and the caller
            // gets onError.
            onFailed(data + "");
        }
    }

    @Override
    public void onFailed(String error) {
        LogUtil.error(taskExecutor.TAG, "onFailed---初始化列表详情：" + error);
        // Only the exact string "timeout" is retried, up to 10 times, 2 s apart.
        if ("timeout".equals(error) && taskExecutor.retryCount < 10) {
            taskExecutor.retryCount++;
            // new Handler() binds to the calling thread's Looper, so this callback must run on a
            // thread that has one.
            new Handler().postDelayed(new RetryRunnable(this), 2000L);
        } else {
            callback.onError("出错：" + error);
        }
    }

    final TaskExecutor taskExecutor;
    final TaskExecutor.TaskCallback callback;

    TaskListCallback(TaskExecutor taskexecutor, TaskExecutor.TaskCallback taskcallback) {
        super();
        taskExecutor = taskexecutor;
        callback = taskcallback;
    }
}
