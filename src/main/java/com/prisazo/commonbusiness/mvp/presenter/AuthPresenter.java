/*
 * Runs the login-init call and copies its result into app-wide state. requestLoginInit builds a
 * request from the device info and user cache held by AppManager, subscribes, and may send a
 * one-time login report. On success, applyLoginInfo updates the user cache, device info and
 * session, then a successful "Auth" LoginPayStatues event is posted and the view is told. On
 * failure, a failed event is posted and the view gets the message. Both paths ask RequestUtil to
 * fetch the user uid when the cached points are zero or below.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.commonbusiness.util.UserIdStore;
import com.prisazo.commonbusiness.manager.OppoReportManager;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.user.init.LoginInitRequest;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.vo.ProStatus;
import com.dr.iptv.msg.vo.UserVo;

import exception.ApiException;
import app.common.DeviceInfo;
import app.common.UserInfo;
import mvp.base.BaseViewDelegate;
import data.store.SessionHolder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AuthPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<LoginInitResponse>> {

    private static final String logTag = "AuthPresenter";

    public AuthPresenter(BaseViewDelegate<LoginInitResponse> delegate) {
        super(new ApiRepository(), delegate);
    }

    /**
     * The caches are updated first, so the event's listeners and the view already see the new
     * values. The event and onSuccess still fire when applyLoginInfo skips an unsuccessful
     * response.
     */
    private void onLoginResponse(LoginInitResponse response) throws Exception {
        applyLoginInfo(response);
        EventBus.getDefault().post(new LoginPayStatues("Auth", true));
        view.onSuccess(response);
    }

    private void onLoginError(ApiException exception) throws Exception {
        reportFailure(exception.getMessage());
    }

    private void reportFailure(String msg) {
        LogUtil.info(logTag, "onFailed: " + msg);
        EventBus.getDefault().post(new LoginPayStatues("Auth", false));
        if (view != null) {
            view.onFailed(msg);
        }
        // Points of 0 or less trigger a uid fetch, the same check applyLoginInfo makes after a
        // successful response.
        boolean needRefresh = AppManager.getInstance().getClient().getPoints() <= 0;
        if (needRefresh) {
            RequestUtil.getInstance().fetchUserUid();
        }
    }

    public void requestLoginInit() {
        DeviceInfo repo = AppManager.getInstance().getRepository();
        // A new request is built on each call, so no field carries over from an earlier call. The
        // project array is set only when the app code is non-empty.
        LoginInitRequest request = new LoginInitRequest();
        UserInfo userInfo = AppManager.getInstance().getClient();
        if (!TextUtils.isEmpty(repo.getAppCode())) {
            request.setProject(new String[]{repo.getAppCode()});
        }
        request.setPlatform(repo.getPlatformType());
        request.setResolution(repo.getAppType());
        request.setMidwareVersion(repo.getModelName());
        request.setMacAddr(repo.getDeviceIdValue());
        request.setUserToken(userInfo.getAvatar());
        request.setDevice(repo.getMacHash());
        request.setStbType(repo.getDeviceModel());
        request.setUserId(userInfo.getUserId());
        request.setMemberId(userInfo.getPhone());
        request.setProVersion(repo.getAppVersion());
        request.setNodeCode(repo.getProductCodeValue());
        request.setStbNo(repo.getDeviceIdValue());
        request.setProvince(repo.getSceneId());
        request.setEntryId(repo.getPlatform());
        request.setIp(repo.getPackageNameValue());
        request.setChanel(repo.getChannel());
        request.setItem(repo.getProject());
        addDisposable(subscribeInternal(model.initLogin(request), newRequest(true), response -> onLoginResponse(response), throwable -> onLoginError(throwable)));
        //登陆上报
        if (AppManager.getInstance().getRepository().isLoginReportEnabled()) {
            if (!TextUtils.isEmpty(userInfo.getPhone()) && !UserIdStore.containsUserId(userInfo.getPhone())) {
                OppoReportManager.getInstance().reportEvent(2);
                UserIdStore.addUserId(userInfo.getPhone());
            }
        }
    }

    public void applyLoginInfo(LoginInitResponse response) {
        // A null or unsuccessful response changes nothing here, not even the uid refresh at the
        // end.
        if (response == null || !response.isSuccess()) {
            return;
        }
        UserVo userInfo = response.getUserVo();
        UserInfo userCache = AppManager.getInstance().getClient();
        SessionHolder sessionHolder = SessionHolder.getInstance();
        user.session.UserInfo session = sessionHolder.getSession();
        DeviceInfo repo = AppManager.getInstance().getRepository();
        Map<String, ProStatus> infoMap = response.getStatusMap();
        int resolutionStatus = response.getOrderStatus();

        // Only a positive order status overwrites the member grade, and applyProStatus may
        // overwrite it again afterwards.
        if (resolutionStatus > 0) {
            userCache.setMemberGrade(resolutionStatus);
        }

        if (userInfo != null) {
            String ip = userInfo.getIp();
            AppManager.getInstance().getCache().setIp(ip);
            repo.setExtra(userInfo.getCityCode());
            repo.setSource(userInfo.getCityCode());
            repo.setSceneId(userInfo.getProvince());
            String nickName = userInfo.getNickName();
            // The nickname is written to the phone number field only when no open id is cached.
            if (TextUtils.isEmpty(userCache.getOpenId())) {
                userCache.setPhoneNumber(nickName);
            }
            String cityCode = userInfo.getPhone();

            // The value read from getPhone is stored as the session's device type only when it is
            // non-empty.
            if (!TextUtils.isEmpty(cityCode)) {
                session.setDeviceType(cityCode);
            }
            String headImg = userInfo.getHeadImg();
            if (!TextUtils.isEmpty(headImg)) {
                // The image value replaces the nickname only when both it and the cached nickname
                // are non-empty. An empty cached nickname stays empty.
                if (!TextUtils.isEmpty(userCache.getNickname())) {
                    userCache.setNickName(headImg);
                }
            }
            String brand = userInfo.getSellerId();
            if (!TextUtils.isEmpty(brand)) {
                repo.setBrand(brand);
            }
        }
        // Caught so that a failure in the status mapping still lets the points check below run.
        try {
            applyProStatus(infoMap, repo.getAppCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean needRefresh = AppManager.getInstance().getClient().getPoints() <= 0;
        if (needRefresh) {
            RequestUtil.getInstance().fetchUserUid();
        }
    }

    /**
     * Looks up the status entry for the app code and copies it into the user cache. It sets the
     * first-run flag from isBuyOnce, the member level from the continue type, the grade from a
     * positive order, and the valid date both as text and as millis parsed with the yyyy-MM-dd
     * pattern. For example, order status 3 with order 5 leaves grade 5, while with order 0 the
     * grade stays 3.
     */
    private void applyProStatus(Map<String, ProStatus> infoMap, String appCode) {
        if (!TextUtils.isEmpty(appCode) && infoMap != null) {
            if (infoMap.containsKey(appCode)) {
                ProStatus proStatus = infoMap.get(appCode);
                if (proStatus != null) {
                    BaseApp.isFirstRun = proStatus.isBuyOnce();
                    UserInfo userInfo = AppManager.getInstance().getClient();
                    userInfo.setMemberLevelValue(proStatus.getContinueType());
                    int order = proStatus.getOrder();
                    if (order > 0) {
                        userInfo.setMemberGrade(order);
                    }
                    String nextDate = proStatus.getValidDate();
                    if (!TextUtils.isEmpty(nextDate)) {
                        userInfo.setExpireText(nextDate);
                        userInfo.setUpdateTime(DateUtil.parseMillis(nextDate, "yyyy-MM-dd"));
                    }
                }
            }
        }
        // Reached whether or not the app code, the map or the entry exists, so the session is
        // refreshed from the cached account in each of those cases.
        SessionHolder.getInstance().updateSession(AppManager.getInstance().getClient().getAccount());
    }

}
