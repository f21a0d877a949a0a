/*
 * A process-wide singleton that runs recurring background requests on the main handler: delayed
 * device authorisation, a login check that reschedules itself every 60 seconds, buffering and
 * upload of order logs, and refreshing the user's uid, phone and WeChat binding. Presenters are
 * built lazily on first use and then reused, so each callback delegate is fixed when it is
 * created. Successful user-info responses write into the shared UserInfo from AppManager, persist
 * the account through SessionHolder, and in the union-info paths post BindInfoEvent.
 */
package com.prisazo.commonbusiness.util;

import android.app.Dialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.event.BindInfoEvent;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AuthPresenter;
import com.prisazo.commonbusiness.mvp.presenter.LoginInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SynUserUnionInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UnitPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserUidPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserUnionInfoPresenter;
import com.prisazo.commonbusiness.view.DialogFactory;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.res.UserUidResponse;
import com.dr.iptv.msg.res.UserUnionInfoResponse;
import com.dr.iptv.msg.res.log.LogResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.res.userpro.MemberLoginInfoResponse;

import mvp.base.BaseViewDelegate;
import app.common.UserInfo;
import data.store.SessionHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于处理周期性的全局请求
 */
public class RequestUtil {
    private static final String TAG = "RequestUtil";
    private static RequestUtil instance;
    /**
     * 60s 检查用户是否已经登录
     */
    private static final int DELAY_LOGIN_CHECK = 60 * 1000;
    private AuthPresenter authPresenter;
    private final ApiRepository apiRepository;
    private LoginInfoPresenter loginInfoPresenter;
    private Dialog loginDialog;
    private UnitPresenter unitPresenter;
    private UserUnionInfoPresenter userUnionInfoPresenter;
    private SynUserUnionInfoPresenter synUserUnionInfoPresenter;
    private UserUidPresenter userUidPresenter;

    /**
     * The method is synchronized on the class, so concurrent first calls still create only one
     * instance.
     */
    public static synchronized RequestUtil getInstance() {
        if (instance == null) {
            synchronized (RequestUtil.class) {
                if (instance == null) {
                    instance = new RequestUtil();
                }
            }
        }
        return instance;
    }

    private RequestUtil() {
        apiRepository = new ApiRepository();
    }

    /**
     * An empty device id skips the request, which leaves the repository's auth-failed flag as it
     * was.
     */
    private void initAuth(String did) {
        LogUtil.info(TAG, "initAuth: ");
        if (TextUtils.isEmpty(did)){
            return;
        }
        if (authPresenter == null) {
            authPresenter = new AuthPresenter(new BaseViewDelegate<LoginInitResponse>() {
                @Override
                public void onDataLoaded(LoginInitResponse loginInitResponse) {
                    AppManager.getInstance().getRepository().setAuthFailed(false);
                }

                @Override
                public void onFailed(String msg) {
                    AppManager.getInstance().getRepository().setAuthFailed(true);
                }
            });
        }
        // The request runs through the single presenter created above, so results always reach the
        // same delegate.
        authPresenter.requestLoginInit();
    }

    /**
     * Earlier posts are not removed first, so two calls within the delay run authorisation twice.
     */
    public void postAuth(int delay) {
        LogUtil.info(TAG, "postAuth: " + delay);
        MainHandler.getInstance().postDelayed(postAuthTask,
                delay);
    }

    Runnable postAuthTask=() -> {runInitAuth();};
    private void runInitAuth() {
        LogUtil.info(TAG, "run: ");
        initAuth(AppManager.getInstance().getClient().getDeviceId());
    }

    /**
     * Removing pending runs first keeps at most one check queued. A logged-out user waits the full
     * 60 seconds, while a logged-in user is checked at once.
     */
    public void restartLoginCheck() {
        MainHandler.getInstance().removeCallbacks(loginCheckTask);
        if (!AppManager.getInstance().getClient().isLogin()) {
            scheduleLoginCheck();
        } else {
            MainHandler.getInstance().post(loginCheckTask);
        }
    }

    /**
     * A single Runnable instance is kept so that removeCallbacks in restartLoginCheck can find and
     * cancel it.
     */
    Runnable loginCheckTask=() -> {
        checkLogin();
    };
    /**
     * Buffers order log entries, each followed by '&', until flushOrderLog uploads them.
     */
    StringBuilder orderLog=new StringBuilder();

    private void checkLogin() {
        if (!AppManager.getInstance().getClient().isLogin()) {
            scheduleLoginCheck();
        }else {
            if (loginInfoPresenter == null) {
                loginInfoPresenter = new LoginInfoPresenter(new BaseViewDelegate<MemberLoginInfoResponse>() {
                    @Override
                    public void onDataLoaded(MemberLoginInfoResponse memberLoginInfoResponse) {
                        // Acts only when the server reports both logout and success. Any previous
                        // dialog is dismissed before a new, non-cancelable one is shown, so only
                        // one dialog stays referenced.
                        if (memberLoginInfoResponse.isLogout()&&memberLoginInfoResponse.isSuccess()){
                            if (loginDialog != null) {
                                loginDialog.dismiss();
                                loginDialog = null;
                            }
                            loginDialog = DialogFactory.createLogoutDialog(ActivityUtils.getTopActivity());
                            loginDialog.setCancelable(false);
                            loginDialog.show();
                            EventBus.getDefault().post(new LoginPayStatues("logout",true));
                        }
                        // Rescheduled whatever the result, and in onFailed too, so the 60-second
                        // cycle continues.
                        scheduleLoginCheck();
                    }

                    @Override
                    public void onFailed(String msg) {
                        scheduleLoginCheck();
                    }
                });
            }
            loginInfoPresenter.loadLoginInfo();
        }

    }

    private void scheduleLoginCheck() {
        MainHandler.getInstance().postDelayed(loginCheckTask,DELAY_LOGIN_CHECK);
    }
    public void addOrderLog(String log){
        LogUtil.info(TAG, "addOrderLog: " + log);
        // "destory" is ignored while the buffer is empty, so a batch never starts with it: "pay"
        // then "destory" gives "pay&destory&".
        if (TextUtils.isEmpty(orderLog.toString())&&"destory".equals(log)){
            return ;
        }
        orderLog.append(log+"&");
    }

    /**
     * Unlike addOrderLog, the entry is uploaded right away instead of being buffered.
     */
    public void addUnitLog(String log){
        if (TextUtils.isEmpty(log)){
            return ;
        }
        uploadLog(log);
    }
    /**
     * The presenter is created on first upload with a delegate that ignores both success and
     * failure.
     */
    public void uploadLog(String log){
        if (unitPresenter==null){
            unitPresenter = new UnitPresenter(apiRepository);
            unitPresenter.setViewDelegate(new BaseViewDelegate<LogResponse>() {
                @Override
                public void onDataLoaded(LogResponse response) {

                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        unitPresenter.logInfo(log);

    }
    public void flushOrderLog(){
        String log = orderLog.toString();
        if (TextUtils.isEmpty(log)){
            return;
        }
        // A new buffer is installed before the upload, so entries added afterwards go into the
        // next batch.
        orderLog=new StringBuilder();
        uploadLog(log);
    }
    public void fetchUserUid(){
        if (userUidPresenter==null){
            userUidPresenter = new UserUidPresenter(new BaseViewDelegate<UserUidResponse>() {
                @Override
                public void onDataLoaded(UserUidResponse response) {
                    if (response != null && response.isSuccess()) {
                        final UserInfo userInfo = AppManager.getInstance().getClient().getUserInfo();
                        userInfo.setUid(response.getUid());
                        userInfo.setPhone(response.getPhone());
                        userInfo.setWxUnionId(response.getWxUnionId());
                        SessionHolder.getInstance().updateSession(userInfo.getAccount());
                        // After the uid is stored, a non-forced union-info sync runs to refresh
                        // the binding flags.
                        RequestUtil.getInstance().synUserUnionInfo(false);
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        userUidPresenter.loadUid();
    }
    /**
     * The flag is passed only to the request, and the delegate built on the first call handles
     * every later response.
     */
    public void fetchUserUnionInfo(boolean iAlonData) {
        if (userUnionInfoPresenter==null){
            userUnionInfoPresenter = new UserUnionInfoPresenter(new BaseViewDelegate<UserUnionInfoResponse>() {
                @Override
                public void onDataLoaded(UserUnionInfoResponse response) {
                    if (response != null && response.isSuccess()) {
                        final UserInfo userInfo = AppManager.getInstance().getClient().getUserInfo();
                        userInfo.setUid(response.getUid());
                        userInfo.setPhone(response.getPhone());
                        userInfo.setWxUnionId(response.getWxUnionId());
                        // An empty union id clears the stored bind info and marks the account
                        // unbound. Otherwise the account is marked bound.
                        if (TextUtils.isEmpty(response.getWxUnionId())) {
                            userInfo.setWxBindInfo(null);
                            userInfo.setWxBound(false);
                        } else {
                            userInfo.setWxBound(true);
                        }
                        // The phone-bound flag follows only whether the returned phone is empty.
                        if (TextUtils.isEmpty(response.getPhone())) {
                            userInfo.setPhoneBound(false);
                        } else {
                            userInfo.setPhoneBound(true);
                        }
                        SessionHolder.getInstance().updateSession(userInfo.getAccount());
                        // Posted after the session is updated, so subscribers read the new binding
                        // state.
                        EventBus.getDefault().post(new BindInfoEvent());
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        userUnionInfoPresenter.loadUnionInfo(iAlonData);
    }

    /**
     * Handles the response the same way as fetchUserUnionInfo but through
     * SynUserUnionInfoPresenter, passing isForce through to the request.
     */
    public void synUserUnionInfo(boolean isForce) {
        if (synUserUnionInfoPresenter==null){
            synUserUnionInfoPresenter = new SynUserUnionInfoPresenter(new BaseViewDelegate<UserUnionInfoResponse>() {
                @Override
                public void onDataLoaded(UserUnionInfoResponse response) {
                    if (response != null && response.isSuccess()) {
                        final UserInfo userInfo = AppManager.getInstance().getClient().getUserInfo();
                        userInfo.setUid(response.getUid());
                        userInfo.setPhone(response.getPhone());
                        userInfo.setWxUnionId(response.getWxUnionId());
                        if (TextUtils.isEmpty(response.getWxUnionId())) {
                            userInfo.setWxBindInfo(null);
                            userInfo.setWxBound(false);
                        } else {
                            userInfo.setWxBound(true);
                        }
                        if (TextUtils.isEmpty(response.getPhone())) {
                            userInfo.setPhoneBound(false);
                        } else {
                            userInfo.setPhoneBound(true);
                        }
                        SessionHolder.getInstance().updateSession(userInfo.getAccount());
                        EventBus.getDefault().post(new BindInfoEvent());
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        synUserUnionInfoPresenter.loadUnionInfo(isForce);
    }
}
