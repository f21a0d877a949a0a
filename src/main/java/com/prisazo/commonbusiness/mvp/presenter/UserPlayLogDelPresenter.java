/*
 * Deletes play history. deleteRecords marks the start time and fills one reused request with the
 * current user's display name, a code list or whole-range marker, the resource type and two device
 * values. sendRequest then subscribes to mRepository.delPlayHistory. Results reach the view
 * through notifySuccess and errors through notifyFailed, and getDuration reports seconds since the
 * last deleteRecords call.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.user.play.PlayHisDelRequest;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;

import app.common.DeviceInfo;
import app.common.UserInfo;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UserPlayLogDelPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<PlayHisDelResponse>> {

    private final PlayHisDelRequest request = new PlayHisDelRequest();
    public static String pageTag;
    private long startTime;

    public UserPlayLogDelPresenter(ApiRepository repository) {
        super(repository);
    }


    public void deleteRecords(String[] codes, int resType) {
        UserInfo userInfo = AppManager.getInstance().getClient();
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();
        startTime = System.currentTimeMillis();
        request.setUserId(userInfo.getDisplayName());
        // Null or empty codes give range 1 and leave any earlier codes on the request, while a
        // non-empty array gives range 0 with those codes.
        if (codes == null || codes.length == 0) {
            request.setRange(1);
        } else {
            request.setRange(0);
            request.setCodes(codes);
        }
        request.setResType(resType);
        request.setProject(deviceInfo.getAppCode());
        request.setNodeCode(deviceInfo.getProductCodeValue());

        // 发送请求
        sendRequest();

    }

    public void notifyFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    public void notifySuccess(PlayHisDelResponse response) {
        if (mView != null) {
            mView.onDataLoaded(response);
        }
    }

    private void handleSuccess(PlayHisDelResponse response) throws Exception {
        notifySuccess(response);
    }

    private void handleError(ApiException dd) throws Exception {
        notifyFailed(dd.getErrorMessage());
    }

    private void sendRequest() {
        addDisposable(subscribe(mRepository.delPlayHistory(request), transformer(true), result -> handleSuccess(result), dd -> handleError(dd)));
    }


    /**
     * The parameter hides the static pageTag field. "plist" returns 4, and anything else, null
     * included, returns 2.
     */
    public int resolveType(String pageTag) {
        if ("plist".equals(pageTag)) {
            return 4;
        }
        return 2;
    }

    public long getDuration() {
        // Counts whole seconds since startTime. Before any deleteRecords call startTime is 0, so
        // this returns seconds since the epoch.
        return (System.currentTimeMillis() - startTime) / 1000;
    }
}
