/*
 * Tracks one playback session on the server. recordPlay resets the session state, starts the
 * clock, fills the add request from device and client info, and sends it, and on success
 * onPlayLogAdded keeps the returned playhisId and playlogId. updatePlayRecord reports position and
 * accumulated viewing seconds only once those ids exist, so it must follow a successful
 * recordPlay. The static source and sourcePage must be set before recordPlay to reach the request.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.util.Md5Util;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.user.play.PlayLogAddRequest;
import com.dr.iptv.msg.req.user.play.PlayProcessUpdateRequest;
import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.play.PlayProcessUpdateResponse;

import app.common.DeviceInfo;
import app.common.UserInfo;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

/**
 * @description:写入播放记录
 */
public class UserPlayLogAddPresenter extends BasePresenter< ApiRepository, BaseViewDelegate> {

    private String TAG = "UserPlayLogAddPresenter";

    private final PlayLogAddRequest playLogRequest = new PlayLogAddRequest();

    private   final PlayProcessUpdateRequest processRequest = new PlayProcessUpdateRequest();

    private String sourceValue;
    private int sourceType;

    /**
     * userTime holds whole seconds of viewing, and startTime is the millisecond mark that the next
     * accumulateUserTime measures from.
     */
    private long userTime;
    private long startTime;
    private String playlogId;
    private String playhisId;
    /**
     * Static, so one value is shared by all instances and is read at each recordPlay, not at
     * construction.
     */
    public static String source;  // 来源
    public static String sourcePage; // 页面

    public UserPlayLogAddPresenter(ApiRepository repository) {
        super(repository);
    }


    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    /**
     * Storing both ids is what unlocks updatePlayRecord, and a response with either id empty keeps
     * updates skipped.
     */
    public void onPlayLogAdded(PlayLogAddResponse response) {
        playhisId = response.getPlayhisId();
        playlogId = response.getPlaylogId();
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleAddSuccess(PlayLogAddResponse response) throws Exception {
        onPlayLogAdded(response);
    }


    private void handleAddError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }


    public void recordPlay(String sourceValue, String resCode, int resType, String sourceKey, int allTime) {

        // Clearing the ids first stops progress updates until the new add request succeeds, so
        // none go out under the previous session's ids.
        playhisId = null;
        playlogId = null;
        userTime = 0;

        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        startTime = System.currentTimeMillis();

        playLogRequest.setResType(resType);
        playLogRequest.setResCode(resCode);
        playLogRequest.setAllTime(allTime);
        playLogRequest.setEntryId(deviceInfo.getPlatform());
        playLogRequest.setNodeCode(deviceInfo.getProductCodeValue());
        playLogRequest.setItem(deviceInfo.getProject());
        playLogRequest.setMemberId(AppManager.getInstance().getClient().getPhone());
        // The phone is used as user id when it is non-empty, and the display name otherwise.
        playLogRequest.setUserId(TextUtils.isEmpty(AppManager.getInstance().getClient().getPhone()) ? AppManager.getInstance().getClient().getDisplayName()
                : AppManager.getInstance().getClient().getPhone());


        playLogRequest.setSource(source);
        playLogRequest.setSourcePage(sourcePage);
        sourceType = resolveSourceType(sourceKey);
        playLogRequest.setSourceType(sourceType);
        this.sourceValue = sourceValue;
        playLogRequest.setSourceValue(sourceValue);
        playLogRequest.setProVersion(deviceInfo.getAppVersion());
        playLogRequest.setProvince(deviceInfo.getSceneId());
        playLogRequest.setArea(deviceInfo.getSource());

        sendAddRequest();
    }

    /**
     * Keys are compared exactly. "vlist", "clist" and "plist" give 100, the six later keys give
     * 101 to 106 in order, and any other key, null included, gives 0.
     */
    public int resolveSourceType(String key) {
        if ("vlist".equals(key)
                || "clist".equals(key)
                || "plist".equals(key)) {
            return 100;
        }else  if ("collection".equals(key)){
            return  101;
        }else  if ("playbackrecord".equals(key)){
            return 102;
        }else  if ("art".equals(key)){
            return 103;
        }else if ("recommend".equals(key)){
            return 104;
        }else if ("album".equals(key)){
            return 105;
        }else if ("tag".equals(key)){
            return 106;
        }
        return 0;
    }


    private void sendAddRequest() {
        addDisposable(subscribe(mRepository.addPlayLog(playLogRequest), transformer(true), result -> handleAddSuccess(result), dd -> handleAddError(dd)));
    }

    /**
     * 开始计时
     */
    public void startTiming() {
        // Moves the mark without touching userTime, so time since the previous mark is dropped
        // unless accumulateUserTime ran first.
        startTime = System.currentTimeMillis();
        LogUtil.info(TAG, "updateStartPlayRecord: " + startTime);
    }


    public long accumulateUserTime() {
        // Adds whole seconds since startTime to userTime. With startTime 10,000 ms, now 13,700 ms
        // and userTime 5, the result is 5 + 3 = 8, and the 700 ms are lost to integer division.
        // startTime is not moved here, so each call adds the full interval since the last mark
        // again.
        long cur = System.currentTimeMillis();
        long oldUserTime = userTime;
        userTime = oldUserTime + (cur - startTime) / 1000;

        LogUtil.info(TAG, "getUserTime: " + cur + " ,oldUserTime= " + oldUserTime + " ,userTime= " + userTime);
        return userTime;
    }

    public void updatePlayRecord(int position, int duration) {
        // position 播放位置
        // duration 是总时长

        LogUtil.info(TAG, "updatePlayRecord:--- " + duration + "----mPlayhisId---" + playhisId + "----mPlaylogId---" + playlogId);
        // Without both ids there is no server record to update, and a duration of zero or less has
        // nothing to report, so the call returns without a request.
        if (TextUtils.isEmpty(playhisId) || TextUtils.isEmpty(playlogId) || duration <= 0) {
            LogUtil.info(TAG, "updatePlayRecord:--- return");
            return;
        }

        UserInfo userInfo = AppManager.getInstance().getClient();
        // Action is 2 while position is at most duration minus 1, and 1 otherwise. With duration
        // 100, position 99 gives 2 and position 100 gives 1.
        processRequest.setAction(position <= duration - 1 ? 2 : 1);
        processRequest.setAllTime(duration);
        processRequest.setUserId(userInfo.getDisplayName());
        processRequest.setPlayhisId(playhisId);
        processRequest.setPlaylogId(playlogId);
        processRequest.setPlayTime(position);
        processRequest.setUseTime((int) accumulateUserTime());
        processRequest.setSource(sourceValue);
        processRequest.setSourceType(sourceType);

        // 免流量
        long currentTimeMillis = System.currentTimeMillis();
        long exitTimeMillis = SPUtils.getInstance().getLong("exitTimeMillis", 0);
        long pastTime = currentTimeMillis - exitTimeMillis;
        long timeLeftInMillis = SPUtils.getInstance().getLong("timeLeftInMillis", 0);
        // This subtracts the time since exit from the remaining allowance. With 60,000 ms left and
        // an exit 20,000 ms ago, freeTime is 40,000 and free mode is set. When both keys are
        // absent they read as 0, so freeTime is minus the current epoch time.
        long freeTime = timeLeftInMillis - pastTime;
        if (freeTime > 0) {
            processRequest.setPlayMode("freeTime");
            // This second accumulateUserTime call adds the interval since startTime once more, so
            // the seconds in the signed string are at least the useTime set above.
            String before = AppManager.getInstance().getClient().getDisplayName() + "freeTime" + accumulateUserTime();
            String sign = Md5Util.md5Hex(before);
            processRequest.setSign(sign);
        }

        // The update goes out whether or not free mode was set, and playMode and sign stay on the
        // reused request from any earlier free-mode update.
        addDisposable(subscribe(mRepository.updatePlayProcess(processRequest), transformer(true), result -> handleUpdateSuccess(result), dd -> handleUpdateError(dd)));
    }

    private void handleUpdateSuccess(PlayProcessUpdateResponse response) throws Exception {
        LogUtil.info(TAG, "updatePlayRecord:--- result：" + response);
    }

    private void handleUpdateError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
        LogUtil.info(TAG, "updatePlayRecord:--- onFailed");
    }







}
