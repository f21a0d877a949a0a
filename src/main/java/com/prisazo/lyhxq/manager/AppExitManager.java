/*
 * Shuts the app down in two stages. The first exit call cancels notifications, stops the media
 * service, destroys the payment manager, finishes every activity and logs out, then posts a
 * process kill to the main thread one second later. The isExit flag is set before that work and
 * never cleared, so later exit calls return at once. cancelPendingKill can withdraw the posted
 * kill before it fires.
 */
package com.prisazo.lyhxq.manager;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.UserLoginPresenter;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.pay.PayManager;
import com.brivetor.dr.library_videoview.service.DrMediaService;

public class AppExitManager {
    private String tag = "ActivityListManager";
    private boolean isExit;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Bound once so that cancelPendingKill removes the same Runnable instance that exit posted.
     */
    Runnable exitRunnable = AppExitManager.this::killProcessTask;
    private static AppExitManager instance = new AppExitManager();

    private AppExitManager() {

    }

    public void exit(int notDelay) {
        LogUtil.info(tag, "exit: " + notDelay + " isExit= " + isExit);
        if (isExit) {
            return;
        }
        isExit = true;
        NotificationUtils.cancelAll();
        DrMediaService.stop();
        PayManager.getInstance().destroy();
        ActivityUtils.finishAllActivities();
        new UserLoginPresenter(new ApiRepository()).logout();

        // 延迟1秒后结束进程
        cancelPendingKill();
        handler.postDelayed(exitRunnable, 1000);
    }

    public void killProcess() {
        LogUtil.info(tag, "killProcess: ");
        System.exit(0);
    }

    public void cancelPendingKill() {
        if (handler != null && exitRunnable != null) {
            handler.removeCallbacks(exitRunnable);
        }
    }

    public static AppExitManager getInstance() {
        return instance;
    }

    private void killProcessTask() {
        killProcess();
    }
}
