/*
 * Uploads log messages. logInfo and logVisit serialize a LogMsgBean to JSON with the app-wide
 * Gson, sendLog escapes quotes and stores type and message on one shared request, and sendRequest
 * subscribes to mRepository.addUniteLog. Outcomes go to onLogSuccess and onLogFailed, which are
 * empty here and can be overridden, and no view is notified.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.LogMsgBean;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.res.log.LogResponse;
import com.google.gson.Gson;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UnitPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<LogResponse>> {

    private Gson gson = BaseApp.instance.getGson();

    /**
     * 上报model
     */
    LogMsgBean logMsg = new LogMsgBean();

    /**
     * 上报Request
     */
    UniteLogRequest logRequest = new UniteLogRequest();


    public UnitPresenter(ApiRepository repository) {
        super(repository);
    }

    public void logInfo(String info) {
        // Only info is set on the shared bean, so any other values it holds carry over between
        // calls.
        logMsg.setInfo(info);
        sendLog("order", gson.toJson(logMsg));
    }

    public void logVisit(LogMsgBean logMsg) {
        // The parameter hides the field, so the bean passed in is serialized rather than the
        // shared one.
        sendLog("visit", gson.toJson(logMsg));
    }

    public void sendLog(String logType, String msg) {
        // 封装model
        logRequest.setLogType(logType);
        if (!TextUtils.isEmpty(msg)) {
            // Every double quote gets a backslash before it, so {"a":1} is sent as {\"a\":1},
            // while null or empty messages skip this and are stored unchanged.
            msg = msg.replace("\"", "\\\"");
        }
        logRequest.setMsg(msg);

        sendRequest();
    }

    private void sendRequest() {
        addDisposable(subscribe(mRepository.addUniteLog(logRequest), transformer(true), result -> handleLogSuccess(result), error -> handleLogError(error)));
    }

    /** 上报log 失败*/
    public void onLogFailed(String msg) {

    }

    /** 上报log 成功*/
    public void onLogSuccess(LogResponse response) {

    }

    private void handleLogSuccess(LogResponse response) throws Exception {
        onLogSuccess(response);
    }


    private void handleLogError(ApiException dd) throws Exception {
        onLogFailed(dd.getErrorMessage());
    }


}
